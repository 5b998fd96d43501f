/*
 * Builds one of four wrappers around a delegate provider, with the kind fixed by the constructor
 * used. Kinds 0 and 3 build a RepositoryReader or a RepositoryMonitor over the PackRepository the
 * delegate yields. Kind 1 builds a LazySourceHolder over a lazy view of the delegate, and kind 2
 * builds a ContextStorage over the provided Context. Every get call returns a new object.
 */
package app.splitinstall;

import app.core.Lazies;
import app.core.InstanceProvider;

public final class ProviderFactory implements InstanceProvider {
    public final InstanceProvider delegate;
    // Selects which object get() builds.
    public final int kind;

    /**
     * The int value is ignored; any int selects the LazySourceHolder kind.
     */
    public ProviderFactory(InstanceProvider delegate, int i) {
        this.kind = 1;
        this.delegate = delegate;
    }

    public ProviderFactory(InstanceProvider<PackRepository> delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    public ProviderFactory(ContextProvider contextProvider) {
        this.kind = 2;
        this.delegate = contextProvider;
    }

    public ProviderFactory(InstanceProvider delegate, Object obj) {
        this.kind = 3;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new RepositoryReader((PackRepository) this.delegate.get());
            case 1:
                // Passes a lazy wrapper, so the delegate is resolved only when LazySourceHolder asks
                // for it.
                return new LazySourceHolder(Lazies.lazy(this.delegate));
            case 2:
                return new ContextStorage(((ContextProvider) this.delegate).get());
            default:
                // The delegate must yield a PackRepository, or the cast throws ClassCastException.
                Object obj = this.delegate.get();
                return new RepositoryMonitor((PackRepository) obj);
        }
    }
}
