/*
 * Binds one task row: a title line with the target cut to eight characters, an icon loaded through
 * Universal Image Loader and, when the task has device details, a star rating, a percentage and a
 * per-device summary. Each row chooses between two option sets for its icon. The fixed default set
 * is used unless the task has no icon URI and exactly one detail; that case uses options1, which
 * setImageOptions rebuilds from the device's gray drawable just before the display call.
 * Percentages come from either the detail's progress and target (step counter) or the task's
 * progress and star count, rounded half up to one decimal.
 */
package com.dralelin.zn.Activity.TaskActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Model.TaskDetailModel;
import com.dralelin.zn.Model.TaskModel;
import com.dralelin.zn.R;

import java.math.BigDecimal;

public class TaskAdapter extends SimpleOneViewHolderBaseAdapter<TaskModel> {

	private Context mContext;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;//正常加载
	/**
	 * Shared by all rows and rebuilt for each single-device row, so it holds only the most recent
	 * row's drawable.
	 */
	private DisplayImageOptions options1;//加载外设图片
	/**
	 * A detail whose progress string equals this is left out of the multi-device summary label.
	 */
	private static String NOTFINISH = "0";

	public TaskAdapter(Context context) {
		super(context);
		this.mContext = context;
		imageLoader = ImageLoader.getInstance();
		// Default set: one placeholder drawable for loading, an empty URI and failure, cached in
		// memory and on disk.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_task_more) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(R.drawable.icon_task_more) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.icon_task_more) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				// 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
				.build();
	}

	@Override
	public int getItemResource() {
		return R.layout.task_item_layout;
	}

