// Stand-in for MPAndroidChart's LineChart (not served in the 2.0.x API): keeps its LineData and axes and draws the lines, circles, grid and labels simply; no zooming or dragging.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Highlight;

public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * Never drawn and never used for scaling: the library draws a right axis when it is enabled,
     * this stub only the left one.
     */
    private final YAxis mAxisRight = new YAxis();
    private int mGridBackgroundColor = 0xFFF0F0F0;
    private float mBorderWidth = 1f;
    private float mVisibleXRange;
    private boolean mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setBorderWidth(float width) { mBorderWidth = width; }
    /**
     * Empty here; the library limits how much of the y range shows at once.
     */
    public void setVisibleYRange(float range, YAxis.AxisDependency axis) { }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
        invalidate();
    }

    /** The number of x values shown across the width at once. */
    public void setVisibleXRange(float range) {
        mVisibleXRange = range;
        invalidate();
    }

    /** Lets the parent take over touch scrolling again. */
    public void enableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float d = mDensity;
        float left = (mAxisLeft.isEnabled() ? 36 : 8) * d, top = 8 * d;
        float right = getWidth() - 8 * d, bottom = getHeight() - (mXAxis.isEnabled() ? 24 : 8) * d;
        if (right <= left || bottom <= top) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mGridBackgroundColor);
        canvas.drawRect(left, top, right, bottom, mPaint);

        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            if (set == null) continue;
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        }
        if (min > max) { min = 0; max = 1; }
        if (mAxisLeft.isStartAtZeroEnabled()) min = Math.min(0, min);
        if (!Float.isNaN(mAxisLeft.getAxisMinValue())) min = mAxisLeft.getAxisMinValue();
        if (!Float.isNaN(mAxisLeft.getAxisMaxValue())) max = mAxisLeft.getAxisMaxValue();
        if (max <= min) max = min + 1;
        float range = mVisibleXRange > 1 ? mVisibleXRange : Math.max(mData.getXValCount(), 2);
        float stepX = (right - left) / (range - 1);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d * 0.5f);
        mPaint.setColor(0xFFD0D0D0);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i < mData.getXValCount(); i++) canvas.drawLine(left + i * stepX, top, left + i * stepX, bottom, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            for (int i = 0; i <= 4; i++) canvas.drawLine(left, top + i * (bottom - top) / 4, right, top + i * (bottom - top) / 4, mPaint);
        }
        if (mBorderWidth > 0) {
            mPaint.setStrokeWidth(mBorderWidth * d);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Labels always go at the bottom, whatever XAxis position is set; the library honours TOP
        // or BOTTOM.
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
            for (int i = 0; i < mData.getXValCount(); i++) {
                String label = mData.getXVals().get(i);
                if (label != null && label.length() > 0) canvas.drawText(label, left + i * stepX, getHeight() - 6 * d, mPaint);
            }
        }
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(0xFF808080);
            mPaint.setTextSize(10 * d);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // Only the rounded max and min get labels, where the library spreads several labels
            // along the axis.
            canvas.drawText(String.valueOf(Math.round(max)), left - 4 * d, top + 10 * d, mPaint);
            canvas.drawText(String.valueOf(Math.round(min)), left - 4 * d, bottom, mPaint);
        }

        for (LineDataSet set : mData.getDataSets()) {
            if (set == null || set.getEntryCount() == 0) continue;
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getYVals()) {
                float x = left + e.getXIndex() * stepX, y = bottom - (e.getVal() - min) / (max - min) * (bottom - top);
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * d);
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getYVals()) {
                float x = left + e.getXIndex() * stepX, y = bottom - (e.getVal() - min) / (max - min) * (bottom - top);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, set.getCircleSize() * d / 2, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(set.getValueTextSize() * d);
                    // Values print as raw floats and ignore the data's ValueFormatter, which the
                    // library applies.
                    canvas.drawText(String.valueOf(e.getVal()), x, y - 4 * d, mPaint);
                }
            }
        }

        if (mIndicesToHighlight != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(d);
            for (Highlight h : mIndicesToHighlight) {
                LineDataSet set = h.getDataSetIndex() < mData.getDataSetCount() ? mData.getDataSetByIndex(h.getDataSetIndex()) : null;
                if (set == null) continue;
                mPaint.setColor(set.getHighLightColor());
                float x = left + h.getXIndex() * stepX;
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
        }
    }
}
