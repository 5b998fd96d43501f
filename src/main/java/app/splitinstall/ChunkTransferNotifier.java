package app.splitinstall;

import app.util.TaskSource;

import android.os.Bundle;
import android.os.RemoteException;

import common.RemoteService;
import common.RemoteTask;

/**
 * Remote task that reports one transferred chunk of a module slice to the service for this
 * session.
 */
public final class ChunkTransferNotifier extends RemoteTask {
    public final TaskSource callback;
    public final int chunkNumber;
    public final String moduleName;
    public final String sliceId;
    public final int sessionId;
    public final ServiceClient session;

    @Override
    public final void run() {
        try {
            RemoteService service = this.session.connection.service;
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
            // Replies go to callback, which is separate from the task source given to super.
            service.notifyChunkTransferred(packageName, bundle, ServiceClient.defaultOptions(), new RemoteCallback<>(this.session, this.callback));
        } catch (RemoteException e) {
            // A failed binder call is only logged here and is not rethrown.
            ServiceClient.logger.error("notifyChunkTransferred", e);
        }
    }

    public ChunkTransferNotifier(ServiceClient session, TaskSource baseCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskSource callback) {
        super(baseCallback);
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }
}
