package app.splitinstall;

import java.util.HashMap;

/** Extraction state of each module, by module id. */
public final class ExtractorStore {

  public final HashMap<Integer, Integer> states = new HashMap<>();

  public synchronized void applyUpdate(StoreUpdate update) {
    update.run();
  }

  public synchronized void clear(int module) {
    states.remove(module);
  }
}
