package app.splitinstall;

import java.util.concurrent.ThreadFactory;

/** Thread factories of the two pack executors; each names its threads. */
public final class ThreadFactories {

  public static final ThreadFactory primary = runnable -> new Thread(runnable, "PackPrimary");
  public static final ThreadFactory secondary = runnable -> new Thread(runnable, "PackSecondary");

  private ThreadFactories() {}
}
