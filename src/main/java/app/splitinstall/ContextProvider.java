/*
 * Supplies the Context stored in a ContextHolder, reading it on every get call and passing it
 * through Checks.checkNotNull before returning it.
 */
package app.splitinstall;

import android.content.Context;

import common.Checks;
import app.core.InstanceProvider;

public final class ContextProvider implements InstanceProvider<Context> {
    public final ContextHolder holder;

    @Override
    public final Context get() {
        Context context = this.holder.context;
        Checks.checkNotNull(context);
        return context;
    }

    public ContextProvider(ContextHolder holder) {
        this.holder = holder;
    }
}
