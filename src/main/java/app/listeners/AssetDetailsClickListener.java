/*
 * Handles a click by asking the stored asset details screen to run its back-press handling through
 * the static invokeBackPressed helper.
 */
package app.listeners;

import android.view.View;

import com.learn.stocktradinginfo.screen.AssetDetailsActivity;

public final class AssetDetailsClickListener implements View.OnClickListener {

    public final AssetDetailsActivity activity;

    public AssetDetailsClickListener(AssetDetailsActivity assetDetailsActivity) {
        this.activity = assetDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        AssetDetailsActivity.invokeBackPressed(this.activity);
    }
}
