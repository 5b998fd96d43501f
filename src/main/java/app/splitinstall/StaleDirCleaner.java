/*
 * For each module directory, marks the latest version directory with stale.tmp when it differs
 * from the current version. It also passes the module directory and each of its entries to
 * PackStorage.removeIfStale.
 */
package app.splitinstall;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** Marks module versions other than the current one as stale and cleans up module directories. */
public final class StaleDirCleaner implements Runnable {

  public final PackStorage cleaner;

  public StaleDirCleaner(PackStorage cleaner) {
    this.cleaner = cleaner;
  }

  @Override
  public final void run() {
    for (File moduleDir : (ArrayList<File>) cleaner.moduleDirectories()) {
      // listFiles returns null for non-directories or on read errors, and such paths are skipped.
      if (moduleDir.listFiles() == null) {
        continue;
      }
      PackStorage.removeIfStale(moduleDir);
      long versionCode = PackStorage.latestVersion(moduleDir, false);
      if (cleaner.versionSource.currentVersion() != versionCode) {
        File stamp = new File(new File(moduleDir, String.valueOf(versionCode)), "stale.tmp");
        try {
          // createNewFile returns false without error if the marker already exists.
          stamp.createNewFile();
        } catch (IOException e) {
          PackStorage.logger.log(Log.ERROR, "Could not write staleness marker.", new Object[0]);
        }
      }
      for (File versionDir : moduleDir.listFiles()) {
        PackStorage.removeIfStale(versionDir);
      }
    }
  }
}
