/*
 * One click handler shared by two uses, chosen by the action code given at construction. Action 0
 * treats the target as a MainFragment and opens OptionTradingActivity with a Sensex asset passed
 * as JSON. Any other action treats the target as a BottomSheetDialog and dismisses it. The target
 * is cast on each click, so it must match the action.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.learn.stocktradinginfo.models.MyAssetModel;
import com.learn.stocktradinginfo.screen.OptionTradingActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class SensexOrDismissClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public SensexOrDismissClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                final MainFragment fragment = (MainFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Price comes from the fragment's upPrice, narrowed to int by the cast; the other
                // fields are fixed values.
                MyAssetModel myAssetModel = new MyAssetModel(1, "Sensex", "aaa", (int) fragment.upPrice, "", 21, 10, null);
                Gson gson = new Gson();
                String modelString = gson.toJson(myAssetModel);
                intent = new Intent(fragment.requireContext(), OptionTradingActivity.class);
                // The asset travels as a JSON string under the stockData key.
                intent.putExtra("stockData", modelString);
                startActivity(fragment, intent);
                return;
            default:
                // Every action other than 0 lands here; a target of another type fails this cast.
                AppCompatDialog dialog = (BottomSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }

    /**
     * Writes a SafeDK log line, then starts the activity from the fragment; a null intent is
     * logged but not started.
     */
    public static void startActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
