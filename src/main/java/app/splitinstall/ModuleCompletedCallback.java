package app.splitinstall;

import app.util.ResultSource;

/** Receives the reply to a module-completed notice for one session's module. */
public final class ModuleCompletedCallback extends ServiceCallback {

  public final int sessionId;
  public final String moduleName;
  public final int number;

  public ModuleCompletedCallback(
      PackServiceClient manager, ResultSource source, int sessionId, String moduleName, int number) {
    super(manager, source);
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.number = number;
  }
}
