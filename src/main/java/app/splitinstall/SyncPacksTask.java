/*
 * Converts the pack-state map with PackServiceClient.toBundle and sends it as a syncPacks call on
 * the client's serviceConnection with the package name. Unlike the other requests in this package,
 * it passes no options Bundle.
 */
package app.splitinstall;

import app.core.RemotePackService;
import app.core.RemoteTask;
import app.util.ResultSource;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/** Sends the given pack states to the remote service to sync them. */
public final class SyncPacksTask extends RemoteTask {

  public final PackServiceClient manager;
  public final Map packStates;
  public final ResultSource callback;

  public SyncPacksTask(
      PackServiceClient manager,
      ResultSource callback,
      HashMap packStates,
      ResultSource resultCallback) {
    super(callback);
    this.manager = manager;
    this.packStates = packStates;
    // resultCallback, the last argument, receives either the reply through SyncPacksCallback or
    // the wrapped RemoteException.
    this.callback = resultCallback;
  }

  @Override
  public final void execute() {
    try {
      RemotePackService downloader = manager.serviceConnection.service;

      downloader.syncPacks(
          manager.packageName,
          PackServiceClient.toBundle(packStates),
          new SyncPacksCallback(manager, callback));
    } catch (RemoteException e) {
      PackServiceClient.logger.error("syncPacks", e);
      callback.setException(new RuntimeException(e));
    }
  }
}
