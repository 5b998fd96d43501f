package app.splitinstall;

/** A record about one module of a session. */
public class ModuleRecord {

  public final int id;
  public final String moduleName;

  public ModuleRecord(int id, String moduleName) {
    this.id = id;
    this.moduleName = moduleName;
  }
}
