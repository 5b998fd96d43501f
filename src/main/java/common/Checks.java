package common;

public final class Checks {

  private Checks() {}

  /** Throws NullPointerException when value is null, else returns it. */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
}
