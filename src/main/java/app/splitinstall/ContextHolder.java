package app.splitinstall;

import android.content.Context;

/** Holds the Context the pack providers hand out. */
public final class ContextHolder {

  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
