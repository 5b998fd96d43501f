package app.splitinstall;

/** Keeps pack data under its context. */
public final class ContextStorage {

  public final android.content.Context context;

  public ContextStorage(android.content.Context context) {
    this.context = context;
  }
}
