package app.core;

import android.os.IBinder;

/** Turns a service binder into the interface the client calls. */
public interface BinderAdapter {
  Object fromBinder(IBinder binder);
}
