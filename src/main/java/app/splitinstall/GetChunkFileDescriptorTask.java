/*
 * Packs the session id, module name, slice id and chunk number into one Bundle and sends it as a
 * getChunkFileDescriptor call on the client's serviceConnection, with the package name and
 * options. The answer arrives through a ChunkFileDescriptorCallback built with resultCallback. A
 * RemoteException is logged with the four request values and fails resultCallback.
 */
package app.splitinstall;

import app.core.RemotePackService;
import app.core.RemoteTask;
import app.util.ResultSource;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/** Asks the remote service for the file descriptor of a chunk. */
public final class GetChunkFileDescriptorTask extends RemoteTask {

  public final PackServiceClient manager;
  public final int sessionId;
  public final String moduleName;
  public final String sliceId;
  public final int chunkNumber;
  /**
   * Holds resultCallback, the last constructor argument; the first ResultSource goes only to the
   * superclass.
   */
  public final ResultSource callback;

  public GetChunkFileDescriptorTask(
      PackServiceClient manager,
      ResultSource callback,
      int sessionId,
      String moduleName,
      String sliceId,
      int chunkNumber,
      ResultSource resultCallback) {
    super(callback);
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.callback = resultCallback;
  }

  @Override
  public final void execute() {
    try {
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      bundle.putString("slice_id", sliceId);
      bundle.putInt("chunk_number", chunkNumber);
      RemotePackService downloader = manager.serviceConnection.service;

      downloader.getChunkFileDescriptor(
          manager.packageName,
          bundle,
          PackServiceClient.options(),
          new ChunkFileDescriptorCallback(manager, callback));
    } catch (RemoteException e) {
      // The format fills in module, slice, chunk and session in the order of the object array.
      PackServiceClient.logger.log(
          Log.ERROR,
          "getChunkFileDescriptor(%s, %s, %d, session=%d)",
          new Object[] {moduleName, sliceId, chunkNumber, sessionId});
      callback.setException(new RuntimeException(e));
    }
  }
}
