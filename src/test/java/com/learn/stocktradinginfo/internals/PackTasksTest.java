/*
 * Checks PackServiceClient and its task classes within one process. Before each test both of the
 * client's connections get onServiceConnected with a plain Binder. Each task is run synchronously
 * with a ResultSource that receives the reply Bundle, and reply checks that the result completed
 * without error. The tests cover the Bundle fields each task returns and requests held until a
 * connection arrives. They also cover failure of every task when each remote call throws
 * RemoteException.
 */
package com.learn.stocktradinginfo.internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import app.core.RemotePackService;
import app.splitinstall.CancelDownloadsTask;
import app.splitinstall.ChunkTransferNotifier;
import app.splitinstall.GetChunkFileDescriptorTask;
import app.splitinstall.KeepAliveTask;
import app.splitinstall.NotifyModuleCompletedTask;
import app.splitinstall.NotifySessionFailedTask;
import app.splitinstall.PackServiceClient;
import app.splitinstall.SyncPacksTask;
import app.tasks.ResultTask;
import app.util.ResultSource;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackTasksTest {

  private PackServiceClient client;

  @Before
  public void connect() {
    client = new PackServiceClient(RuntimeEnvironment.getApplication());
    client.serviceConnection.onServiceConnected(null, new Binder());
    client.keepAliveConnection.onServiceConnected(null, new Binder());
  }

  private static Bundle reply(ResultTask task) {
    // A task counts as answered only if it is complete with no exception; its result is then cast
    // to Bundle.
    assertTrue(task.isComplete());
    assertNull(task.getException());
    return (Bundle) task.getResult();
  }

  @Test
  public void eachTaskDeliversItsBundleAndCompletesItsResult() {
    ResultSource cancel = new ResultSource();
    // Each constructor here takes the same ResultSource in both of its ResultSource slots, and the
    // result is read back from that object.
    new CancelDownloadsTask(client, cancel, Arrays.asList("a", "b"), cancel).run();
    // The modules list holds one Bundle per name in order, so index 1 carries "b".
    assertEquals("b", reply(cancel).<Bundle>getParcelableArrayList("modules").get(1).getString("module_name"));

    ResultSource chunk = new ResultSource();
    new GetChunkFileDescriptorTask(client, chunk, 7, "pack", "slice", 3, chunk).run();
    assertEquals(3, reply(chunk).getInt("chunk_number"));

    ResultSource transferred = new ResultSource();
    new ChunkTransferNotifier(client, transferred, 7, "pack", "slice", 2, transferred).run();
    assertEquals("slice", reply(transferred).getString("slice_id"));

    ResultSource completed = new ResultSource();
    new NotifyModuleCompletedTask(client, completed, 7, "pack", completed, 0).run();
    assertEquals("pack", reply(completed).getString("module_name"));

    ResultSource failed = new ResultSource();
    new NotifySessionFailedTask(client, failed, 7, failed).run();
    assertEquals(7, reply(failed).getInt("session_id"));

    ResultSource alive = new ResultSource();
    new KeepAliveTask(client, alive, alive).run();
    // The keep-alive reply is an empty Bundle.
    assertTrue(reply(alive).isEmpty());

    HashMap<String, Long> packs = new HashMap<>();
    packs.put("pack", 4L);
    ResultSource sync = new ResultSource();
    new SyncPacksTask(client, sync, packs, sync).run();
    // Each map entry comes back as a long under its own key, so "pack" gives 4.
    assertEquals(4L, reply(sync).getLong("pack"));
  }

  @Test
  public void requestsWaitForTheConnection() {
    // This client has no connection yet, so the request is held and the task stays incomplete
    // until onServiceConnected delivers it.
    PackServiceClient waiting = new PackServiceClient(RuntimeEnvironment.getApplication());
    ResultTask task = waiting.getChunkFileDescriptor(1, 2, "pack", "slice");
    assertFalse(task.isComplete());
    waiting.serviceConnection.onServiceConnected(null, new Binder());
    assertEquals("slice", reply(task).getString("slice_id"));
  }

  @Test
  public void remoteExceptionFailsTheResult() {
    // The dynamic Proxy implements RemotePackService and throws RemoteException from every method.
    // The same proxy is set on the keep-alive connection, so both call paths fail.
    client.serviceConnection.service = (RemotePackService) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {RemotePackService.class}, (proxy, method, args) -> {
          throw new RemoteException("gone");
        });
    client.keepAliveConnection.service = client.serviceConnection.service;
    ResultTask sync = client.syncPacks(new HashMap<>());
    ResultTask chunk = client.getChunkFileDescriptor(1, 2, "pack", "slice");
    ResultSource cancel = new ResultSource();
    new CancelDownloadsTask(client, cancel, Arrays.asList("a"), cancel).run();
    ResultSource transferred = new ResultSource();
    new ChunkTransferNotifier(client, transferred, 7, "pack", "slice", 2, transferred).run();
    ResultSource completed = new ResultSource();
    new NotifyModuleCompletedTask(client, completed, 7, "pack", completed, 0).run();
    ResultSource failed = new ResultSource();
    new NotifySessionFailedTask(client, failed, 7, failed).run();
    ResultSource alive = new ResultSource();
    new KeepAliveTask(client, alive, alive).run();
    // Every task's exception wraps the RemoteException as its cause rather than being that
    // exception.
    for (ResultTask task : new ResultTask[] {sync, chunk, cancel, transferred, completed, failed, alive}) {
      assertTrue(task.getException().getCause() instanceof RemoteException);
    }
  }
}
