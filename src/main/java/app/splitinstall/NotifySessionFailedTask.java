/*
 * Sends only the session id, in a Bundle under session_id, as a notifySessionFailed call on the
 * client's serviceConnection with the package name and options. The reply goes to a
 * ServiceCallback built with resultCallback.
 */
package app.splitinstall;

import app.core.RemotePackService;
import app.core.RemoteTask;
import app.util.ResultSource;

import android.os.Bundle;
import android.os.RemoteException;

/** Tells the remote service that a session has failed. */
public final class NotifySessionFailedTask extends RemoteTask {

  public final PackServiceClient manager;
  public final int sessionId;
  public final ResultSource callback;

  public NotifySessionFailedTask(
      PackServiceClient manager, ResultSource callback, int sessionId, ResultSource resultCallback) {
    super(callback);
    this.manager = manager;
    this.sessionId = sessionId;
    // resultCallback, not the first ResultSource, is the one that the reply and a RemoteException
    // complete.
    this.callback = resultCallback;
  }

  @Override
  public final void execute() {
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      RemotePackService downloader = manager.serviceConnection.service;

      // The service is read from the connection inside execute, so the call uses whatever service
      // is bound when the task runs.
      downloader.notifySessionFailed(
          manager.packageName,
          bundle,
          PackServiceClient.options(),
          new ServiceCallback(manager, callback));
    } catch (RemoteException e) {
      // Logged, and callback fails with the RemoteException wrapped, so a waiter gets an error.
      PackServiceClient.logger.error("notifySessionFailed", e);
      callback.setException(new RuntimeException(e));
    }
  }
}
