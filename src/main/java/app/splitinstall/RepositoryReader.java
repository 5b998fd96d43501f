/*
 * Holds one PackRepository fixed at construction; it reads nothing itself.
 */
package app.splitinstall;

/** Reads its repository. */
public final class RepositoryReader {

  public final PackRepository repository;

  public RepositoryReader(PackRepository repository) {
    this.repository = repository;
  }
}
