/*
 * Shows step progress as a ring chart. init inflates a layout that holds an MPAndroidChart
 * PieChart and styles it as a ring with no legend, a center label and a 1.5 s Y animation. setData
 * then replaces the slices with one colored slice for each progress band reached plus a gray slice
 * for the rest, whose sizes add up to 1, and redraws the chart.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.PercentFormatter;
import com.dralelin.zn.R;

import java.util.ArrayList;

public class PieChartView extends LinearLayout {
    private PieChart mChart;
    /**
     * One color per progress band, used in order for the completed slices.
     */
    public static final int[] pieColors = {Color.rgb(222, 38, 3), Color.rgb(255, 112, 11),
            Color.rgb(251, 170, 1),Color.rgb(213, 170, 13), Color.rgb(67, 164, 63)};
    private Context mContext;
    public PieChartView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_piechart, this, true);
        mChart = (PieChart) findViewById(R.id.chart1);
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColorTransparent(true);
        mChart.setTransparentCircleColor(Color.WHITE);
        // The hole and the transparent circle share a 61 percent radius, which leaves a single
        // thin ring.
        mChart.setHoleRadius(61f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.highlightValues(null);
        mChart.setCenterText("步");
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }

    /**
     *
     * @param targetValue  期望步数
     * @param finishValue  完成步数
     */
    public void setData(int targetValue,int finishValue){
        mChart.setCenterText(targetValue+"步");
       // With a zero target and a positive finish, the float ratio is infinity, and the clamp
       // turns it into 1. The clamp keeps f within 0 to 1.
       float percent = (float)finishValue/targetValue;
        if(percent>1)percent=1;
        if (percent<0)percent=0;
        float f = percent;
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        int num =0;
        // The completed share is cut at the cumulative marks 0.3, 0.4, 0.6 and 0.7 into bands of
        // 0.3, 0.1, 0.2, 0.1 and up to 0.3. Each branch adds the full bands below f, a partial
        // band up to f and a final 1-f remainder. For f = 0.5 this gives 0.3, 0.1, 0.1 and 0.5, so
        // num is 4. Zero progress is one whole slice.
        if(f==0){
            yVals1.add(new Entry(1, 1));
             num = 1;
        }else if (f>0&&f<=0.3){
            yVals1.add(new Entry(f, 1));
            yVals1.add(new Entry(1-f, 2));
             num = 2;
        }else if (f>0.3&&f<=0.4){
            yVals1.add(new Entry(0.3f, 1));
            yVals1.add(new Entry((float) (f-0.3), 2));
            yVals1.add(new Entry(1-f, 3));
             num = 3;
        }else if (f>0.4&&f<=0.6){
            yVals1.add(new Entry(0.3f, 1));
            yVals1.add(new Entry(.1f, 2));
            yVals1.add(new Entry((float) (f-0.4), 3));
            yVals1.add(new Entry(1-f, 4));
             num = 4;
        }else if (f>0.6&&f<=0.7){
            yVals1.add(new Entry(0.3f, 1));
            yVals1.add(new Entry(.1f, 2));
            yVals1.add(new Entry(.2f, 3));
            yVals1.add(new Entry((float) (f-0.6), 4));
            yVals1.add(new Entry(1-f, 5));
             num = 5;
        }else if (f>0.7&&f<=1.0){
            yVals1.add(new Entry(0.3f, 1));
            yVals1.add(new Entry(.1f, 2));
            yVals1.add(new Entry(.2f, 3));
            yVals1.add(new Entry(.1f, 4));
            yVals1.add(new Entry((float) (f-0.7), 5));
            yVals1.add(new Entry(1-f, 6));
             num = 6;
        }
        // Each slice gets one blank label. Colors skip i = 0, so num slices get num-1 band colors,
        // and the gray added after the loop colors the last, remaining slice. With num 4 the
        // colors are pieColors[0] to [2] and then gray. With num 1 there is only gray.
        for (int i=0;i<num;i++){
            xVals.add("");
if(num>1&&(i-1)>=0)
            colors.add(pieColors[i-1]);
        }
        colors.add(Color.rgb(224 ,224, 224));

        // Values are hidden and the slices touch with no selection shift, so the ring reads as one
        // continuous bar.
        PieDataSet set1 = new PieDataSet(yVals1, "");
        set1.setSliceSpace(0f);
        set1.setSelectionShift(.0f);
        set1.setDrawValues(false);
        set1.setColors(colors);

        PieData data = new PieData(xVals, set1);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
        mChart.invalidate();
    }
}
