package app.core;

import android.util.Log;

import java.util.Locale;

/** Writes formatted messages to the Android log under one tag. */
public final class Logger {

  private final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public void log(int priority, String format, Object[] args) {
    Log.println(priority, tag, String.format(Locale.US, format, args));
  }

  public void error(String format, Throwable error, Object... args) {
    Log.e(tag, String.format(Locale.US, format, args), error);
  }
}
