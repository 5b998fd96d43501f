package app.splitinstall;

import java.util.HashMap;

/** Holds a map shared with {@link PackManager}. */
public final class PackMap {

  /**
   * A raw HashMap with no locking. Everyone holding this PackMap sees the same map.
   */
  public final HashMap packs = new HashMap<>();
}
