/*
 * Forwards a click to one of two screens' static handleClick methods. The screen is chosen by the
 * kind given at construction.
 */
package app.listeners;

import android.view.View;

import com.learn.stocktradinginfo.screen.CreateUserActivity;
import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

public final class DispatchClickListener implements android.view.View.OnClickListener {

    public final LoadingActivity host;
    public final int kind;

    public DispatchClickListener(LoadingActivity loadingActivity, int i) {
        this.kind = i;
        this.host = loadingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to CreateUserActivity and any other value goes to StockLearnhubActivity. The
        // host must be of the matching class, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                CreateUserActivity.handleClick((CreateUserActivity) host);
                return;
            default:
                StockLearnhubActivity.handleClick((StockLearnhubActivity) this.host);
                return;
        }
    }
}