	@Override
	public View getView(int position, View convertView,
						ViewHolder holder) {
		TaskModel model = getItem(position);
		RatingBar task_star = holder.getView(R.id.task_star);
		ImageView img_task = holder.getView(R.id.img_task);
		TextView tv_tips_num = holder.getView(R.id.tv_tips_num);
		TextView tv_task = holder.getView(R.id.tv_task);
		TextView tv_tips = holder.getView(R.id.tv_tips);
		TextView tv_progress = holder.getView(R.id.tv_progress);
		RelativeLayout rl_task_item = holder.getView(R.id.rl_task_item);
		String target;
		// Targets longer than eight characters keep their first eight plus an ellipsis, e.g.
		// "abcdefghij" becomes "abcdefgh...".
		if (model.getTarget().length() > 8) {
			target = model.getTarget().substring(0, 8) + "...";
		} else {
			target = model.getTarget();
		}
		tv_task.setText(model.getTitle() + "：" + target);
		// With an empty icon URI the loader shows the empty-URI drawable. For a task with one
		// detail that drawable is the device's gray icon, otherwise the default placeholder.
		if ("".equals(model.getIcon())) {
			if (model.getTaskDetailModel() == null
					|| model.getTaskDetailModel().size() != 1) {
				//任务数不为1时,这里没有设置图片
				imageLoader.displayImage(model.getIcon(), img_task, options);
			} else {
				//这里只设置外设的灰色图标
				int type = Integer.parseInt(model.getTaskDetailModel().get(0).getPhysicalId());
				// Rebuilt for this row's device right before the next line uses it, because the
				// same field serves every row.
				setImageOptions(swtichType(type));
				imageLoader.displayImage(model.getIcon(), img_task, options1);
			}
		} else {
			imageLoader.displayImage(model.getIcon(), img_task, options);
		}
		// Parsed here and used further down as a one-based index into the detail list when that
		// list has a single entry.
		int PhysicalCount = Integer.valueOf(model.getPhysicalCount());
		// An empty detail list hides the whole progress area, so no rating, tips or percentage is
		// set for that row.
		if (model.getTaskDetailModel().size() == 0) {//若是无外设任务类型不显示项
			rl_task_item.setVisibility(View.GONE);
		} else {
			rl_task_item.setVisibility(View.VISIBLE);
			String tips;
			// The tips label and the source of the percentage depend on this count string and, for
			// a single device, on whether its ID is "9".
			if (model.getPhysicalCount().equals("1")) {
				tips = "已测次数";//1个外设任务
				if (model.getTaskDetailModel().get(0).getPhysicalId()
						.equals("9")) {
					tips = "已\t\t走";//1个外设任务并且为计步器时
					task_star.setNumStars(Integer.valueOf(model.getStar()));
					task_star.setRating(Integer.valueOf(model.getProgress()));
					int progress = Integer.valueOf(model.getTaskDetailModel()
							.get(0).getProgress());
					int task = Integer.valueOf(model.getTaskDetailModel()
							.get(0).getTarget());
					// Step counter: the percentage is the detail's progress over its target, e.g.
					// 4500 of 6000 gives 75.0.
					BigDecimal bigDecimal = new BigDecimal(((double) progress
							/ (double) task) * 100);
					// Values above 100 after rounding show a fixed "100.0 %", e.g. 7000 of 6000
					// gives 116.7 and is capped.
					if (bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP)
							.floatValue() > 100) {
						tv_progress.setText("100.0 %");
					} else {
						tv_progress.setText(bigDecimal
								.setScale(1, BigDecimal.ROUND_HALF_UP)
								.floatValue() + "%");
					}

				} else {
					task_star.setNumStars(Integer.valueOf(model.getStar()));
					task_star.setStepSize(1.0f);
					task_star.setRating(Integer.valueOf(model.getProgress()));
					int progress = Integer.valueOf(model.getProgress());
					int star = Integer.valueOf(model.getStar());
					// Percentage of stars earned, e.g. progress 2 of 3 stars gives 66.666...,
					// which rounds half up to 66.7.
					BigDecimal bigDecimal = new BigDecimal(((double) progress
							/ (double) star) * 100);
					tv_progress.setText(bigDecimal.setScale(1,
							BigDecimal.ROUND_HALF_UP).floatValue()
							+ "%");
				}

			} else {
				tips = "已\t\t\t测";//1个以上外设任务
				task_star.setNumStars(Integer.valueOf(model.getStar()));
				task_star.setStepSize(1.0f);
				task_star.setRating(Integer.valueOf(model.getProgress()));
				int progress = Integer.valueOf(model.getProgress());
				int star = Integer.valueOf(model.getStar());
				BigDecimal bigDecimal = new BigDecimal(((double) progress
						/ (double) star) * 100);
				tv_progress.setText(bigDecimal.setScale(1,
						BigDecimal.ROUND_HALF_UP).floatValue()
						+ "%");
			}

			tv_tips.setText(tips);
			// With several details, the text lists the label of each device whose progress is not
			// "0", each followed by a space. For example, a finished ECG detail next to a blood
			// pressure detail at "0" yields only the ECG label.
			if (model.getTaskDetailModel().size() > 1) {
				String str = "";
				boolean hasFinish = false;
				int size = model.getTaskDetailModel().size();
				for (int i = 0; i < size; i++) {
					int index = Integer.valueOf(model.getTaskDetailModel()
							.get(i).getPhysicalId());
					String progress = model.getTaskDetailModel().get(i)
							.getProgress();
					if (progress.equals(NOTFINISH)) {
						continue;
					}
					// Set before the switch, so a finished detail with an unknown ID still
					// suppresses the "0次" text while adding no label.
					hasFinish = true;
					switch (index) {
						case XiTeConstant.ELECTROCARDIO:
							str = str + "心电 ";
							break;
						case XiTeConstant.HEARTRATE:
							str = str + "心率 ";
							break;
						case XiTeConstant.BLOODOXYGEN:
							str = str + "血氧 ";
							break;
						case XiTeConstant.RESOIRATORYRATE:
							str = str + "呼吸率 ";
							break;
						case XiTeConstant.TEMPERATURE:
							str = str + "体温 ";
							break;
						case XiTeConstant.BLOODPRESSURE:
							str = str + "血压 ";
							break;
						case XiTeConstant.URINALYSIS:
							str = str + "尿检 ";
							break;
						case XiTeConstant.BLOODGLUCOSE:
							str = str + "血糖 ";
							break;
						case XiTeConstant.PASSOMETER:
							str = str + "计步器 ";
							break;
						default:
							break;
					}

				}
				if (!hasFinish) {
					str = "0次";
				}
				tv_tips_num.setText(str);
			} else {//若只有一个外设任务
				// With one detail, its raw progress string is shown, read at index PhysicalCount -
				// 1, so a count of "1" reads index 0.
				tv_tips_num.setText(model.getTaskDetailModel()
						.get(PhysicalCount - 1).getProgress());
			}
		}
		return convertView;
	}

	/**
	 * Maps a device type constant to its gray drawable; a type with no case leaves the initial
	 * value 1.
	 */
	private int swtichType(int type) {
		int resId = 1;
		switch (type) {
			case XiTeConstant.ELECTROCARDIO:
				resId = R.drawable.icon_elect_gray;
				break;
			case XiTeConstant.HEARTRATE:
				resId = R.drawable.icon_heartrate_gray;
				break;
			case XiTeConstant.BLOODOXYGEN:
				resId = R.drawable.icon_bloodoxygen_gray;
				break;
			case XiTeConstant.RESOIRATORYRATE:
				resId = R.drawable.icon_resoiratoryrate_gray;
				break;
			case XiTeConstant.TEMPERATURE:
				resId = R.drawable.icon_temperature_gray;
				break;
			case XiTeConstant.BLOODPRESSURE:
				resId = R.drawable.icon_bloodpressure_gray;
				break;
			case XiTeConstant.URINALYSIS:
				resId = R.drawable.icon_urinalysis_gray;
				break;
			case XiTeConstant.BLOODGLUCOSE:
				resId = R.drawable.icon_bloodglucose_gray;
				break;
			case XiTeConstant.PASSOMETER:
				resId = R.drawable.icon_passometer_gray;
				break;
		}
		return resId;
	}

	/**
	 * Rebuilds options1 so the given drawable is used for loading, an empty URI and failure; all
	 * other settings match the default set.
	 */
	private void setImageOptions(int id) {
		options1 = new DisplayImageOptions.Builder()
				.showImageOnLoading(id) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(id) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(id) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				// 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
				.build();
	}

}
