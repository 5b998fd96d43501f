/*
 * Opens the option trading screen from the asset details screen and passes along the details
 * string that screen holds. onClick reads stockDetails from the stored activity and puts it in the
 * Intent under the key "stockData". It then starts the activity through startActivityWithLog,
 * which logs a fixed message first.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.learn.stocktradinginfo.screen.AssetDetailsActivity;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class AssetDetailsTradeClickListener implements View.OnClickListener {
    public final AssetDetailsActivity activity;

    public AssetDetailsTradeClickListener(AssetDetailsActivity assetDetailsActivity) {
        this.activity = assetDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        AssetDetailsActivity assetDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(assetDetailsActivity, "this$0");
        Intent intent = new Intent(assetDetailsActivity, OptionTradingActivity.class);
        String str = assetDetailsActivity.stockDetails;
        // stockDetails must be set before the button can be clicked; if it is still null, the
        // click throws instead of opening the screen.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockDetails");
            throw null;
        }
        intent.putExtra("stockData", str);
        startActivityWithLog(assetDetailsActivity, intent);
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The null check cannot trip from onClick, which always passes a new Intent, but it does
        // guard other callers.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
