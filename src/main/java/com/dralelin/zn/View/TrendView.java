/*
 * Draws a horizontally scrollable trend chart of up to three score series (blue, green, orange)
 * over a grid with date labels, highlighting the column picked by the scroll position. Callers set
 * the min and max score, dates, and green and yellow arrays first, then call setRedScore, the only
 * setter that redraws; red's length sets how many columns are drawn. A pre-draw listener keeps w
 * and h current, drags and the frame methods feed translateX, and each onDraw clamps that offset,
 * rebuilds point positions and reports the selected column to the IndexCallBack.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dralelin.cancertool.Util.DensityUtils;

public class TrendView extends View {

    /**
     * View size in pixels, refreshed by the pre-draw listener before each draw; both stay 0 until
     * the first pre-draw.
     */
    private float w;
    private float h;
    private float redScore[] = new float[]{};//新的红色分数
    private float greenScore[] = new float[]{};//新的绿色分数
    private float yellowScore[] = new float[]{};//新的黄色分数
    /**
     * Score range mapped onto the chart's height: minScore lands on the bottom grid line, maxScore
     * on the top one.
     */
    private float minScore;
    private float maxScore;
    private String dates[];//日期

    private float[] circleX;//圆点x坐标
    private float[] redCircleY;//红圆点y坐标
    private float[] greenCircleY;//绿圆点y坐标
    private float[] yellowCircleY;//黄圆点y坐标
    private float disX;//x轴间距
    private float radiusLitte = DensityUtils.dipTopx(getContext(), 4);//数据点小圆半径
    private float radiusBig = DensityUtils.dipTopx(getContext(), 10);//选中点的大圆半径
    private boolean flag = false;//是否应用平移偏移量
    private float startX;//上次触摸的X坐标
    /**
     * Finger movement since the previous ACTION_MOVE, waiting to be added into translateX by the
     * next onDraw.
     */
    private float translateTempX;
    private int selectTempX;//选中的点

    private float translateX;//移动偏移量
    private int xNum = 8;//横线条数


    private Paint paintLine = new Paint();
    private Paint paintRedL = new Paint();
    private Paint paintRedB = new Paint();
    private Paint fontPaint = new Paint();
    private Paint paintCurveRedLine = new Paint();
    private Paint paintWhLine = new Paint();


    public TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintCurveRedLine.setStrokeWidth(DensityUtils.dipTopx(getContext(), 1.5f));
        paintLine.setStrokeWidth(DensityUtils.dipTopx(getContext(), 1));
        paintWhLine.setStrokeWidth(DensityUtils.dipTopx(getContext(), 1.2f));

        paintLine.setColor(Color.parseColor("#c5c5c5"));
        paintCurveRedLine.setColor(Color.parseColor("#0099ff"));
        paintWhLine.setColor(Color.GRAY);

        paintLine.setAntiAlias(true);
        paintCurveRedLine.setAntiAlias(true);
        paintWhLine.setAntiAlias(true);
        fontPaint.setAntiAlias(true);

        paintLine.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintCurveRedLine.setFlags(Paint.ANTI_ALIAS_FLAG);
        fontPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        paintLine.setStyle(Paint.Style.FILL);
        paintCurveRedLine.setAntiAlias(true);
        paintRedL.setAntiAlias(true);
        paintRedB.setAntiAlias(true);
        fontPaint.setAntiAlias(true);

        paintRedL.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintRedB.setFlags(Paint.ANTI_ALIAS_FLAG);

        paintRedL.setStyle(Paint.Style.FILL);
        paintRedB.setStyle(Paint.Style.FILL);

        fontPaint.setTextSize(dipTopx(16));

        ViewTreeObserver vto = getViewTreeObserver();
        // Reads the measured size on every pre-draw pass, so width and height follow layout
        // changes before onDraw uses them; returning true lets the draw go ahead.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                h = getMeasuredHeight();
                w = getMeasuredWidth();
                return true;
            }
        });
    }

    public interface IndexCallBack {
        void getIndex(int index);
    }

    private IndexCallBack indexCallBack;

    public IndexCallBack getIndexCallBack() {
        return indexCallBack;
    }

    public void setIndexCallBack(IndexCallBack indexCallBack) {
        this.indexCallBack = indexCallBack;
    }

    public float[] getGreenScore() {
        return greenScore;
    }

    public void setGreenScore(float[] greenScore) {
        this.greenScore = greenScore;
    }

    public float[] getYellowScore() {
        return yellowScore;
    }

    public void setYellowScore(float[] yellowScore) {
        this.yellowScore = yellowScore;
    }

    public float[] getRedScore() {
        return redScore;
    }

    public void setRedScore(float[] score) {
        this.redScore = score;
        invalidate();
    }

    public float getMinScore() {
        return minScore;
    }

    public void setMinScore(float minScore) {
        this.minScore = minScore;
    }

    public float getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(float maxScore) {
        this.maxScore = maxScore;
    }

    public String[] getDates() {
        return dates;
    }

    public void setDates(String dates[]) {
        this.dates = dates;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical step between horizontal grid lines: 45dp is kept for margins and date labels,
        // and the rest is split into xNum - 1 gaps, e.g. h = 445dp gives 400/7 ≈ 57dp.
        float disY = ((h - dipTopx(45)) / (xNum - 1));
        // Five column widths fill the width less 35dp, so six vertical grid lines show at once;
        // for w = 355dp each column is 64dp.
        disX = (w - dipTopx(35)) / 5;
        if (flag) {
            // translateTempX holds the drag delta not yet applied, used once; the sum is clamped so
            // the chart cannot move right of its start or past its last columns.
            translateX = translateX + translateTempX;
            translateTempX = 0;
            if (translateX > 0) {
                translateX = 0;
            } else if (translateX < (-((redScore.length - 2) * disX + dipTopx(11)))) {
                // With fewer than two scores the limit is positive, so the offset is pinned at 0;
                // with ten scores and 64dp columns it stops at -(8 × 64 + 11) = -523dp.
                if (redScore.length > 1) {
                    translateX = (-((redScore.length - 2) * disX + dipTopx(11)));
                } else {
                    translateX = 0;
                }
            }

            canvas.translate(translateX, 0);
        }
        for (int i = 0; i < xNum; i++) {
            // Lines extend to -translateX + w so they still reach the right edge after the canvas
            // has been shifted left.
            canvas.drawLine(dipTopx(10), i * disY + dipTopx(10), translateX < 0 ? -translateX + w : w, i * disY + dipTopx(10), paintLine);
        }

        // Only the six columns under the visible window are drawn: with translateX = -128dp and
        // 64dp columns, i runs from 2 to 7.
        for (int i = translateX < 0 ? (int) (-translateX / disX) : 0; i < (translateX < 0 ? -translateX / disX + 6 : 6); i++) {
            canvas.drawLine(dipTopx(10) + i * disX, dipTopx(10), dipTopx(10) + i * disX, h - dipTopx(35), paintLine);
        }

        // Positions are rebuilt on every draw from the current size and score range; green and
        // yellow need at least as many entries as red, since getCircleY walks red's length.
        redCircleY = getCircleY(redScore);
        greenCircleY = getCircleY(greenScore);
        yellowCircleY = getCircleY(yellowScore);
        getCircleX();
        // The selected column follows the scroll: translateX = 0 gives (int)(-10/64 + 1) = 0, and
        // translateX = -128dp gives (int)(118/64 + 1) = 2, with 64dp columns.
        selectTempX = (int) ((-(translateX + dipTopx(10)) / disX) + 1);
        if (indexCallBack != null) {
            indexCallBack.getIndex(getSelectTempX());
        }
        // Each gap counts back to the last drawn point of its series: it grows by one per missing
        // (-1) value and resets to 1 once a point is joined.
        int redGap = 1;//断点上一个x点的gap
        int greenGap = 1;
        int yellowGap = 1;
        for (int i = 0; i < redScore.length; i++) {
            if (i == selectTempX) {
                if (redCircleY[i] != -1) {
                    paintRedB.setColor(Color.parseColor("#0099ff"));
                    // The alpha is set after setColor because setColor replaces alpha with the
                    // parsed colour's, which is opaque here.
                    paintRedB.setAlpha(100);
                    canvas.drawCircle(circleX[i], redCircleY[i], radiusBig, paintRedB);
                }
                if (greenCircleY[i] != -1) {
                    paintRedB.setColor(Color.parseColor("#039d56"));
                    paintRedB.setAlpha(100);
                    canvas.drawCircle(circleX[i], greenCircleY[i], radiusBig, paintRedB);
                }
                if (yellowCircleY[i] != -1) {
                    paintRedB.setColor(Color.parseColor("#ffaa00"));
                    paintRedB.setAlpha(100);
                    canvas.drawCircle(circleX[i], yellowCircleY[i], radiusBig, paintRedB);
                }
                canvas.drawLine(dipTopx(10) + selectTempX * disX, dipTopx(10), dipTopx(10) + selectTempX * disX, h - dipTopx(35), paintWhLine);
            }
            if (redCircleY[i] != -1) {
                paintRedL.setColor(Color.parseColor("#0099ff"));
                canvas.drawCircle(circleX[i], redCircleY[i], radiusLitte, paintRedL);
            } else {
                redGap++;
            }
            if (greenCircleY[i] != -1) {
                paintRedL.setColor(Color.parseColor("#039d56"));
                canvas.drawCircle(circleX[i], greenCircleY[i], radiusLitte, paintRedL);
            } else {
                greenGap++;
            }
            if (yellowCircleY[i] != -1) {
                paintRedL.setColor(Color.parseColor("#ffaa00"));
                canvas.drawCircle(circleX[i], yellowCircleY[i], radiusLitte, paintRedL);
            } else {
                yellowGap++;
            }
            if (i > 0) {
                if (redCircleY[i] != -1) {
                    // If red is missing at 2 and 3, at i = 4 redGap is 3 and the line joins point
                    // 1 to point 4; if index 0 is missing, 1 - 2 = -1 and no line is drawn.
                    if ((i - redGap) > -1) {
                        paintCurveRedLine.setColor(Color.parseColor("#0099ff"));
                        canvas.drawLine(circleX[i - redGap], redCircleY[i - redGap], circleX[i], redCircleY[i], paintCurveRedLine);
                    }
                    redGap = 1;
                }
                if (greenCircleY[i] != -1) {
                    if ((i - greenGap) > -1) {
                        paintCurveRedLine.setColor(Color.parseColor("#039d56"));
                        canvas.drawLine(circleX[i - greenGap], greenCircleY[i - greenGap], circleX[i], greenCircleY[i], paintCurveRedLine);
                    }
                    greenGap = 1;
                }
                if (yellowCircleY[i] != -1) {
                    if ((i - yellowGap) > -1) {
                        paintCurveRedLine.setColor(Color.parseColor("#ffaa00"));
                        canvas.drawLine(circleX[i - yellowGap], yellowCircleY[i - yellowGap], circleX[i], yellowCircleY[i], paintCurveRedLine);
                    }
                    yellowGap = 1;
                }
                fontPaint.setColor(Color.GRAY);
                // Dates are drawn in gray for every column after the first, so dates must hold at
                // least as many entries as redScore; index 0 only gets a label when selected.
                canvas.drawText(dates[i], i * disX, h - dipTopx(15), fontPaint);
            }
            if (i == selectTempX) {
                fontPaint.setColor(Color.BLACK);
                canvas.drawText(dates[i], selectTempX * disX, h - dipTopx(15), fontPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float tempX = event.getRawX();
                // Each move stores only the step since the last event and then advances startX, so
                // onDraw adds small increments rather than the whole drag.
                translateTempX = tempX - startX;
                flag = true;
                invalidate();
                startX = tempX;
                break;
        }
        return true;
    }

    private float dipTopx(float dip) {
        return DensityUtils.dipTopx(getContext(), dip);
    }

    private float[] getCircleY(float scoreYs[]) {
        float[] circleY = new float[scoreYs.length];
        for (int i = 0; i < redScore.length; i++) {
            if (scoreYs[i] == -1) {
                circleY[i] = -1;
            } else {
                // Linear map: minScore lands at h - 35dp and maxScore at h - 35dp - (h - 45dp) =
                // 10dp, the top grid line; a score halfway between them sits halfway down.
                circleY[i] = (h - dipTopx(35) - (h - dipTopx(45)) * (scoreYs[i] - minScore) / (maxScore - minScore));
            }
        }
        return circleY;
    }

    private float[] getCircleX() {
        circleX = new float[redScore.length];
        for (int i = 0; i < redScore.length; i++) {
            circleX[i] = i * disX + dipTopx(10);
        }
        return circleX;
    }

    public void setAddFrame() {
        this.flag = true;
        // Scrolls one column forward by subtracting one column width; the next onDraw clamps the
        // offset, so repeated calls past the last column change nothing.
        this.translateX = translateX + (-(this.w - dipTopx(35)) / 5);
        invalidate();
    }

    public void setSubtractFrame() {
        this.flag = true;
        // Scrolls one column back; onDraw clamps the offset at 0.
        this.translateX = translateX + ((this.w - dipTopx(35)) / 5);
        invalidate();
    }

    public int getSelectTempX() {
        return selectTempX;
    }

    public int getxNum() {
        return xNum;
    }

    public void setxNum(int xNum) {
        this.xNum = xNum;
    }
}
