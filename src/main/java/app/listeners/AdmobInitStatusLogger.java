/*
 * Logs each mediation adapter reported by the ads SDK once initialization completes. For every
 * entry in the adapter status map it writes one debug line with the adapter's name, description
 * and latency, followed by a fixed open-bidding line. An empty map logs nothing.
 */
package app.listeners;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class AdmobInitStatusLogger implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "initializationStatus.adapterStatusMap");
        // Both log lines sit inside the loop, so the open-bidding line appears once per adapter
        // rather than once per callback.
        Iterator<String> iterator = statusMap.keySet().iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            AdapterStatus adapterStatus = statusMap.get(str);
            // Throws NullPointerException if the map holds a key with no status, which ends the
            // loop early.
            Intrinsics.checkNotNull(adapterStatus);
            // Latency fills the %d slot; for example an adapter reporting 120 produces "Latency:
            // 120".
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(new Object[]{str, adapterStatus.getDescription(), adapterStatus.getLatency()}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.d("MyApp", format);
            Log.d("Open Bidding", "FAN open bidding with AdMob as mediation partner selected");
        }
    }
}
