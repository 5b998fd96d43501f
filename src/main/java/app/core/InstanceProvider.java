package app.core;

/** Supplies an instance on each call. */
public interface InstanceProvider<T> {
  T get();
}
