package app.util;

import app.tasks.ResultTask;

/** Completes its task once, with a result or an exception; later completions are ignored. */
public final class ResultSource<T> extends ResultTask<T> {

  public ResultTask<T> getTask() {
    return this;
  }

  public synchronized void setResult(T value) {
    if (!complete) {
      complete = true;
      result = value;
    }
  }

  public synchronized void setException(Exception e) {
    if (!complete) {
      complete = true;
      exception = e;
    }
  }
}
