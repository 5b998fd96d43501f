package app.splitinstall;

/** A {@link ModuleRecord} naming the version directories of a module that are kept. */
public final class ModuleVersion extends ModuleRecord {

  /**
   * versionCode names the version directory StaleFileCleaner keeps. versionTimestamp names the
   * sub-directory it keeps inside that one.
   */
  public final int versionCode;
  public final long versionTimestamp;

  public ModuleVersion(int id, int versionCode, long versionTimestamp, String moduleName) {
    super(id, moduleName);
    this.versionCode = versionCode;
    this.versionTimestamp = versionTimestamp;
  }
}
