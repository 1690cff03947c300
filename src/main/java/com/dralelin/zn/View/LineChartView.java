/*
 * Wraps an MPAndroidChart LineChart inflated from a layout and offers two ways to fill it. Callers
 * build one LineDataSet per integer list with setLineData, collect the sets and pass them with x
 * labels to drawLine. drawElectroLine instead plots 160 built-in values with touch, axes and
 * scaling switched off. init sets the chart defaults that both paths start from, and setSelected
 * turns highlighting back on to mark one point.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.dralelin.zn.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends LinearLayout{
	private Context mContext;
	public LineChart mChart;
	public LineChartView(Context context) {
		super(context);
		mContext = context;
		init(context);
	}
	public LineChartView(Context context,AttributeSet attrs){
		super(context,attrs);
		mContext=context;
		init(context);
	}
	private void init(Context mContext) { 
	
		  // Inflating with attachToRoot true makes this LinearLayout the parent, so chart1 is then
		  // looked up on this view itself.
		  LayoutInflater.from(mContext).inflate(R.layout.item_linechart, LineChartView.this,true); 

		    mChart = (LineChart) findViewById(R.id.chart1);
		    mChart.setDescription("");
		    mChart.setNoDataTextDescription("You need to provide data for the chart.");

		    // disable value highlighting
		    mChart.setHighlightEnabled(false);

		    // enable touch gestures
		    mChart.setTouchEnabled(true);

		    // enable scaling and dragging
		    mChart.setDragEnabled(true);
		    // Only horizontal zoom is allowed, so the y range stays as the data or
		    // setAxisLeftValue sets it.
		    mChart.setScaleXEnabled(true);
		    mChart.setScaleYEnabled(false);
		    
		    mChart.setHorizontalScrollBarEnabled(true);

		    // if disabled, scaling can be done on x- and y-axis separately
		    mChart.setPinchZoom(true);
		    mChart.setGridBackgroundColor(Color.WHITE);

		    final XAxis xAxis = mChart.getXAxis();
		    xAxis.setTextSize(14f);
		    xAxis.setTextColor(Color.GRAY);
		    xAxis.setDrawGridLines(true);
		    xAxis.setDrawAxisLine(false);	    
		    
		    xAxis.setSpaceBetweenLabels(1);
		    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

		    

		    YAxis rightAxis = mChart.getAxisRight();
		    // The right axis is hidden here, so only the left axis shows values; drawElectroLine
		    // later hides the left one too.
		    rightAxis.setEnabled(false);

		    mChart.enableScroll();

		    mChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
		    
		    Legend l = mChart.getLegend();
		    l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
		    l.setForm(Legend.LegendForm.LINE);
	
			
			mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

				@Override
				public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
				
				}
				@Override
				public void onNothingSelected() {
					
				}
			});
	}
	/**
	 * Highlights the value at xIndex in the data set at dataSetIndex.
	 */
	public void setSelected(int xIndex,int dataSetIndex){
		// Highlighting is off from init, so it is switched on before highlightValue, and the chart
		// is redrawn to show the mark.
		mChart.setHighlightEnabled(true);
		mChart.highlightValue(xIndex,dataSetIndex);
		mChart.invalidate();
		
	}
	/**
	 * Each list item becomes an Entry with the list value as y and its position as x index, so
	 * [70, 72] gives (70, 0) and (72, 1). Returns null for a null or empty list, so callers must
	 * skip that result before adding it to the sets passed to drawLine.
	 */
	public LineDataSet setLineData(List<Integer> list,String textName,int lineColor,int circleColor){

		LineDataSet set1 = null;
		if(list==null||list.size()==0){
			return null;
		}
		int count = list.size();
		
	    ArrayList<Entry> yVals = new ArrayList<Entry>();

	    for (int i = 0; i < count; i++) {

	    	yVals.add(new Entry(list.get(i),i));
	    }

	    set1 = new LineDataSet(yVals, textName);
	    set1.setColor(lineColor);  //设置函数线本身的颜色
	    set1.setCircleColor(circleColor);  //圆的颜色
	    set1.setLineWidth(1f);  //设置线的宽度
	    set1.setCircleSize(3f);  //设置圆圈的直径长度
	    set1.setDrawCircleHole(false);  //设置圆圈的中心是否是空的
	    set1.setValueTextSize(9f);   //设置考核值得字体的大小
	    set1.setDrawValues(false);  //设置是否显示考核值
	    set1.setFillAlpha(65);  //设置函数内部的填充颜色的不透明性0-255
	    set1.setFillColor(Color.BLACK);  //设置函数内部的填充颜色
	    set1.setHighLightColor(Color.RED);
	    set1.setDrawFilled(false);  //设置是否显示函数内部填充颜色
		return set1;
	}
	/**
	 * The size of xname also sets how many x values can be visible at once, so every labelled
	 * point fits the view without scrolling.
	 */
	public void drawLine(List<String> xname,ArrayList<LineDataSet> dataSets){

	    // create a data object with the datasets
	    LineData data = new LineData(xname, dataSets);
	    mChart.setVisibleXRange(xname.size());  //设置可显示的X轴最大宽度
	    // set data
	    mChart.setData(data);
	    // This is the View property: it resets the view's horizontal scale to 1 and does not
	    // change the chart's zoom.
	    mChart.setScaleX(1f);
	    mChart.invalidate();
		
	}

	public void drawElectroLine(){
		 ArrayList<String> xVals = new ArrayList<String>();
		 ArrayList<Entry> yVals = new ArrayList<Entry>();
		 int data[]={132,132,130,131,129,128,127,127,128,125,127,127,126,127,128,126,127,128,126,127,
				 128,127,127,128,127,127,128,127,127,128,127,127,128,127,128,128,128,129,131,131,129,
				 130,128,128,128,127,127,128,127,128,128,127,127,128,129,140,135,153,134,105,123,126,128,
				 125,126,128,126,127,128,127,127,128,128,128,129,128,128,130,130,129,130,132,130,130,131,
				 128,128,126,127,128,125,127,128,126,127,128,126,127,128,126,127,128,126,127,128,
				 126,127,128,128,126,128,126,127,128,127,128,128,130,129,131,130,129,129,127,127,
				 128,127,127,128,127,127,127,127,125,128,148,153,130,131,125,116,125,126,128,126,126,
				 128,127,127,128,128,128,129,128,128,129,128,129,130,131,130,131,132,130,130,129,128,
				 128,125,127,128,126,127,128,126,127,128,126,127,127,126,127,128,126,128,128,127,
				 127,128,127,127,128,127,128,128,127,128,130,130,129,131,130,128,128,127,127,128,127,
				 128,127,127,127,128,126,125,133,145,146,112,121,125,128,125,127,129,126,127,128,127,
				 127,129,128,128,128,128,128,129,129,129,131,132,130,131,132,129,129,128,127,128,125,
				 126,128,126,127,128,126,127,128,126,127,128,126,127,128,126,127,128,
				 127,128,128,127,128,128,127,127,128,128,128,130,130,129,130,128,128,128,
				 127,127,127,127,127,127,127,128,128,124,133,134,162,141,108,121,126,129,125,
				 126,128,126,127,128,127,127,128,128,128,128,128,128,129,129,129,130,132,131,128,
				 132,128,129,126,127,128,126,127,128,126,127,128,126,127,127,126,127,128,126,
				 127,128,126,128,128,127,127,128,127,127,128,127,128,128,129,129,131,130,
				 129,130,128,127,127};
		 // Only indices 0 to 159 of the array are plotted, each with an empty x label, so the x
		 // axis carries no text.
		 for(int i=0;i<160;i++){
			 xVals.add("");
			 yVals.add(new Entry(data[i],i));
		 }
		// create a dataset and give it a type
	    LineDataSet set1 = new LineDataSet(yVals, "II导");
	    set1.setColor(mContext.getResources().getColor(R.color.blue));
	    set1.setLineWidth(1f);  //设置线的宽度
	    set1.setDrawCircleHole(false);  //设置圆圈的中心是否是空的
	    set1.setDrawCircles(false);
	    set1.setDrawValues(false);  //设置是否显示考核值
	    set1.setDrawFilled(false);  //设置是否显示函数内部填充颜色
	    set1.setValueTextColor(Color.WHITE);
	    ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
	    dataSets.add(set1); // add the datasets
	    
	    // create a data object with the datasets
	    LineData lineData = new LineData(xVals, dataSets);
	    mChart.setVisibleXRange(xVals.size());
	    mChart.setVisibleYRange(50, YAxis.AxisDependency.RIGHT);  //设置可显示的Y轴范围
	    mChart.setData(lineData);	   
	  
	    mChart.setBackgroundColor(Color.WHITE);
		mChart.setGridBackgroundColor(Color.WHITE);
		mChart.setBorderWidth(0f);
		
		// All interaction is switched off, so the 160 points stay in one fixed view that cannot be
		// dragged or zoomed.
		mChart.setTouchEnabled(false);
		mChart.setScaleEnabled(false); //是否允许图表缩放
		mChart.setDragEnabled(false);  //图表拖动
		mChart.setPinchZoom(false);  //缩放比例，水平方向和垂直方向不能等比例，防止错乱
		mChart.getAxisLeft().setEnabled(false);    //Y轴隐藏
		mChart.getXAxis().setEnabled(false);  
		mChart.getXAxis().setDrawGridLines(false);
		
		// This call comes after the white grid background set above, so this color is the one
		// drawn.
		mChart.setGridBackgroundColor(mContext.getResources().getColor(R.color.gray_light2));
		
		mChart.getAxisLeft().setDrawGridLines(false);
		// Fixes the left axis to 90..180, so the plot's vertical position does not follow the
		// data's own minimum and maximum.
		setAxisLeftValue(180f, 90f);	
		mChart.invalidate();
	}
	/**
	 * Sets fixed bounds on the left axis and turns off starting at zero, so a minimum such as 90
	 * is kept. The new bounds show on the next invalidate.
	 */
	public void setAxisLeftValue(float maxValue,float minValue){
		YAxis leftAxis=mChart.getAxisLeft();		
		leftAxis.setAxisMaxValue(maxValue);
		leftAxis.setAxisMinValue(minValue);
		leftAxis.setStartAtZero(false);
	}
}
