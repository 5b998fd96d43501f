package app.core;

public final class Lazies {

  private Lazies() {}

  /** Wraps provider in a LazyValue unless it already is one. */
  @SuppressWarnings("unchecked")
  public static <T> LazyValue<T> lazy(InstanceProvider<T> provider) {
    return provider instanceof LazyValue ? (LazyValue<T>) provider : new LazyValue<>(provider);
  }
}
