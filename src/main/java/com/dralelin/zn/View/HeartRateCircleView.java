/*
 * Draws a hand-made line chart with a gray grid labelled 0 to 120 and one blue dot per list value,
 * each joined to the next. The list is kept by reference and read on every onDraw. The grid and
 * the dots share one Paint, so onDraw resets its color and style before drawing.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public class HeartRateCircleView extends View{

	private Paint paint_bg;
	private Canvas canvas;
	private int mov_x=30,mov_y=60;
	private List<Integer> circles_list;
	public HeartRateCircleView(Context context,List<Integer> circles_list) {
		super(context);
		this.circles_list=circles_list;
		 paint_bg = new Paint(Paint.DITHER_FLAG);
		 canvas = new Canvas();
		 //初始化为描边样式
		 paint_bg.setStyle(Paint.Style.STROKE);
		 //初始化画笔粗细
		 paint_bg.setStrokeWidth(2);
		 //初始画笔颜色
		 paint_bg.setColor(Color.GRAY);
		 //初始化字体大小
		 paint_bg.setTextSize(26);	
		 //设置抗锯齿
		 paint_bg.setAntiAlias(true);		
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		 //恢复表格画笔，画圆圈后画笔已被改为蓝色填充
		 paint_bg.setColor(Color.GRAY);
		 paint_bg.setStyle(Paint.Style.STROKE);
		 //移动坐标系到(x,y)位置，为了下一步画图
		 canvas.translate(this.mov_x, this.mov_y);		 
		 //开始画下面表格内容：纵轴刻度0-120，每30一格，每格90像素
		 canvas.drawText("0", 0, 310+60, paint_bg);
		 canvas.drawText("30", 0, 220+60, paint_bg);
		 canvas.drawText("60", 0, 130+60, paint_bg);
		 canvas.drawText("90", 0, 40+60, paint_bg);
		 canvas.drawText("120", 0, -50+60, paint_bg);
		 // Grid lines sit 90 px apart inside a 540 × 360 box, so one value unit is 3 px. Each
		 // label's baseline is 10 px below its line: 0 is at 370 and its line at 360.
		 canvas.drawLine(60, 270, 600, 270, paint_bg);
		 canvas.drawLine(60, 180, 600, 180, paint_bg);
		 canvas.drawLine(60, 90, 600, 90, paint_bg);
		 canvas.drawRect(60, 0, 600, 360, paint_bg);  //画外层大矩形
		 //开始画圆圈
		 if(circles_list==null||circles_list.size()==0){
			 return;
		 }
		 int x_length=530;
		 // With 4 values, the 530 px span gives x_div 106, so the dots land at x 166, 272, 378 and
		 // 484.
		 int x_div=x_length/(circles_list.size()+1);  //得到x轴上每个点间隔
		 float startx;
		 float starty;
		 float endx;
		 float endy;		 
		 paint_bg.setColor(Color.BLUE);
		 paint_bg.setStyle(Paint.Style.FILL);
		 paint_bg.setAntiAlias(true);
		 for(int i=0;i<circles_list.size();i++){
			 startx=60+(i+1)*x_div;
			 // A value of 60 gives y 180, on the middle line. Values above 120 go above the box.
			 starty=360-circles_list.get(i)*3; //得到y轴坐标     
			 //画点
			 canvas.drawCircle(startx, starty, 5, paint_bg);
			 //连线,点i+1<size
			 if((i+1)+1<=circles_list.size()){
				 endx=60+(i+1+1)*x_div;
				 endy=360-circles_list.get(i+1)*3;
				 canvas.drawLine(startx, starty, endx, endy, paint_bg);
			 }
		 }
		 
		
	}

}
