/*
 * Holds direct references to the views of the asset details layout so callers need not look them
 * up. inflate creates the layout with no parent and hands it to bind. bind casts the root to
 * LinearLayout and lets the private constructor find each child by id. The constructor also wraps
 * the included toolbar in its own LayoutToolbarBinding. getRoot returns that root for
 * setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.learn.stocktradinginfo.R;

/** View binding of R.layout.activity_asset_details. */
public final class ActivityAssetDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutToolbarBinding toolbar;
    public final ImageView imgStockImg;
    public final TextView txtValue;
    public final TextView txtCompany;
    public final TextView txtStockName;
    public final TextView txtProfitability;
    public final TextView txtChange;
    public final LineChart lineChart;
    public final TextView txtBuy;
    public final TextView txtHold;
    public final TextView txtSell;
    public final ProgressBar pBuy;
    public final ProgressBar pHold;
    public final ProgressBar pSell;
    public final TextView txtHigh;
    public final TextView txtLow;
    public final View tradingnow;

    private ActivityAssetDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The toolbar view goes straight to LayoutToolbarBinding.bind, which looks up children on
        // it, so a missing toolbar id throws there.
        toolbar = LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        // findViewById returns null for an id not in the layout; such fields stay null instead of
        // failing here.
        imgStockImg = rootView.findViewById(R.id.img_stockImg);
        txtValue = rootView.findViewById(R.id.txt_value);
        txtCompany = rootView.findViewById(R.id.txt_company);
        txtStockName = rootView.findViewById(R.id.txt_stockName);
        txtProfitability = rootView.findViewById(R.id.txt_profitability);
        txtChange = rootView.findViewById(R.id.txt_change);
        lineChart = rootView.findViewById(R.id.line_chart);
        txtBuy = rootView.findViewById(R.id.txt_buy);
        txtHold = rootView.findViewById(R.id.txt_hold);
        txtSell = rootView.findViewById(R.id.txt_sell);
        pBuy = rootView.findViewById(R.id.p_buy);
        pHold = rootView.findViewById(R.id.p_hold);
        pSell = rootView.findViewById(R.id.p_sell);
        txtHigh = rootView.findViewById(R.id.txt_high);
        txtLow = rootView.findViewById(R.id.txt_low);
        tradingnow = rootView.findViewById(R.id.tradingnow);
    }

    public static ActivityAssetDetailsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_asset_details, null, false));
    }

    public static ActivityAssetDetailsBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a LinearLayout.
        return new ActivityAssetDetailsBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
