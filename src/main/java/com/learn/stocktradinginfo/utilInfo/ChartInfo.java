/*
 * Draws a live price line chart as an Android view. The chart has five vertical and six horizontal
 * grid lines, time labels along the bottom and price labels in a right-hand column. On top of the
 * grid it draws a filled curve, an animated newest segment, a marker for the latest point with a
 * price box, and buy/sell markers. Data comes in through setData, which replaces the history, or
 * through a handler message (what 101) that appends or replaces the newest point; refreshData then
 * keeps the last maxViewDataNum points in visibleData. Each onDraw first calls resetData to
 * recompute all geometry from the measured size, then paints its layers in a fixed order. The
 * phase field, animated from 1 to 0, is shared by the curve and the last-point marker.
 */
package com.learn.stocktradinginfo.utilInfo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.learn.stocktradinginfo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import chart.DataPoint;

import worker.LooperThread;

import format.NumberFormatter;
import format.TimeFormatter;

/**
 * Also acts as the callback of a Handler built in the constructor, so messages 100 (repaint) and
 * 101 (merge the newest point) run on the thread that created the view.
 */
public class ChartInfo extends View implements Handler.Callback {
    public int backgroundColor;
    public int textColor;
    public int labelColor;
    public int labelSize;
    public int topLabelColor;
    public int topLabelSize;
    public int bottomLabelColor;
    public int priceBoxTextColor;
    public int priceBoxTextSize;
    public int priceBoxColor;
    public int lastTextColor;
    public int lastTextSize;
    /**
     * Passed as the first argument to NumberFormatter.format when the price-box text is formatted.
     */
    public int pointNum = 2;
    /**
     * Caps how many points are shown, and also sets pointSpacing, because this many slots always
     * fill three grid columns no matter how many points exist.
     */
    public int maxViewDataNum = 90;
    /**
     * Full history. visibleData is rebuilt from its tail by refreshData, and latestData is read
     * only at its last element by message 101.
     */
    public ArrayList<DataPoint> allData = new ArrayList<>();
    public ArrayList<DataPoint> visibleData = new ArrayList<>();
    public ArrayList<DataPoint> latestData = new ArrayList<>();
    /**
     * Markers matched to visible points by equal time; resetData writes their left, right, x and y
     * into these same objects.
     */
    public List<DataPoint> buyDataList = new ArrayList<>();
    /**
     * Holds six y positions after resetData: index 0 is the top line and index 5 the bottom line.
     */
    public ArrayList<Float> gridLinesY = new ArrayList<>();
    /**
     * Holds five x positions after resetData; the data slots end at index 3, and index 4 borders
     * the price-label column.
     */
    public ArrayList<Float> gridXs = new ArrayList<>();
    public float paddingLeft;
    public float paddingTop;
    public float contentRight;
    public float contentBottom;
    public double pixelsPerUnit;
    public double pointSpacing;
    public float stepY;
    public float maxPrice;
    public float minPrice;
    public float lowerGridY;
    public float roundedMax;
    public float roundedMin;
    public long timeOffset;
    public DataPoint lastPoint;
    /**
     * Animation progress of the newest segment: 1 shows the previous point, 0 shows the latest
     * one.
     */
    public float phase;
    public ObjectAnimator phaseAnimator;
    public Paint linePaint;
    public Paint highlightPaint;
    public Paint gridPaint;
    public Paint pointPaint;
    public Paint dotPaint;
    public Paint crossPaint;
    public Paint dashPaint;
    public Paint axisPaint;
    public Paint textPaint;
    public Paint boxPaint;
    public Paint upperFillPaint;
    public Paint lowerFillPaint;
    public Path linePath;
    public Path fillPath;
    public String firstPriceText;

