/*
 * Wraps an already inflated toolbar view and finds its back button and title once in the
 * constructor. bind is the only entry point; ActivityAssetDetailsBinding calls it for its included
 * toolbar. Missing ids leave fields null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.learn.stocktradinginfo.R;

/** View binding of R.layout.layout_toolbar. */
public final class LayoutToolbarBinding implements ViewBinding {
    public final View rootView;
    public final View backButton;
    public final TextView titleText;

    private LayoutToolbarBinding(View rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        titleText = rootView.findViewById(R.id.title_text);
    }

    public static LayoutToolbarBinding bind(View view) {
        return new LayoutToolbarBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
