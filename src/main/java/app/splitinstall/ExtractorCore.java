/*
 * Bundles the collaborators of the extraction loop, with the PackService wrapped in a LazyValue,
 * plus a started flag kept in an AtomicBoolean. Its one method resets a failed module's entry in
 * the ExtractorStore, and logs rather than rethrows if that reset itself fails.
 */
package app.splitinstall;

import app.core.LazyValue;
import app.core.Logger;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the components used by the extraction loop. */
public final class ExtractorCore {

  public static final Logger logger = new Logger("ExtractorLooper");
  /**
   * Starts false and is not changed by this class's own code.
   */
  public final AtomicBoolean started = new AtomicBoolean(false);
  public final ExtractorStore extractorStore;
  /**
   * The PackService is resolved only on first use of this LazyValue.
   */
  public final LazyValue<PackService> callbackProvider;
  public final PackCleaner cleanerProvider;
  public final StorageManager storageProvider;
  public final PackFileHandler fileProvider;
  public final PackFileWriter writerProvider;
  public final PackVerifier verifierProvider;
  public final ServiceBinder binderProvider;

  public ExtractorCore(
      ExtractorStore extractorStore,
      LazyValue<PackService> callbackProvider,
      PackCleaner cleanerProvider,
      StorageManager storageProvider,
      PackFileHandler fileProvider,
      PackFileWriter writerProvider,
      PackVerifier verifierProvider,
      ServiceBinder binderProvider) {
    this.extractorStore = extractorStore;
    this.callbackProvider = callbackProvider;
    this.cleanerProvider = cleanerProvider;
    this.storageProvider = storageProvider;
    this.fileProvider = fileProvider;
    this.writerProvider = writerProvider;
    this.verifierProvider = verifierProvider;
    this.binderProvider = binderProvider;
  }

  /**
   * Applies a StoreUpdate with value 0 for the module and then clears it. If applyUpdate throws a
   * ModuleException, the clear is skipped, and e is used only for its message in the log.
   */
  public final void handleError(int module, Exception e) {
    try {
      extractorStore.applyUpdate(new StoreUpdate(extractorStore, module, 0));
      extractorStore.clear(module);
    } catch (ModuleException e2) {
      // The message comes from the original exception e, not from e2.
      logger.log(Log.ERROR, "Error during error handling: %s", new Object[]{e.getMessage()});
    }
  }
}