    /**
     * Without attrs, every color and size field keeps its default of 0, so text drawn with
     * labelSize gets a text size of 0.
     */
    public ChartInfo(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChartInfo);
            this.backgroundColor = a.getColor(R.styleable.ChartInfo_chartBackgroundColor, getContext().getResources().getColor(R.color.graphbackgray));
            this.textColor = a.getColor(R.styleable.ChartInfo_chartTextColor, getContext().getResources().getColor(R.color.graphtxcolor));
            this.labelColor = a.getColor(R.styleable.ChartInfo_chartLabelColor, getContext().getResources().getColor(R.color.graphtxcolor));
            this.labelSize = a.getInt(R.styleable.ChartInfo_chartLabelSize, 9);
            this.topLabelColor = a.getColor(R.styleable.ChartInfo_chartTopLabelColor, this.labelColor);
            this.topLabelSize = a.getInt(R.styleable.ChartInfo_chartTopLabelSize, this.labelSize);
            this.bottomLabelColor = a.getColor(R.styleable.ChartInfo_chartBottomLabelColor, getContext().getResources().getColor(R.color.graphbottomlabal));
            this.priceBoxTextColor = a.getColor(R.styleable.ChartInfo_chartPriceBoxTextColor, getContext().getResources().getColor(R.color.colorWhite));
            this.priceBoxTextSize = a.getInt(R.styleable.ChartInfo_chartPriceBoxTextSize, 10);
            this.priceBoxColor = a.getColor(R.styleable.ChartInfo_chartPriceBoxColor, getContext().getResources().getColor(R.color.graphbottomlabal));
            this.lastTextColor = a.getColor(R.styleable.ChartInfo_chartLastTextColor, getContext().getResources().getColor(R.color.colorWhite));
            this.lastTextSize = a.getInt(R.styleable.ChartInfo_chartLastTextSize, 8);
            a.recycle();
        }
        super.setClickable(true);
        super.setFocusable(true);
        // Handler(Callback) binds to the Looper of the constructing thread, so the worker thread
        // that receives it can post messages back to this view.
        Handler handler = new Handler(this);
        LooperThread thread = new LooperThread();
        thread.handler = handler;
        thread.start();
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setDither(true);
        this.linePaint.setStrokeWidth(2.5f);
        this.linePaint.setTextSize((float) spToPx(this.labelSize));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint = new Paint();
        this.highlightPaint.setAntiAlias(true);
        this.highlightPaint.setDither(true);
        this.highlightPaint.setColor(getContext().getResources().getColor(R.color.theme));
        this.highlightPaint.setStrokeWidth(2.5f);
        this.highlightPaint.setTextSize((float) spToPx(this.labelSize));
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint = new Paint();
        this.gridPaint.setAntiAlias(true);
        this.gridPaint.setDither(true);
        this.gridPaint.setStrokeWidth(2.0f);
        this.gridPaint.setColor(getContext().getResources().getColor(R.color.graphbottomlabal));
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.pointPaint = new Paint();
        this.pointPaint.setAntiAlias(true);
        this.pointPaint.setDither(true);
        this.pointPaint.setColor(getContext().getResources().getColor(R.color.theme));
        this.pointPaint.setStyle(Paint.Style.FILL);
        // dotPaint is the same object as pointPaint, so the colors drawBuyMarkers sets also change
        // pointPaint; drawLastPoint sets pointPaint's color again before each circle.
        this.dotPaint = this.pointPaint;
        this.dotPaint.setDither(true);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.crossPaint = new Paint();
        this.crossPaint.setAntiAlias(true);
        this.crossPaint.setDither(true);
        this.crossPaint.setStrokeWidth(2.0f);
        this.crossPaint.setColor(getContext().getResources().getColor(R.color.graphbottomlabal));
        this.crossPaint.setTextSize((float) spToPx(this.labelSize));
        this.crossPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint = new Paint();
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setDither(true);
        this.dashPaint.setStrokeWidth(2.5f);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setTextSize((float) spToPx(this.labelSize));
        // Dash of 18 px on and 5 px off.
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{18.0f, 5.0f}, 1.0f));
        this.dashPaint.setColor(this.bottomLabelColor);
        // Replaces the text size set a few lines above with spToPx(0), which rounds to 0 px.
        this.dashPaint.setTextSize(spToPx(0.0f));
        this.axisPaint = new Paint();
        this.axisPaint.setAntiAlias(true);
        this.axisPaint.setDither(true);
        this.axisPaint.setStrokeWidth(1.0f);
        this.axisPaint.setTextSize((float) spToPx(this.labelSize));
        this.axisPaint.setStyle(Paint.Style.STROKE);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setDither(true);
        this.textPaint.setTextSize((float) spToPx(this.labelSize));
        this.textPaint.setStyle(Paint.Style.FILL);
        this.boxPaint = new Paint();
        this.boxPaint.setAntiAlias(true);
        this.boxPaint.setDither(true);
        this.boxPaint.setStyle(Paint.Style.FILL);
        this.upperFillPaint = new Paint();
        this.upperFillPaint.setAntiAlias(true);
        this.upperFillPaint.setDither(true);
        this.upperFillPaint.setStyle(Paint.Style.FILL);
        this.lowerFillPaint = new Paint();
        this.lowerFillPaint.setAntiAlias(true);
        this.lowerFillPaint.setDither(true);
        this.lowerFillPaint.setStyle(Paint.Style.FILL);
        this.linePath = new Path();
        this.fillPath = new Path();
    }

    /**
     * Rounds half up by adding 0.5 before truncating; for example, 6 dp at density 2.75 gives 16.5
     * + 0.5 = 17 px.
     */
    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Labels each vertical grid line with a time. The first line is labelled only when the first
     * visible slot reaches it. A middle line gets the time of every slot whose [left, right]
     * covers it. The last line lies past the data, so its time is extrapolated.
     */
    public final void drawXLabels(Canvas canvas) {
        setTextStyle(this.labelColor, this.labelSize);
        for (int i = 0; i < gridXs.size(); i++) {
            if (i == 0) {
                // Shows the first label only when the oldest slot's left edge is within half a
                // spacing of grid 0 and the slot extends past it, which happens once the chart is
                // nearly full.
                if (this.visibleData.get(0).left <= this.pointSpacing / 2 + ((float) this.gridXs.get(0)) && this.visibleData.get(0).right > ((float) this.gridXs.get(0))) {
                    canvas.drawText(TimeFormatter.format(visibleData.get(0).time), paddingLeft + dpToPx(6), this.contentBottom - this.dpToPx(7), this.textPaint);
                }
                continue;
            }
            if (i == (gridXs.size() - 1)) {
                // Example: if grid 1 shows time 1000 and grid 2 shows time 4000, then timeOffset
                // is 3000 and this label shows lastTime + 3000. If neither line found a slot in
                // this frame, the value left from an earlier frame is used.
                String str = TimeFormatter.format(visibleData.get(visibleData.size() - 1).time + timeOffset);
                canvas.drawText(str, this.contentRight - this.dpToPx(41) - this.textPaint.measureText(str), this.contentBottom - this.dpToPx(7), this.textPaint);
            } else {
                for (DataPoint d : visibleData) {
                    // Both bounds are inclusive, so a grid line that falls exactly on a slot
                    // boundary matches two slots; the later one decides timeOffset.
                    if (d.left <= ((float) this.gridXs.get(i)) && d.right >= ((float) this.gridXs.get(i))) {
                        String str = TimeFormatter.format(d.time);
                        if (i == 1) {
                            timeOffset = d.time;
                        }
                        if (i == 2) {
                            timeOffset = d.time - timeOffset;
                        }
                        canvas.drawText(str, ((float) this.gridXs.get(i)) - (this.textPaint.measureText(str) / 2), this.contentBottom - this.dpToPx(7), this.textPaint);
                    }
                }
            }

        }
    }

    /**
     * Draws a short horizontal bar, one grid column wide, with a dot at each end for every marker
     * whose buy flag is set. Type 0 is red, type 1 is green, and any other type keeps the previous
     * color. This needs at least three grid x values, and uses the coordinates resetData last
     * copied onto each marker.
     */
    public final void drawBuyMarkers(Canvas canvas) {
        if (gridXs == null || buyDataList == null || buyDataList.size() == 0) return;
        setLinePaintColor(getContext().getResources().getColor(R.color.coloTextRed));
        for (DataPoint dataPoint : buyDataList) {
            if (dataPoint.type == 0) {
                setLinePaintColor(getContext().getResources().getColor(R.color.coloTextRed));
                dotPaint.setColor(getContext().getResources().getColor(R.color.coloTextRed));
            } else if (dataPoint.type == 1) {
                setLinePaintColor(getContext().getResources().getColor(R.color.coloTextGreen));
                dotPaint.setColor(getContext().getResources().getColor(R.color.coloTextGreen));
            }
            float lastSlotX = (float) gridXs.get(gridXs.size() - 2);
            float slotWidth = lastSlotX - (float) gridXs.get(gridXs.size() - 3);
            if (dataPoint.buy == true) {
                canvas.drawLine((float) dataPoint.x, (float) dataPoint.y, slotWidth / 1 + (float) dataPoint.x, (float) dataPoint.y, linePaint);
                canvas.drawCircle((float) dataPoint.x, (float) dataPoint.y, 5, dotPaint);
                canvas.drawCircle(slotWidth / 1 + (float) dataPoint.x, (float) dataPoint.y, 5, dotPaint);
            }
        }
    }

    /**
     * Draws the crosshair, the point, a time box and a price box for the newest point. This needs
     * at least two visible points, because the position is interpolated from the second-to-last
     * point.
     */
    public final void drawLastPoint(Canvas canvas) {
        if (lastPoint != null) {
            // Linear interpolation: with the previous x at 100, the last x at 110 and phase at
            // 0.5, this gives 105. Phase 1 sits on the previous point and phase 0 on the last one.
            float animatedX = (float) ((lastPoint.x - visibleData.get(visibleData.size() - 2).x) * (1 - phase) + visibleData.get(visibleData.size() - 2).x);
            float animatedY = (float) ((lastPoint.y - visibleData.get(visibleData.size() - 2).y) * (1 - phase) + visibleData.get(visibleData.size() - 2).y);

            this.crossPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
            canvas.drawLine((float) this.lastPoint.x, (float) this.gridLinesY.get(0), (float) this.lastPoint.x,
                    (float) this.gridLinesY.get(this.gridLinesY.size() - 1), this.crossPaint);
            double y = this.lastPoint.y;
            // Keeps the arrow and the price computation between the top and bottom grid lines.
            if (y < (float) this.gridLinesY.get(0)) {
                y = (float) this.gridLinesY.get(0);
            } else if (y > this.lowerGridY) {
                y = this.lowerGridY;
            }

            // 画线
            this.setLinePaintColor(this.textColor);
            // The horizontal guide follows the animated y, not the clamped y, and stops 50 dp
            // before the last grid line.
            canvas.drawLine((float) this.gridXs.get(0), animatedY, (float) this.gridXs.get(this.gridXs.size() - 1) - this.dpToPx(50), animatedY, this.linePaint);
            // 画点
            this.pointPaint.setColor(this.priceBoxColor);
            canvas.drawCircle(animatedX, animatedY, 8F, this.pointPaint);

            this.pointPaint.setColor(getContext().getResources().getColor(R.color.theme));
            canvas.drawCircle(animatedX, (float) animatedY, 5F, this.pointPaint);


            // 底部矩形背景
            double r = this.dpToPx(25);

            // Box 50 dp wide and 20 dp tall at the bottom edge, centered on the slot center (left
            // + spacing / 2, which equals lastPoint.x).
            float rectTop = this.contentBottom - this.dpToPx(20);
            double rectRight = (this.pointSpacing / 2 + this.lastPoint.left + this.dpToPx(25));
            double rectLeft = (this.pointSpacing / 2 + this.lastPoint.left - r);
            float rectBottom = this.contentBottom;
            RectF rectF = new RectF((float) rectLeft, rectTop, (float) rectRight, rectBottom);

            this.boxPaint.setColor(this.priceBoxColor);
            canvas.drawRoundRect(rectF, 4F, 4F, this.boxPaint);
            String timeStr = TimeFormatter.format(this.lastPoint.time);
            this.setTextStyle(lastTextColor, this.lastTextSize);
            canvas.drawText(timeStr, (float) (this.pointSpacing / 2 + this.lastPoint.left - this.textPaint.measureText(timeStr) / 2), this.contentBottom - this.dpToPx(7), this.textPaint);
            // 箭头

            this.linePath.reset();
            // Triangle pointing left, 6 dp tall, from the last grid line to 37 dp before
            // contentRight, filled with priceBoxColor at the clamped y.
            this.linePath.moveTo((float) this.gridXs.get(this.gridXs.size() - 1), (float) y);
            this.linePath.lineTo(this.contentRight - this.dpToPx(37), (float) y - this.dpToPx(3));
            this.linePath.lineTo(this.contentRight - this.dpToPx(37), (float) y + this.dpToPx(3));
            this.linePath.close();
            canvas.drawPath(this.linePath, this.boxPaint);

            // price at the clamped y position, interpolated between the top and bottom grid lines
            double price = this.maxPrice - (double) (this.maxPrice - this.minPrice) / (this.gridLinesY.get(5) - this.gridLinesY.get(0)) * (double) ((float) y - this.gridLinesY.get(0));
            String priceText = String.valueOf(price);
            String text = NumberFormatter.format(pointNum, priceText);
            Rect rect = new Rect();
            this.setTextStyle(this.priceBoxTextColor, this.priceBoxTextSize);
            this.textPaint.getTextBounds(text, 0, text.length(), rect);
            // The box starts 100 dp left of contentRight and is 7 dp wide per character of the
            // interpolated price text, centered on the animated y.
            RectF pointRectF = new RectF((float) (this.contentRight - this.dpToPx(100)), (float) animatedY - this.dpToPx(7), (float) (this.contentRight - this.dpToPx(100) + text.length() * this.dpToPx(7)), (float) animatedY + this.dpToPx(7));
            this.boxPaint.setColor(this.bottomLabelColor);
            canvas.drawRoundRect(pointRectF, 4F, 4F, this.boxPaint);
            String lastPriceText = String.valueOf(this.lastPoint.price);
            String priceTexts = NumberFormatter.format(pointNum, lastPriceText);
            // Centering uses the bounds of the interpolated price string measured above, while the
            // drawn text is the last point's own price.
            canvas.drawText(priceTexts, (float) (pointRectF.width() - rect.width()) / 2 + (contentRight - dpToPx(100)), (float) animatedY + this.dpToPx(7) - (pointRectF.height() - rect.height()) / 2, this.textPaint);
        }
    }

    /**
     * Draws the curve through every visible point except the last in the theme color, then draws
     * the last segment with a dash offset that reveals it as phase goes from 1 to 0. Then it fills
     * the area under the curve and the area under that last segment down to the bottom grid line.
     * This needs at least two points.
     */
    public final void drawCurve(Canvas canvas) {
        if (canvas == null || this.linePath == null || this.visibleData == null || this.linePaint == null)
            return;
        // 初始化路径
        linePath.reset();
        fillPath.reset();

        // 设置起点的 x 和 y 坐标
        float startX = (float) visibleData.get(0).x;
        float startY = (float) visibleData.get(0).y;
        linePath.moveTo(startX, startY);
        fillPath.moveTo(startX, startY);
        int len = visibleData.size();
        // 遍历数据点
        for (int i = 1; i < len; i++) {
            DataPoint data = visibleData.get(i);
            // The last point is left out here so the animated segment can draw it separately.
            if (i < len - 1) {
                linePath.lineTo((float) data.x, (float) data.y);
            }
            if (i < len - 1) {
                fillPath.lineTo((float) data.x, (float) data.y);
            }
        }

        // 绘制普通线段
        this.setLinePaintColor(getContext().getResources().getColor(R.color.theme));
        canvas.drawPath(this.linePath, this.linePaint);

        // 绘制动态线段
        linePath.reset();
        linePath.moveTo((float) visibleData.get(visibleData.size() - 2).x, (float) visibleData.get(visibleData.size() - 2).y);
        linePath.lineTo((float) visibleData.get(visibleData.size() - 1).x, (float) visibleData.get(visibleData.size() - 1).y);
        float pathLength = new PathMeasure(linePath, false).getLength();
        // Intervals [L, L] with offset phase * L: at phase 0 the whole segment falls in the dash,
        // at phase 1 it falls in the gap, and in between the first (1 - phase) * L is drawn.
        highlightPaint.setPathEffect(new DashPathEffect(new float[]{pathLength, pathLength}, Math.max(phase * pathLength, 0.0f)));
        canvas.drawPath(linePath, highlightPaint);

        // 绘制填充区域
        fillPath.lineTo((float) this.visibleData.get(visibleData.size() - 2).x, (float) this.gridLinesY.get(this.gridLinesY.size() - 1));
        fillPath.lineTo(startX, (float) this.gridLinesY.get(this.gridLinesY.size() - 1));
        fillPath.close();
        // Vertical gradient from y 0 to the bottom grid line, white at the top, fixed color at the
        // bottom.
        upperFillPaint.setShader(new LinearGradient(0f, 0, 0,
                this.gridLinesY.get(this.gridLinesY.size() - 1), this.getContext().getResources().getColor(R.color.white),
                223772671, Shader.TileMode.CLAMP));
        canvas.drawPath(fillPath, upperFillPaint);

        //绘制动态阴影
        fillPath.reset();
        // Quadrilateral under the newest segment, given the same dash offset as the highlight so
        // it follows the same phase.
        fillPath.moveTo((float) visibleData.get(visibleData.size() - 2).x, (float) visibleData.get(visibleData.size() - 2).y);
        fillPath.lineTo((float) visibleData.get(visibleData.size() - 1).x, (float) visibleData.get(visibleData.size() - 1).y);
        fillPath.lineTo((float) visibleData.get(visibleData.size() - 1).x, (float) this.gridLinesY.get(this.gridLinesY.size() - 1));
        fillPath.lineTo((float) visibleData.get(visibleData.size() - 2).x, (float) this.gridLinesY.get(this.gridLinesY.size() - 1));
        fillPath.close();
        lowerFillPaint.setShader(new LinearGradient(0f, 0, 0, this.gridLinesY.get(this.gridLinesY.size() - 1), this.getContext().getResources().getColor(R.color.bottomtint), 223772671, Shader.TileMode.CLAMP));
        lowerFillPaint.setPathEffect(new DashPathEffect(new float[]{pathLength, pathLength}, Math.max(phase * pathLength, 0.0f)));
        canvas.drawPath(fillPath, lowerFillPaint);
    }


    /**
     * Writes the price labels in the right-hand column. The max sits just under the top grid line,
     * the min just above the bottom one, and four evenly spaced values sit on the inner lines.
     */
    public final void drawYLabels(Canvas canvas) {
        Rect rect = new Rect();
        this.setTextStyle(this.topLabelColor, this.topLabelSize);
        this.textPaint.getTextBounds("" + this.maxPrice, 0, String.valueOf(this.maxPrice).length(), rect);
        float maxPriceTextHeight = rect.height(); // 获取整个字符串的高度
        float xMax = (float) this.gridXs.get(this.gridXs.size() - 1) + this.dpToPx(4);
        float yMax = (float) this.gridLinesY.get(0) + maxPriceTextHeight + this.dpToPx(2); // 添加一些额外的空间
        // Formatting with Locale.US keeps '.' as the decimal mark, so Float.parseFloat can read it
        // back, rounded to two decimals.
        roundedMax = Float.parseFloat(String.format(Locale.US, "%.2f", maxPrice));
        canvas.drawText("" + roundedMax, xMax, yMax, this.textPaint); // 绘制整个数字


        this.textPaint.getTextBounds("" + this.minPrice, 0, String.valueOf(this.minPrice).length(), rect);
        float xMin = (float) this.gridXs.get(this.gridXs.size() - 1) + this.dpToPx(4);
        float yMin = (float) this.lowerGridY - this.dpToPx(2); // 添加一些额外的空间
        roundedMin = Float.parseFloat(String.format(Locale.US, "%.2f", minPrice));
        canvas.drawText("" + roundedMin, xMin, yMin, this.textPaint); // 绘制整个数字

        double priceRange = this.maxPrice - this.minPrice;
        // Five intervals between six lines. For max 10 and min 8 the step is 0.40, and the inner
        // labels are 9.60, 9.20, 8.80 and 8.40.
        double rangePerStep = priceRange / 5.0;
        double roundedRangePerStep = Double.parseDouble(String.format(Locale.US, "%.2f", rangePerStep));

        for (int i = 0; i < 4; i++) {
            double roundedPrice = Double.parseDouble(String.format(Locale.US, "%.2f", (double) maxPrice));
            String priceLabel = String.format("%.2f", roundedPrice - (i + 1) * roundedRangePerStep);
            float x = (float) this.gridXs.get(this.gridXs.size() - 1) + this.dpToPx(4);
            float y = this.gridLinesY.get(i + 1);
            // rect still holds the bounds of the min label, and half its height centers each label
            // on its line.
            canvas.drawText(priceLabel, x, y + rect.height() / 2F, this.textPaint);
        }


    }


    /**
     * The vertical lines run from paddingTop + 18 dp to contentBottom - 20 dp, which are exactly
     * gridLinesY[0] and gridLinesY[5]. The top and bottom horizontal lines reach contentRight, and
     * the inner ones stop at the last grid x so the label column stays clear.
     */
    public final void drawGrid(Canvas canvas) {
        if (this.gridXs == null || this.gridLinesY == null) return;
        this.setLinePaintColor(this.backgroundColor);
        for (float x : this.gridXs) {
            canvas.drawLine(x, (float) this.paddingTop + dpToPx(18), x, this.contentBottom - this.dpToPx(20), this.linePaint);
        }
        for (int i = 0; i < this.gridLinesY.size(); i++) {
            float xEnd = (i == 0 || i == (this.gridLinesY.size() - 1)) ? this.contentRight : (float) this.gridXs.get(this.gridXs.size() - 1);
            canvas.drawLine((float) this.paddingLeft + this.dpToPx(6), (float) this.gridLinesY.get(i), xEnd, (float) this.gridLinesY.get(i), this.linePaint);
        }
    }

    /**
     * Recomputes all layout on every draw: grid positions, point spacing, price range, and each
     * point's slot and y. A contentRight of 0 means onMeasure has not run yet, so nothing is laid
     * out.
     */
    public final void resetData() {
        if (this.gridXs == null || this.gridLinesY == null || this.contentRight == 0F)
            return;
        // Grid x runs from paddingLeft + 6 dp to contentRight - 40 dp, leaving 40 dp for price
        // labels.
        float stepX = (this.contentRight - this.paddingLeft - this.dpToPx(46)) / 4;
        this.gridXs.clear();
        for (int i = 0; i < 5; i++) {
            this.gridXs.add(i * stepX + this.paddingLeft + this.dpToPx(6));
        }
        // Five vertical intervals between paddingTop + 18 dp and contentBottom - 20 dp.
        this.stepY = (this.contentBottom - this.paddingTop - this.dpToPx(38)) / 5;
        this.gridLinesY.clear();
        for (int i = 0; i < 6; i++) {
            this.gridLinesY.add(this.stepY * i + this.paddingTop + this.dpToPx(18));
        }
        if (this.gridXs == null || this.gridLinesY == null || this.visibleData == null)
            return;
        // maxViewDataNum slots span three of the four columns. With 100 px columns and 90 points,
        // each slot is 300 / 90 ≈ 3.33 px.
        this.pointSpacing = (((float) this.gridXs.get(this.gridXs.size() - 1) - (float) this.gridXs.get(0)) / 4 * 3) / ((float) maxViewDataNum);
        // The extremes are seeded with the first price rounded to two decimals, and later points
        // compare raw prices against them.
        maxPrice = Float.parseFloat(String.format(Locale.US, "%.2f", this.visibleData.get(0).price));
        firstPriceText = String.format(Locale.US, "%.2f", this.visibleData.get(0).price);
        Log.d("TrainChartInfo", "resetData: ==========55min====" + firstPriceText);
        minPrice = Float.parseFloat(firstPriceText);
        Log.d("TrainChartInfo", "resetData: ==========55floatvaluemin====    " + minPrice);
        int visibleCount = this.visibleData.size();
        for (int i = 0; i < visibleCount; i++) {
            DataPoint d = this.visibleData.get(i);
            // Slots fill leftward from gridXs[3]: the newest point's right edge is gridXs[3]. For
            // example, with spacing 3 and three points, point 0 has right = x3 - 6, left = x3 - 9
            // and x = x3 - 7.5.
            d.left = (float) this.gridXs.get(this.gridXs.size() - 2) - pointSpacing * (this.visibleData.size() - i - 1) - pointSpacing;
            d.right = ((float) this.gridXs.get(this.gridXs.size() - 2) - (pointSpacing * (this.visibleData.size() - i - 1)));
            d.x = ((float) this.gridXs.get(this.gridXs.size() - 2) - (pointSpacing * (this.visibleData.size() - i - 1)) - pointSpacing / 2);


            // Markers whose time matches no visible point keep the coordinates from an earlier
            // layout.
            for (int j = 0; j < buyDataList.size(); j++) {
                DataPoint buyPoint = buyDataList.get(j);
                if (buyPoint.time == d.time) {
                    buyPoint.left = d.left;
                    buyPoint.right = d.right;
                    buyPoint.x = d.x;
                }
            }
            if (d.price >= maxPrice) maxPrice = (float) d.price;
            if (d.price <= minPrice) minPrice = (float) d.price;
        }
        this.lowerGridY = (float) this.gridLinesY.get(5);
        // A flat period (maxPrice equal to minPrice) has no range to scale, so every point sits on
        // the top grid line.
        this.pixelsPerUnit = maxPrice == minPrice ? 0 : (double) (lowerGridY - (float) this.gridLinesY.get(0)) / (maxPrice - minPrice);
        for (DataPoint d : visibleData) {
            // Maps maxPrice to the top line and minPrice to the bottom. With top 100, bottom 600,
            // max 10 and min 8, pixelsPerUnit is 250 and a price of 9 lands at y 350.
            d.y = (float) ((maxPrice - d.price) * pixelsPerUnit + ((float) this.gridLinesY.get(0)));
            for (int j = 0; j < buyDataList.size(); j++) {
                DataPoint buyPoint = buyDataList.get(j);
                if (buyPoint.time == d.time) {
                    buyPoint.y = d.y;
                }
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Message 100 only repaints. Message 101 merges the newest point from latestData, which
        // must not be empty, into a non-empty allData, then animates.
        if (msg.what == 100) {
            this.invalidate();
        } else if (msg.what == 101) {
            if (this.latestData == null || this.allData == null)
                return false;
            DataPoint latest = this.latestData.get(this.latestData.size() - 1);
            int size = this.allData.size();
            if (size == 0)
                return false;
            // Times equal after integer division by 1000 count as the same point, so 12345
            // replaces 12999 rather than adding to it.
            if ((latest.time / 1000) == (this.allData.get(size - 1).time / 1000))
                this.allData.remove(size - 1);
            this.allData.add(latest);
            this.refreshData(false);
        }
        return false;
    }

    /**
     * Copies the elements into the view's own allData and redraws without animation. An empty or
     * null list leaves the current data unchanged.
     */
    public final void setData(ArrayList delegateList) {
        if (delegateList == null || delegateList.isEmpty()) return;
        if (this.visibleData == null || this.allData == null)
            return;
        this.allData.clear();
        this.allData.addAll(delegateList);
        this.refreshData(true);

    }

    /**
     * Takes effect at the next refreshData and resetData, changing both how many points are shown
     * and the slot width.
     */
    public void setMaxViewDataNum(int num) {
        this.maxViewDataNum = num;
    }

    /**
     * Also resets the text size to 0, because linePaint is used only for strokes.
     */
    public final void setLinePaintColor(int color) {
        this.linePaint.setColor(color);
        this.linePaint.setTextSize(this.spToPx(0));
    }

    public final void setTextStyle(int color, int size) {
        this.textPaint.setColor(color);
        this.textPaint.setTextSize(this.spToPx(size));
    }

    /**
     * Rebuilds visibleData as the last maxViewDataNum points of allData and sets lastPoint. It
     * then either repaints at once or starts the 200 ms phase animation from 1 to 0.
     */
    public final void refreshData(boolean refresh) {
        if (this.visibleData == null || this.allData == null)
            return;
        this.visibleData.clear();
        if (this.allData.size() > this.maxViewDataNum) {
            // addAll copies the elements out of the subList view, so later changes to allData do
            // not change visibleData.
            this.visibleData.addAll(this.allData.subList(this.allData.size() - maxViewDataNum, this.allData.size()));
        } else {
            this.visibleData.addAll(this.allData);
        }
        if (this.visibleData.size() > 0) {
            this.lastPoint = this.visibleData.get(this.visibleData.size() - 1);
        } else if (this.visibleData.isEmpty()) {
            this.lastPoint = null;
        }
        if (refresh) {
            this.invalidate();
        } else {
            if (this.phaseAnimator == null) {
                // Created once and reused. The property name "phase" makes the animator call
                // setPhase on every frame, and setPhase repaints.
                this.phaseAnimator = ObjectAnimator.ofFloat(this, "phase", new float[]{1f, 0f});
            }
            this.phaseAnimator.setDuration(200);
            this.phaseAnimator.setInterpolator(new LinearInterpolator());
            this.phaseAnimator.start();
        }
    }

    /**
     * Uses scaledDensity, so sizes follow the user's font-scale setting; it rounds half up like
     * dpToPx.
     */
    public final int spToPx(float sp) {
        float scaledDensity = this.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 检查 allData 和 visibleData 是否为空
        if (allData.isEmpty() || visibleData.isEmpty()) {
            return;
        }
        // The order matters: resetData must run before anything that reads geometry, and the
        // marker layers are drawn over the curve. Any exception ends the frame, so with a single
        // visible point drawCurve throws and the last-point and buy markers are skipped.
        try {
            this.resetData();
            this.drawGrid(canvas);
            this.drawXLabels(canvas);
            this.drawYLabels(canvas);
            this.drawCurve(canvas);
            this.drawLastPoint(canvas);
            this.drawBuyMarkers(canvas);
        } catch (Exception e) {
            // drawing errors are ignored
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the content bounds that resetData needs; until this runs, contentRight stays 0
        // and layout is skipped.
        this.paddingLeft = this.getPaddingLeft();
        this.paddingTop = (float) this.getPaddingTop();
        this.contentRight = (float) (this.getMeasuredWidth() - this.getPaddingRight());
        this.contentBottom = (float) (this.getMeasuredHeight() - this.getPaddingBottom());
    }

    /**
     * Setter driven by phaseAnimator; every call repaints.
     */
    public void setPhase(float phase) {
        this.phase = phase;
        this.invalidate();
    }

    public void setBuyDataList(List<DataPoint> dataPointList) {
        // Keeps the caller's list itself, so resetData writes coordinates into the caller's
        // DataPoint objects.
        this.buyDataList = dataPointList;
        this.invalidate();
    }
}
