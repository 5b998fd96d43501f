/*
 * Serves as one InstanceProvider type for two products, chosen by the constructor. The
 * eight-provider constructor sets mode 0, and get then builds an ExtractorCore; the nine-argument
 * constructor sets mode 1, and get then builds a PackManager. The fields are named for neither
 * product, so each mode reads them with its own mapping. Each call of get resolves most providers
 * at once and wraps some in lazy values.
 */
package app.splitinstall;

import app.core.InstanceProvider;
import app.core.Lazies;

/** Creates an {@link ExtractorCore} or a {@link PackManager}, depending on the constructor used. */
public final class ExtractorFactory implements InstanceProvider {

  public final InstanceProvider contextProvider;
  public final InstanceProvider storeProvider;
  public final InstanceProvider fileStoreProvider;
  public final InstanceProvider stateProvider;
  public final InstanceProvider listenerProvider;
  public final InstanceProvider stagingProvider;
  public final InstanceProvider verifierProvider;
  public final InstanceProvider callbackProvider;
  /**
   * Holds 0 or 1, fixed by the constructor used; get treats any nonzero value as mode 1.
   */
  public final int mode;

  public ExtractorFactory(
      InstanceProvider<ExtractorStore> contextProvider,
      InstanceProvider<PackService> callbackProvider,
      InstanceProvider<PackCleaner> cleanerProvider,
      InstanceProvider<StorageManager> storageProvider,
      InstanceProvider<PackFileHandler> fileProvider,
      InstanceProvider<PackFileWriter> writerProvider,
      InstanceProvider<PackVerifier> verifierProvider,
      InstanceProvider<ServiceBinder> binderProvider) {
    // In this mode storeProvider holds the PackService provider and fileStoreProvider the
    // PackCleaner one. stateProvider holds the StorageManager provider, listenerProvider the
    // PackFileHandler one, stagingProvider the PackFileWriter one and callbackProvider the
    // ServiceBinder one.
    this.mode = 0;
    this.contextProvider = contextProvider;
    this.storeProvider = callbackProvider;
    this.fileStoreProvider = cleanerProvider;
    this.stateProvider = storageProvider;
    this.listenerProvider = fileProvider;
    this.stagingProvider = writerProvider;
    this.verifierProvider = verifierProvider;
    this.callbackProvider = binderProvider;
  }

  /**
   * Each call asks the providers again and returns a new object; the casts throw
   * ClassCastException if a provider supplies another type.
   */
  @Override
  public final Object get() {
    if (mode == 0) {
      // Every provider is resolved now except the PackService one, which is passed on as a
      // LazyValue.
      return new ExtractorCore(
          (ExtractorStore) contextProvider.get(),
          Lazies.lazy(storeProvider),
          (PackCleaner) fileStoreProvider.get(),
          (StorageManager) stateProvider.get(),
          (PackFileHandler) listenerProvider.get(),
          (PackFileWriter) stagingProvider.get(),
          (PackVerifier) verifierProvider.get(),
          (ServiceBinder) callbackProvider.get());
    } else {
      // In mode 1, contextProvider must itself be a ContextProvider. verifierProvider supplies the
      // ExtractorStore, callbackProvider the ExtractorCore, listenerProvider the PackMap and
      // stagingProvider the PackStateTracker. storeProvider, fileStoreProvider and stateProvider
      // are wrapped by Lazies.lazy without being resolved.
      return new PackManager(
          ((ContextProvider) contextProvider).get(),
          (ExtractorStore) verifierProvider.get(),
          (ExtractorCore) callbackProvider.get(),
          Lazies.lazy(storeProvider),
          (PackMap) listenerProvider.get(),
          (PackStateTracker) stagingProvider.get(),
          Lazies.lazy(fileStoreProvider),
          Lazies.lazy(stateProvider));
    }
  }

  public ExtractorFactory(
      InstanceProvider contextProvider,
      InstanceProvider verifierProvider,
      InstanceProvider callbackProvider,
      InstanceProvider storeProvider,
      InstanceProvider listenerProvider,
      InstanceProvider stagingProvider,
      InstanceProvider fileStoreProvider,
      InstanceProvider stateProvider,
      int unused) {
    // The trailing int only selects this constructor and its value is ignored; each argument is
    // stored in the field of the same name.
    this.mode = 1;
    this.contextProvider = contextProvider;
    this.verifierProvider = verifierProvider;
    this.callbackProvider = callbackProvider;
    this.storeProvider = storeProvider;
    this.listenerProvider = listenerProvider;
    this.stagingProvider = stagingProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.stateProvider = stateProvider;
  }
}
