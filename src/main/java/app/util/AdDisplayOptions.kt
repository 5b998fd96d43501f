package app.util

/**
 * Display options handed to OngoingIpoAdapter; the adapter takes it but reads nothing from it.
 */
class AdDisplayOptions
