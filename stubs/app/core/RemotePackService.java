// Stands in for the binder interface of the Play Store's asset-pack service (Play Core asset delivery, which no
// registry here serves): the calls the pack tasks make, each answered through its callback.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface RemotePackService {

  /** Receives the service's answer to one call. */
  interface Callback {
    void onResult(Bundle reply);
  }

  void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, Callback callback)
      throws RemoteException;

  void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, Callback callback)
      throws RemoteException;

  void keepAlive(String packageName, Bundle options, Callback callback) throws RemoteException;

  void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, Callback callback)
      throws RemoteException;

  void notifyModuleCompleted(String packageName, Bundle module, Bundle options, Callback callback)
      throws RemoteException;

  void notifySessionFailed(String packageName, Bundle session, Bundle options, Callback callback)
      throws RemoteException;

  void syncPacks(String packageName, Bundle packs, Callback callback) throws RemoteException;
}
