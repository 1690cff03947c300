/*
 * Draws a vertical column of text labels spread evenly from the top to the bottom of the view's
 * height. Labels come from a comma-separated "tag" attribute in XML or from setValues. A pre-draw
 * listener caches the measured size, which onDraw then uses for spacing. With no labels nothing is
 * drawn.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dralelin.cancertool.Util.DensityUtils;

public class GraduationView extends View {

    /**
     * An empty default makes onDraw return at once until labels are supplied.
     */
    String[] values = {};
    Paint fontPaint;
    private float h;
    private float w;
    private float textSize;

    /**
     * With no attributes there is no "tag", so values stay empty until setValues.
     */
    public GraduationView(Context context) {
        this(context, null);
    }

    public GraduationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public GraduationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Matches the attribute by name, and if "tag" occurs more than once the last value wins.
        // Labels are not trimmed after splitting on commas.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            if ("tag".equals(attrName)) {
                String attrValue = attrs.getAttributeValue(i);
                values = attrValue.split(",");
            }
        }

        // Refreshes h and w before every draw so spacing follows the current measured size.
        // Returning true lets the draw proceed.
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                h = getMeasuredHeight();
                w = getMeasuredWidth();
                return true;
            }
        });
        fontPaint = new Paint();
        fontPaint.setAntiAlias(true);
        fontPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fontPaint.setColor(Color.parseColor("#919191"));
        // The default of 15 passes through DensityUtils.dipTopx, like values given to setTextSize.
        textSize = DensityUtils.dipTopx(getContext(), 15);
        fontPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.length == 0) return;
        // n labels leave n - 1 gaps; for example, 5 labels and h = 400 give 100 per gap. With a
        // single label the float division yields infinity, the loop below is skipped, and
        // values[0] is drawn at both the top and bottom positions.
        float avgHeight = h / (values.length - 1);
        // Only interior labels are drawn here, each baseline at i * gap moved down by a third of
        // the text size. The first and last labels get their own positions below.
        for (int i = values.length - 2; i > 0; i--) {
            canvas.drawText(values[i], 0, (i * avgHeight + (textSize / 3)), fontPaint);
        }
        // Setting the top label's baseline at textSize keeps its glyphs inside the top edge, and
        // the bottom label sits half a text size above h.
        canvas.drawText(values[0], 0, textSize, fontPaint);
        canvas.drawText(values[values.length - 1], 0, h - (textSize / 2), fontPaint);

    }

    public String[] getValues() {
        return values;
    }

    /**
     * No invalidate is called, so new labels show on the next draw. Returning this allows chained
     * calls.
     */
    public GraduationView setValues(String[] values) {
        this.values = values;
        return this;
    }


    public float getTextSize() {
        return textSize;
    }

    public GraduationView setTextSize(float textSize) {
        // The argument is converted through DensityUtils.dipTopx, while getTextSize returns the
        // converted value, so feeding one into the other converts twice.
        this.textSize = DensityUtils.dipTopx(getContext(), textSize);
        fontPaint.setTextSize(this.textSize);
        return this;
    }
}
