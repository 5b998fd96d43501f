/*
 * Bundles the views of the option trading layout into one object. Unlike the other bindings here
 * it has no inflate or bind. The public constructor takes every view already found and only stores
 * it, checking none for null. getRoot returns the LinearLayoutCompat root. klvKline is typed as
 * the app's ChartInfo view. The two disable fields are plain Views kept beside the up and down
 * FrameLayouts.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.learn.stocktradinginfo.utilInfo.ChartInfo;

/** View binding of R.layout.activity_option_trading (OptionTradingActivity looks the views up). */
public final class ActivityOptionTradingBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ImageView icBack;
    public final AppCompatImageView imgInfo;
    public final AppCompatImageView imgMains;
    public final AppCompatImageView imgPlus;
    public final ImageView imgPredArrow;
    public final ImageView imgSignal;
    public final ChartInfo klvKline;
    public final FrameLayout llDown;
    public final View llDownDisable;
    public final LinearLayoutCompat llNotify;
    public final FrameLayout llUp;
    public final View llUpDisable;
    public final AppCompatImageView profile;
    public final AppCompatTextView txtCurrent;
    public final AppCompatTextView txtDirection;
    public final TextView txtGetAmount;
    public final TextView txtMsg;
    public final AppCompatTextView txtProfitability;
    public final AppCompatTextView txtStchartOne;
    public final AppCompatTextView txtStchartTwo;
    public final AppCompatTextView txtStockName;
    public final AppCompatTextView txtTime;
    public final AppCompatTextView txtValue;

    /**
     * Takes 24 arguments, many of the same type, so swapping two AppCompatTextView arguments still
     * compiles but puts the wrong view in a field; callers must follow this order exactly.
     */
    public ActivityOptionTradingBinding(LinearLayoutCompat rootView, ImageView icBack, AppCompatImageView imgInfo,
            AppCompatImageView imgMains, AppCompatImageView imgPlus, ImageView imgPredArrow, ImageView imgSignal,
            ChartInfo klvKline, FrameLayout llDown, View llDownDisable, LinearLayoutCompat llNotify, FrameLayout llUp,
            View llUpDisable, AppCompatImageView profile, AppCompatTextView txtCurrent, AppCompatTextView txtDirection,
            TextView txtGetAmount, TextView txtMsg, AppCompatTextView txtProfitability, AppCompatTextView txtStchartOne,
            AppCompatTextView txtStchartTwo, AppCompatTextView txtStockName, AppCompatTextView txtTime,
            AppCompatTextView txtValue) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.imgInfo = imgInfo;
        this.imgMains = imgMains;
        this.imgPlus = imgPlus;
        this.imgPredArrow = imgPredArrow;
        this.imgSignal = imgSignal;
        this.klvKline = klvKline;
        this.llDown = llDown;
        this.llDownDisable = llDownDisable;
        this.llNotify = llNotify;
        this.llUp = llUp;
        this.llUpDisable = llUpDisable;
        this.profile = profile;
        this.txtCurrent = txtCurrent;
        this.txtDirection = txtDirection;
        this.txtGetAmount = txtGetAmount;
        this.txtMsg = txtMsg;
        this.txtProfitability = txtProfitability;
        this.txtStchartOne = txtStchartOne;
        this.txtStchartTwo = txtStchartTwo;
        this.txtStockName = txtStockName;
        this.txtTime = txtTime;
        this.txtValue = txtValue;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
