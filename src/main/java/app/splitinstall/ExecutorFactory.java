/*
 * Builds one of four objects, chosen by which constructor was used: a single-thread executor on
 * the primary or secondary thread factory, a StatelessPackPart, or a PackMap.
 */
package app.splitinstall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.Checks;
import app.core.InstanceProvider;

public final class ExecutorFactory implements InstanceProvider {
    // Selects which object get() builds.
    public final int kind;

    public ExecutorFactory() {
        this.kind = 0;
    }

    /**
     * The argument value is ignored and only the overload matters, so any int selects the executor
     * on the secondary thread factory.
     */
    public ExecutorFactory(int i) {
        this.kind = 1;
    }

    /**
     * A bare null argument resolves to this overload because Void is more specific than Object,
     * which gives kind 3 and a PackMap.
     */
    public ExecutorFactory(Void player) {
        this.kind = 3;
    }

    public ExecutorFactory(Object obj) {
        this.kind = 2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(ThreadFactories.primary);
                Checks.checkNotNull(newSingleThreadExecutor);
                return newSingleThreadExecutor;
            case 1:
                ExecutorService newSingleThreadExecutor2 = Executors.newSingleThreadExecutor(ThreadFactories.secondary);
                Checks.checkNotNull(newSingleThreadExecutor2);
                return newSingleThreadExecutor2;
            case 2:
                return new StatelessPackPart();
            default:
                return new PackMap();
        }
    }
}
