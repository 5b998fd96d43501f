/*
 * Wraps a banner ad layout's root and the FrameLayout with id banner_ad_view inside it. bind
 * accepts any view and looks the container up once; the field is null when that id is absent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.learn.stocktradinginfo.R;

/** View binding of R.layout.layout_banner_ad. */
public final class LayoutBannerAdBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout bannerAdView;

    private LayoutBannerAdBinding(View rootView) {
        this.rootView = rootView;
        bannerAdView = rootView.findViewById(R.id.banner_ad_view);
    }

    public static LayoutBannerAdBinding bind(View view) {
        return new LayoutBannerAdBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
