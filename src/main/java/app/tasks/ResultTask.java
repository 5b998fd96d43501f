package app.tasks;

/** The outcome of a call, known once its ResultSource completes. */
public class ResultTask<T> {

  protected boolean complete;
  protected T result;
  protected Exception exception;

  public synchronized boolean isComplete() {
    return complete;
  }

  public synchronized T getResult() {
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }
}
