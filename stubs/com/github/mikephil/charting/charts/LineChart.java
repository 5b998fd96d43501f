// Stand-in for MPAndroidChart's LineChart: holds the LineData and draws its first data set as a line,
// the newest visibleXRange x units of it, revealed by the animator's phase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    private final ChartAnimator animator = new ChartAnimator(animation -> invalidate());
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** Jobs waiting for the chart's size. */
    public final ArrayList<Runnable> mJobs = new ArrayList<>();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer transformer = new Transformer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleXRange = Float.MAX_VALUE;
    private float leftX = Float.MAX_VALUE;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // This stand-in has no touch, zoom or grid background.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Data changed: redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRange = range;
    }

    /**
     * Both axis dependencies share one Transformer here, unlike MPAndroidChart, which keeps one
     * per axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    public void moveLeftTo(float x) {
        this.leftX = x;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.mChartWidth = w;
        mViewPortHandler.mChartHeight = h;
        for (Runnable job : mJobs) {
            post(job);
        }
        mJobs.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unlike MPAndroidChart, this stub draws only the first data set, and only once that set
        // has two entries; axes, legend, description and grid are never drawn.
        if (data == null || data.mDataSets.isEmpty() || data.mDataSets.get(0).entries.size() < 2) {
            return;
        }
        LineDataSet set = data.mDataSets.get(0);
        float left = Math.max(data.mXMin, Math.min(leftX, data.mXMax - visibleXRange));
        List<Entry> shown = new ArrayList<>();
        for (Entry entry : set.entries) {
            if (entry.x >= left) {
                shown.add(entry);
            }
        }
        shown = shown.subList(0, Math.max(1, (int) Math.ceil(shown.size() * animator.getPhaseX())));
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Entry entry : shown) {
            min = Math.min(min, entry.y);
            max = Math.max(max, entry.y);
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float xSpan = Math.max(data.mXMax - left, 1f);
        // The y scale fits the shown entries' own minimum and maximum, with no axis range, unlike
        // MPAndroidChart, whose axes set the scale; ys from 3 to 7 fill the full height.
        float ySpan = Math.max(max - min, 1f);
        Path line = new Path();
        for (int k = 0; k < shown.size(); k++) {
            Entry entry = shown.get(k);
            float px = getPaddingLeft() + (entry.x - left) / xSpan * width;
            float py = getPaddingTop() + (max - entry.y) / ySpan * height;
            if (k == 0) {
                line.moveTo(px, py);
            } else {
                line.lineTo(px, py);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            float lastX = getPaddingLeft() + (shown.get(shown.size() - 1).x - left) / xSpan * width;
            fill.lineTo(lastX, getPaddingTop() + height);
            fill.lineTo(getPaddingLeft() + (shown.get(0).x - left) / xSpan * width, getPaddingTop() + height);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth());
        paint.setColor(set.mColors.isEmpty() ? 0xFF000000 : set.mColors.get(0));
        canvas.drawPath(line, paint);
    }
}
