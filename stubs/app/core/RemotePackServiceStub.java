// Stands in for the Play Store's asset-pack service behind its binder (Play Core asset delivery, which no registry
// here serves; these machines have no Play Store): every call is answered at once through its callback, the reply
// carrying the request the call sent.
package app.core;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public final class RemotePackServiceStub implements RemotePackService {

  public static RemotePackService asInterface(IBinder binder) {
    return binder == null ? null : new RemotePackServiceStub();
  }

  @Override
  public void cancelDownloads(String packageName, List<Bundle> modules, Bundle options, Callback callback) {
    Bundle reply = new Bundle();
    reply.putParcelableArrayList("modules", new ArrayList<>(modules));
    callback.onResult(reply);
  }

  @Override
  public void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, Callback callback) {
    callback.onResult(chunk);
  }

  @Override
  public void keepAlive(String packageName, Bundle options, Callback callback) {
    callback.onResult(options);
  }

  @Override
  public void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, Callback callback) {
    callback.onResult(chunk);
  }

  @Override
  public void notifyModuleCompleted(String packageName, Bundle module, Bundle options, Callback callback) {
    callback.onResult(module);
  }

  @Override
  public void notifySessionFailed(String packageName, Bundle session, Bundle options, Callback callback) {
    callback.onResult(session);
  }

  @Override
  public void syncPacks(String packageName, Bundle packs, Callback callback) {
    callback.onResult(packs);
  }
}
