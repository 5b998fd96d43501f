/*
 * Gathers the parts that serve asset packs into one holder whose fields never change after
 * construction. The constructor only assigns its arguments, so it creates, connects and checks
 * nothing. Three of the parts stay wrapped in LazyValue for whoever reads them to unwrap.
 */
package app.splitinstall;

import app.core.LazyValue;

import android.content.Context;

/** Entry to the asset packs: holds the parts that serve them. */
public final class PackManager {

  public final Context context;
  public final ExtractorStore store;
  public final ExtractorCore extractor;
  public final LazyValue service;
  public final PackMap packMap;
  public final PackStateTracker stateTracker;
  public final LazyValue cleaner;
  public final LazyValue storageManager;

  public PackManager(
      Context context,
      ExtractorStore store,
      ExtractorCore extractor,
      LazyValue service,
      PackMap packMap,
      PackStateTracker stateTracker,
      LazyValue cleaner,
      LazyValue storageManager) {
    this.context = context;
    this.store = store;
    this.extractor = extractor;
    this.service = service;
    this.packMap = packMap;
    this.stateTracker = stateTracker;
    this.cleaner = cleaner;
    this.storageManager = storageManager;
  }
}
