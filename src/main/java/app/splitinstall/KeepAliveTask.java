package app.splitinstall;

import app.core.RemotePackService;
import app.core.RemoteTask;
import app.util.ResultSource;

import android.os.RemoteException;

/** Sends a keep-alive request to the remote service. */
public final class KeepAliveTask extends RemoteTask {

  public final PackServiceClient manager;
  public final ResultSource callback;

  public KeepAliveTask(PackServiceClient manager, ResultSource callback, ResultSource resultCallback) {
    super(callback);
    this.manager = manager;
    this.callback = resultCallback;
  }

  @Override
  public final void execute() {
    try {
      // The keep-alive uses keepAliveConnection. The other tasks here use serviceConnection.
      RemotePackService downloader = manager.keepAliveConnection.service;
      downloader.keepAlive(
          manager.packageName,
          PackServiceClient.options(),
          new KeepAliveCallback(manager, callback));
    } catch (RemoteException e) {
      // Logged, and callback fails with the RemoteException wrapped, so a waiter gets an error.
      PackServiceClient.logger.error("keepAlive", e);
      callback.setException(new RuntimeException(e));
    }
  }
}
