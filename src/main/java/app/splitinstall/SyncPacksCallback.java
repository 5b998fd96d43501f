package app.splitinstall;

import app.util.ResultSource;

/** Receives the reply to a pack sync. */
public final class SyncPacksCallback extends ServiceCallback {

  public SyncPacksCallback(PackServiceClient manager, ResultSource source) {
    super(manager, source);
  }
}
