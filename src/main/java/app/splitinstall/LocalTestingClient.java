package app.splitinstall;

import app.tasks.ResultTask;
import app.util.ResultSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The pack service in local testing (meta-data local_testing_dir): no store takes part, so notices
 * go nowhere, the given packs count as in sync and no chunks are streamed.
 */
public final class LocalTestingClient implements PackService {

  @Override
  public void keepAlive() {}

  @Override
  public ResultTask syncPacks(HashMap packStates) {
    ResultSource source = new ResultSource();
    source.setResult(new ArrayList<>(packStates.keySet()));
    return source;
  }

  @Override
  public void cancelDownloads(List<String> moduleNames) {}

  @Override
  public ResultTask getChunkFileDescriptor(int sessionId, int chunkNumber, String moduleName, String sliceId) {
    ResultSource source = new ResultSource();
    source.setException(new UnsupportedOperationException("No chunks are streamed in local testing"));
    return source;
  }

  @Override
  public void reportState(int sessionId, int chunkNumber, String moduleName, String sliceId) {}

  @Override
  public void notifySessionFailed(int sessionId) {}

  @Override
  public void notifyModuleCompleted(int sessionId, String moduleName) {}
}
