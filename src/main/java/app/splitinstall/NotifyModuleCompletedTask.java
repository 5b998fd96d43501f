/*
 * Sends a Bundle with the session id and module name as a notifyModuleCompleted call on the
 * client's serviceConnection, with the package name and options. The reply goes to a
 * ModuleCompletedCallback, and a RemoteException fails resultCallback.
 */
package app.splitinstall;

import app.core.RemotePackService;
import app.core.RemoteTask;
import app.util.ResultSource;

import android.os.Bundle;
import android.os.RemoteException;

/** Tells the remote service that a module of a session has completed. */
public final class NotifyModuleCompletedTask extends RemoteTask {

  public final PackServiceClient manager;
  public final int sessionId;
  public final String moduleName;
  public final ResultSource callback;
  /**
   * Not sent to the service; it is only passed to the ModuleCompletedCallback along with the
   * session id and module name.
   */
  public final int number;

  public NotifyModuleCompletedTask(
      PackServiceClient manager,
      ResultSource callback,
      int sessionId,
      String moduleName,
      ResultSource resultCallback,
      int number) {
    super(callback);
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    // Stores resultCallback, the fifth argument, which the reply callback and the failure path
    // use; the first ResultSource only reaches the superclass.
    this.callback = resultCallback;
    this.number = number;
  }

  @Override
  public final void execute() {
    try {
      RemotePackService downloader = manager.serviceConnection.service;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      downloader.notifyModuleCompleted(
          manager.packageName,
          bundle,
          PackServiceClient.options(),
          new ModuleCompletedCallback(manager, callback, sessionId, moduleName, number));
    } catch (RemoteException e) {
      // Logged, and callback fails with the RemoteException wrapped, so a waiter gets an error.
      PackServiceClient.logger.error("notifyModuleCompleted", e);
      callback.setException(new RuntimeException(e));
    }
  }
}
