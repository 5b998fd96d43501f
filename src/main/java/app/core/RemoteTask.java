package app.core;

import app.util.ResultSource;

/** One call to a remote service; an unexpected failure while making it fails its ResultSource. */
public abstract class RemoteTask implements Runnable {

  private final ResultSource source;

  protected RemoteTask(ResultSource source) {
    this.source = source;
  }

  public abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } catch (RuntimeException e) {
      if (source != null) {
        source.setException(e);
      }
    }
  }
}
