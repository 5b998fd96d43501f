package app.splitinstall;

import app.core.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pack folders under one root: root/pack/appVersion/packVersion. A folder holding a "stale.tmp"
 * marker is stale and goes at the next clean-up of its parent.
 */
public final class PackStorage {

  public static final Logger logger = new Logger("PackStorage");
  public final VersionSource versionSource;
  private final File root;

  /** Gives the app's current version code. */
  public interface VersionSource {
    int currentVersion();
  }

  public PackStorage(File root, VersionSource versionSource) {
    this.root = root;
    this.versionSource = versionSource;
  }

  public File rootDirectory() {
    return root;
  }

  /** One folder per pack. */
  public List<File> moduleDirectories() {
    ArrayList<File> directories = new ArrayList<>();
    File[] files = root.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          directories.add(file);
        }
      }
    }
    return directories;
  }

  /** Deletes the sub-folders of directory that hold a staleness marker. */
  public static void removeIfStale(File directory) {
    File[] children = directory.listFiles();
    if (children == null) {
      return;
    }
    for (File child : children) {
      if (new File(child, "stale.tmp").exists()) {
        deleteRecursively(child);
      }
    }
  }

  /** The highest version among the numbered sub-folders of directory, or -1 when there is none. */
  public static long latestVersion(File directory, boolean skipStale) {
    long latest = -1;
    File[] children = directory.listFiles();
    if (children == null) {
      return latest;
    }
    for (File child : children) {
      if (!child.isDirectory() || (skipStale && new File(child, "stale.tmp").exists())) {
        continue;
      }
      try {
        latest = Math.max(latest, Long.parseLong(child.getName()));
      } catch (NumberFormatException e) {
        // not a version folder
      }
    }
    return latest;
  }

  public static boolean deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    return file.delete();
  }
}
