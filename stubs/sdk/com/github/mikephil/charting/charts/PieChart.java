// Stand-in for MPAndroidChart's PieChart (not served in the 2.0.x API): keeps its PieData and draws the slices as a ring with the centre text; no rotation by touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mHoleTransparent, mDrawCenterText = true, mRotationEnabled = true;
    /**
     * The transparent circle's radius and colour are kept but never drawn; the library draws a
     * translucent ring around the hole with them.
     */
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mRotationAngle = 270f;
    private int mTransparentCircleColor = Color.WHITE;
    private String mCenterText;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean b) { mUsePercentValues = b; }
    public void setDragDecelerationFrictionCoef(float coef) { }
    public void setDrawHoleEnabled(boolean b) { mDrawHole = b; }
    public void setHoleColorTransparent(boolean b) { mHoleTransparent = b; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public void setDrawCenterText(boolean b) { mDrawCenterText = b; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public void setRotationEnabled(boolean b) { mRotationEnabled = b; }

    public void setCenterText(String text) {
        mCenterText = text;
        invalidate();
    }


    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float r = Math.min(getWidth(), getHeight()) / 2f - 4 * mDensity;
        if (set == null || r <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float total = 0;
        for (Entry e : set.getYVals()) total += e.getVal();
        float inner = mDrawHole ? r * mHoleRadius / 100f : 0;
        float mid = (r + inner) / 2;
        RectF oval = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r - inner);
        float angle = mRotationAngle;
        if (total > 0) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getYVals().get(i).getVal() / total * 360f;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, Math.max(0, sweep - set.getSliceSpace()), false, mPaint);
                angle += sweep;
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (mDrawHole && !mHoleTransparent) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, inner, mPaint);
        }
        if (mDrawCenterText && mCenterText != null) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(14 * mDensity);
            canvas.drawText(mCenterText, cx, cy + 5 * mDensity, mPaint);
        }
        if (set.isDrawValuesEnabled() && total > 0) {
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize() * mDensity);
            angle = mRotationAngle;
            for (Entry e : set.getYVals()) {
                float sweep = e.getVal() / total * 360f;
                double a = Math.toRadians(angle + sweep / 2);
                float v = mUsePercentValues ? e.getVal() / total * 100f : e.getVal();
                String label = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(v) : String.valueOf(v);
                canvas.drawText(label, cx + (float) Math.cos(a) * mid, cy + (float) Math.sin(a) * mid, mPaint);
                angle += sweep;
            }
        }
    }
}
