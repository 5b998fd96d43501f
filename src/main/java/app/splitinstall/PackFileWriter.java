package app.splitinstall;

/** Writes pack files into its storage. */
public final class PackFileWriter {

  public final PackStorage storage;

  public PackFileWriter(PackStorage storage) {
    this.storage = storage;
  }
}
