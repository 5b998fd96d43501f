/*
 * Chooses which pack service implementation to hand out. It returns the local testing client when
 * the app's manifest metadata names a "local_testing_dir", and the session client otherwise. Both
 * candidates are wrapped lazily before the lookup, so only the chosen one is obtained from its
 * provider. The result is cast to PackService and checked with Checks.checkNotNull.
 */
package app.splitinstall;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import common.Checks;
import app.core.LazyValue;
import app.core.Lazies;
import app.core.InstanceProvider;

public final class TestingDirProvider implements InstanceProvider {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<LocalTestingClient> fallbackProvider;
    public final InstanceProvider<PackServiceClient> sessionProvider;

    @Override
    public final Object get() {
        BaseBundle baseBundle = null;
        // As with the other providers here, the context provider must be a ContextProvider for
        // this cast to succeed.
        Context context = ((ContextProvider) this.contextProvider).get();
        LazyValue sessionLazy = Lazies.lazy(this.sessionProvider);
        LazyValue fallbackLazy = Lazies.lazy(this.fallbackProvider);
        String str = null;
        try {
            // Without GET_META_DATA, metaData stays null. An unknown
            // package leaves the bundle null, which selects the session client.
            baseBundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        if (baseBundle != null) {
            str = baseBundle.getString("local_testing_dir");
        }
        // A local testing directory in the manifest metadata selects the local testing client.
        PackService service = (PackService) (str == null ? sessionLazy.get() : fallbackLazy.get());
        Checks.checkNotNull(service);
        // Nothing is cached: every get call repeats the metadata lookup and the call to the chosen
        // provider.
        return service;
    }

    public TestingDirProvider(InstanceProvider<Context> contextProvider, InstanceProvider<PackServiceClient> sessionProvider, InstanceProvider<LocalTestingClient> fallbackProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.fallbackProvider = fallbackProvider;
    }
}
