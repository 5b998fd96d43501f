package app.splitinstall;

/** A pack-delivery part that the providers pass around by type. */
public final class PackRepository {}
