/*
 * Declares the pack operations as plain Java calls: syncPacks and getChunkFileDescriptor return a
 * ResultTask to wait on, and the other five return nothing.
 */
package app.splitinstall;

import app.tasks.ResultTask;

import java.util.HashMap;
import java.util.List;

/** Operations offered by the pack service. */
public interface PackService {

  void keepAlive();

  ResultTask syncPacks(HashMap packStates);

  void cancelDownloads(List<String> moduleNames);

  ResultTask getChunkFileDescriptor(int moduleId, int resultCode, String blob, String packageName);

  void reportState(int moduleId, int state, String blob, String packageName);

  void notifySessionFailed(int code);

  void notifyModuleCompleted(int code, String packageName);
}
