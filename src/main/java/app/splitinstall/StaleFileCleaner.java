package app.splitinstall;

import java.io.File;

/**
 * Deletes everything in a module directory except the kept version directory and the staleness
 * marker, and inside the kept version directory everything except the kept sub-directory.
 */
public final class StaleFileCleaner implements Runnable {

  public final PackFileWriter cleaner;
  public final ModuleVersion version;

  public StaleFileCleaner(PackFileWriter cleaner, ModuleVersion version) {
    this.cleaner = cleaner;
    this.version = version;
  }

  @Override
  public final void run() {
    PackStorage storage = cleaner.storage;
    String moduleName = version.moduleName;
    int versionCode = version.versionCode;
    long versionTimestamp = version.versionTimestamp;
    // The module directory sits directly under the storage root and is named after the module.
    File moduleDir = new File(storage.rootDirectory(), moduleName);
    if (moduleDir.exists()) {
      // Children are kept if named after versionCode or named "stale.tmp". Every other child is
      // deleted.
      for (File child : moduleDir.listFiles()) {
        if (!child.getName().equals(String.valueOf(versionCode))
            && !child.getName().equals("stale.tmp")) {
          PackStorage.deleteRecursively(child);
        } else if (child.getName().equals(String.valueOf(versionCode))) {
          // Inside the kept version directory, only the entry named after versionTimestamp
          // survives. For example, version 12 with timestamp 1700 keeps moduleDir/12/1700.
          for (File versionChild : child.listFiles()) {
            if (!versionChild.getName().equals(String.valueOf(versionTimestamp))) {
              PackStorage.deleteRecursively(versionChild);
            }
          }
        }
      }
    }
  }
}
