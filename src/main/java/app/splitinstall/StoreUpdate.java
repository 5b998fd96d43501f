package app.splitinstall;

/** Sets a known module's state in its store; an unknown module is a ModuleException. */
public final class StoreUpdate implements Runnable {

  public final ExtractorStore store;
  public final int module;
  public final int state;

  public StoreUpdate(ExtractorStore store, int module, int state) {
    this.store = store;
    this.module = module;
    this.state = state;
  }

  @Override
  public void run() {
    if (!store.states.containsKey(module)) {
      throw new ModuleException("Unknown module " + module);
    }
    store.states.put(module, state);
  }
}
