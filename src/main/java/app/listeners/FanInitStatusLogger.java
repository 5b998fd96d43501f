/*
 * Logs each mediation adapter reported by the ads SDK once initialization completes. For every
 * entry in the adapter status map it writes a debug line with name, description and latency, then
 * a fixed open-bidding line. An empty map produces no output.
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

public final class FanInitStatusLogger implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "initializationStatus.adapterStatusMap");
        Iterator<String> iterator = statusMap.keySet().iterator();
        // Both log lines run per adapter, so three adapters give six lines in total.
        while (iterator.hasNext()) {
            String key = iterator.next();
            AdapterStatus adapterStatus =  statusMap.get(key);
            // A key mapped to a null status throws here and stops the logging.
            Intrinsics.checkNotNull(adapterStatus);

            // Latency fills %d; an adapter with latency 0 logs "Latency: 0".
            String format = String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(new Object[] { key, adapterStatus.getDescription(), adapterStatus.getLatency() }, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.d("MyApp", format);
            Log.d("Open Bidding", "FAN open bidding with AdMob as mediation partner selected");
        }
    }
}
