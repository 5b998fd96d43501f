package app.splitinstall;

/** Looks packs up through its source. */
public final class SearchFragment {

  public final app.core.LazyValue source;

  public SearchFragment(app.core.LazyValue source) {
    this.source = source;
  }
}
