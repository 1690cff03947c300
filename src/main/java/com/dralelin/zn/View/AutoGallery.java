/*
 * Makes a Gallery advance on its own: start posts a runnable that selects the next item and
 * reposts itself every INTERVAL, and stop, or detaching from the window, removes it.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 自动轮播的Gallery：start后每隔几秒翻到下一张，length为实际图片张数
 */
public class AutoGallery extends Gallery {
    private static final int INTERVAL = 4000;
    private int length;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            setSelection(getSelectedItemPosition() + 1, true);
            // Reposting itself keeps the loop running: after start the first move comes at 4000
            // ms, then at 8000, 12000 and so on.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoGallery(Context context) {
        super(context);
    }

    public AutoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void start() {
        // Removing first keeps repeated start calls from running two loops at once, which would
        // move the slides twice as often.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
