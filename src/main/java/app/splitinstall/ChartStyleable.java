package app.splitinstall;

import com.learn.stocktradinginfo.R;

/** Styled attributes of ChartInfo. */
public final class ChartStyleable {
    public static final int[] ChartInfo = R.styleable.ChartInfo;
}
