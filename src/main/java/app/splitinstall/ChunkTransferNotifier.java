/*
 * Reports to the remote pack service that one chunk of a module slice has been transferred. The
 * task captures the session, the identifiers and the callback when it is constructed. execute then
 * packs the identifiers into a Bundle and makes the binder call. Replies go to a ServiceCallback
 * bound to the same session and callback.
 */
package app.splitinstall;

import app.util.ResultSource;

import android.os.Bundle;
import android.os.RemoteException;

import app.core.RemotePackService;
import app.core.RemoteTask;

public final class ChunkTransferNotifier extends RemoteTask {
    public final ResultSource callback;
    public final int chunkNumber;
    public final String moduleName;
    public final String sliceId;
    public final int sessionId;
    public final PackServiceClient session;

    @Override
    public final void execute() {
        try {
            // The service is read from the session's connection when execute runs, not when the
            // task is constructed.
            RemotePackService service = this.session.serviceConnection.service;
            String packageName = this.session.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            String sliceId = this.sliceId;
            int chunkNumber = this.chunkNumber;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            // The result arrives asynchronously through ServiceCallback. Only RemoteException is
            // caught here, so any other exception leaves execute.
            service.notifyChunkTransferred(packageName, bundle, PackServiceClient.options(), new ServiceCallback(this.session, this.callback));
        } catch (RemoteException e) {
            // A failed binder call is logged and fails callback with the RemoteException wrapped.
            PackServiceClient.logger.error("notifyChunkTransferred", e);
            callback.setException(new RuntimeException(e));
        }
    }

    public ChunkTransferNotifier(PackServiceClient session, ResultSource baseCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, ResultSource callback) {
        // baseCallback goes to RemoteTask, while callback is the one completed or failed by this
        // notification.
        super(baseCallback);
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }
}
