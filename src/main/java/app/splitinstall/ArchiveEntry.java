package app.splitinstall;

/** One parsed zip header: a local file header, or the start of the trailer (central directory). */
public final class ArchiveEntry {

  public final boolean isTrailer;
  public final byte[] header;
  public final int compression;
  public final String name;
  public final long dataLength;

  public ArchiveEntry(boolean isTrailer, byte[] header, int compression, String name, long dataLength) {
    this.isTrailer = isTrailer;
    this.header = header;
    this.compression = compression;
    this.name = name;
    this.dataLength = dataLength;
  }
}
