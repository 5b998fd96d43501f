/*
 * Reads the "local_testing_dir" string from the application's manifest metadata and returns it. It
 * returns null when there is no metadata bundle or no such key.
 */
package app.splitinstall;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.annotation.Nullable;

import app.core.InstanceProvider;

public final class LocalTestingDirProvider implements InstanceProvider {
    public final InstanceProvider<Context> contextProvider;

    @Override
    @Nullable
    public final Object get() {
        BaseBundle baseBundle = null;
        // The cast requires the injected provider to be a ContextProvider; any other
        // implementation fails with ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).get();
        String str = null;
        try {
            // An unknown package is handled as if there were no metadata.
            baseBundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        if (baseBundle == null) {
            return null;
        }
        // Each call queries the PackageManager again; the result is not cached between calls.
        str = baseBundle.getString("local_testing_dir");
        return str;
    }

    public LocalTestingDirProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
