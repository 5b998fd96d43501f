package app.splitinstall;

import app.util.ResultSource;

/** Receives the reply to a keep-alive. */
public final class KeepAliveCallback extends ServiceCallback {

  public KeepAliveCallback(PackServiceClient manager, ResultSource source) {
    super(manager, source);
  }
}
