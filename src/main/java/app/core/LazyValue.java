/*
 * Computes a value at most once across threads with double-checked locking. get reads the volatile
 * field and locks only while it is still UNSET, then asks the provider.
 */
package app.core;

/** Asks its provider once, on first use, and keeps the answer. */
public final class LazyValue<T> implements InstanceProvider<T> {

  /**
   * A private sentinel lets a null from the provider be cached like any other value.
   */
  private static final Object UNSET = new Object();
  private InstanceProvider<T> provider;
  private volatile Object value = UNSET;

  public LazyValue(InstanceProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        if (result == UNSET) {
          result = provider.get();
          value = result;
          // Dropping the provider lets it, and anything it holds, be garbage collected.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
