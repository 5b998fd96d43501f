/*
 * Wraps each module name in its own Bundle and sends the list, with the package name and options,
 * as a cancelDownloads call on the client's serviceConnection. The reply goes to a ServiceCallback
 * built with resultCallback, and a RemoteException fails resultCallback instead.
 */
package app.splitinstall;

import app.core.RemotePackService;
import app.core.RemoteTask;
import app.util.ResultSource;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Asks the remote service to cancel the downloads of the given modules. */
public final class CancelDownloadsTask extends RemoteTask {

  public final PackServiceClient manager;
  public final List moduleNames;
  /**
   * Holds resultCallback, the last constructor argument; the first ResultSource goes only to the
   * superclass.
   */
  public final ResultSource callback;

  public CancelDownloadsTask(
      PackServiceClient manager, ResultSource callback, List moduleNames, ResultSource resultCallback) {
    super(callback);
    this.manager = manager;
    this.moduleNames = moduleNames;
    this.callback = resultCallback;
  }

  @Override
  public final void execute() {
    ArrayList<Bundle> bundles = new ArrayList<>(moduleNames.size());
    // The raw list is read as Strings, so a non-String element throws ClassCastException here; an
    // empty list sends an empty bundle list.
    for (String moduleName : (List<String>) moduleNames) {
      Bundle bundle = new Bundle();
      bundle.putString("module_name", moduleName);
      bundles.add(bundle);
    }
    try {
      RemotePackService downloader = manager.serviceConnection.service;

      downloader.cancelDownloads(
          manager.packageName,
          bundles,
          PackServiceClient.options(),
          new ServiceCallback(manager, callback));
    } catch (RemoteException e) {
      // Logged together with the module names, and callback fails with the RemoteException wrapped.
      PackServiceClient.logger.error("cancelDownloads(%s)", e, moduleNames);
      callback.setException(new RuntimeException(e));
    }
  }
}
