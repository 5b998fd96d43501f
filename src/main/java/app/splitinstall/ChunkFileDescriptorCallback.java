package app.splitinstall;

import app.util.ResultSource;

/** Receives the reply to the chunk's file descriptor request. */
public final class ChunkFileDescriptorCallback extends ServiceCallback {

  public ChunkFileDescriptorCallback(PackServiceClient manager, ResultSource source) {
    super(manager, source);
  }
}
