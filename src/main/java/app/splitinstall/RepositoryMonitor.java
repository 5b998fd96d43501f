/*
 * Holds one PackRepository set at construction and has no behavior of its own.
 */
package app.splitinstall;

/** Watches its repository. */
public final class RepositoryMonitor {

  public final PackRepository repository;

  public RepositoryMonitor(PackRepository repository) {
    this.repository = repository;
  }
}
