package app.util

/**
 * Display options handed to StockAdsAdapter2; the adapter takes it but reads nothing from it.
 */
class AdDisplayOptions
