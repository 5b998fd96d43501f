/*
 * Turns each PackService call into a task object and posts it on one of two Connection instances:
 * keep-alives go on keepAliveConnection, every other call on serviceConnection. A Connection
 * queues tasks until onServiceConnected hands it a binder, then runs the queue in order. After
 * that it runs each later post at once, on the caller's thread. Each call makes a fresh
 * ResultSource; only syncPacks and getChunkFileDescriptor return its task, and the others return
 * nothing.
 */
package app.splitinstall;

import app.core.Logger;
import app.core.RemotePackService;
import app.tasks.ResultTask;
import app.util.ResultSource;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Client of the asset-pack service: each request runs as a task on one of its two connections. */
public final class PackServiceClient implements PackService {

  public static final Logger logger = new Logger("PackServiceClient");
  public final String packageName;
  public final Connection serviceConnection = new Connection();
  /**
   * Kept separate from serviceConnection so keep-alives queue and run apart from the other
   * requests.
   */
  public final Connection keepAliveConnection = new Connection();

  public PackServiceClient(Context context) {
    this.packageName = context.getPackageName();
  }

  /** Options sent with a request; none are set. */
  public static Bundle options() {
    return new Bundle();
  }

  /** Pack name to version, one long per pack. */
  public static Bundle toBundle(Map packVersions) {
    Bundle bundle = new Bundle();
    for (Object item : packVersions.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      // Each key must be a String and each value a Number, or the casts throw ClassCastException;
      // a null value throws NullPointerException. Example: {"a"=3} gives a bundle holding long 3
      // under "a".
      bundle.putLong((String) entry.getKey(), ((Number) entry.getValue()).longValue());
    }
    return bundle;
  }

  @Override
  public void keepAlive() {
    ResultSource source = new ResultSource();
    keepAliveConnection.post(new KeepAliveTask(this, source, source));
  }

  @Override
  public ResultTask syncPacks(HashMap packStates) {
    ResultSource source = new ResultSource();
    serviceConnection.post(new SyncPacksTask(this, source, packStates, source));
    return source.getTask();
  }

  @Override
  public void cancelDownloads(List<String> moduleNames) {
    ResultSource source = new ResultSource();
    serviceConnection.post(new CancelDownloadsTask(this, source, moduleNames, source));
  }

  @Override
  public ResultTask getChunkFileDescriptor(int sessionId, int chunkNumber, String moduleName, String sliceId) {
    ResultSource source = new ResultSource();
    // The task takes moduleName and sliceId before chunkNumber, unlike this method's own parameter
    // order.
    serviceConnection.post(
        new GetChunkFileDescriptorTask(this, source, sessionId, moduleName, sliceId, chunkNumber, source));
    return source.getTask();
  }

  @Override
  public void reportState(int sessionId, int chunkNumber, String moduleName, String sliceId) {
    ResultSource source = new ResultSource();
    serviceConnection.post(
        new ChunkTransferNotifier(this, source, sessionId, moduleName, sliceId, chunkNumber, source));
  }

  @Override
  public void notifySessionFailed(int sessionId) {
    ResultSource source = new ResultSource();
    serviceConnection.post(new NotifySessionFailedTask(this, source, sessionId, source));
  }

  @Override
  public void notifyModuleCompleted(int sessionId, String moduleName) {
    ResultSource source = new ResultSource();
    serviceConnection.post(new NotifyModuleCompletedTask(this, source, sessionId, moduleName, source, 0));
  }

  /** A connection to the service; tasks posted before it connects run once it does. */
  public static final class Connection implements ServiceConnection {

    public RemotePackService service;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public synchronized void post(Runnable task) {
      // Checked under the lock, so a task posted while disconnected cannot slip past a connect
      // running at the same time.
      if (service == null) {
        pending.add(task);
      } else {
        task.run();
      }
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
      service = (RemotePackService) BinderConverter.instance.fromBinder(binder);
      // Queued tasks run in posting order while the lock is still held.
      for (Runnable task : pending) {
        task.run();
      }
      pending.clear();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
      // After a disconnect, posts queue again until the next onServiceConnected.
      service = null;
    }
  }
}
