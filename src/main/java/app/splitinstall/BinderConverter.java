/*
 * Adapts an IBinder to the remote pack service interface through
 * RemotePackServiceStub.asInterface; the two shared instances differ only in mode.
 */
package app.splitinstall;

import app.core.BinderAdapter;
import app.core.RemotePackServiceStub;

import android.os.IBinder;

/** Converts a binder to the remote pack service interface. */
public final class BinderConverter implements BinderAdapter {

  /**
   * Built with the int constructor, so its mode is 1; the argument's value is ignored.
   */
  public static final BinderConverter instance = new BinderConverter(0);
  public static final BinderConverter fallbackInstance = new BinderConverter();
  public final int mode;

  public BinderConverter() {
    this.mode = 0;
  }

  public BinderConverter(int unused) {
    this.mode = 1;
  }

  @Override
  public final Object fromBinder(IBinder value) {
    return (mode != 0)
        ? RemotePackServiceStub.asInterface(value)
        : RemotePackServiceStub.asInterface(value);
  }
}
