package app.splitinstall;

/** Holds a source that is resolved on first use. */
public final class LazySourceHolder {

  public final app.core.LazyValue source;

  public LazySourceHolder(app.core.LazyValue source) {
    this.source = source;
  }
}
