/*
 * Fills the task screen's widgets and handles its clicks, holding widget references copied from
 * the view at construction. Fetches go through XiTeController using the logged-in gid. The results
 * come back in through setTaskList and setTaskDesc. setTaskList shows the render time, star
 * rating, cashback total and task rows. setTaskDesc keeps the description in memory for the notes
 * popup and saves its content to SharedPreferences. Tapping an item with progress and a single
 * detail opens DetailActivity for that sign type.
 */
package com.dralelin.zn.Fragment.TaskFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.TaskActivity.TaskAdapter;
import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.DateTaskModel;
import com.dralelin.zn.Model.TaskDescModel;
import com.dralelin.zn.Model.TaskModel;
import com.dralelin.zn.R;
import com.dralelin.zn.View.NotesPopUpWin;

import java.util.Calendar;

public class TaskFragmentPresentImpl implements ITaskFragmentPresenter {

    public MainActivity mContext;

    private RatingBar task_star;
    private TextView tv_task_date;
    private TextView tv_money;
    private TextView tv_notes;
    private ListView mListView;

    private XiTeController mController;
    private TaskAdapter mAdapter;

    /**
     * Replaced with a fresh instance in setTaskList, so the date shown is when the list was
     * rendered, not when the presenter was built.
     */
    private Calendar calendar = Calendar.getInstance();

    private TaskDescModel model;

    public TaskFragmentPresentImpl(ITaskFragmentView mView) {
        mContext = mView.getContext();
        task_star = mView.getStar();
        tv_task_date = mView.getDate();
        tv_money = mView.getMoney();
        tv_notes = mView.getNotes();
        mListView = mView.getListView();
        mController = new XiTeController(mContext);
        mAdapter = new TaskAdapter(mContext);
    }

    /**
     * 设置每天任务显示内容
     *
     * @param model
     */
    @Override
    public void setTaskList(DateTaskModel model) {
        calendar = Calendar.getInstance();
        // Months start at 0, hence the +1, and no field is zero-padded. Month index 2, day 5 and
        // time 09:05 print as "-3-5 9:5" after the year.
        tv_task_date.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + (calendar.get(Calendar.HOUR_OF_DAY)) + ":" + calendar.get(Calendar.MINUTE));
        // Star count and progress arrive as strings. Integer.valueOf throws NumberFormatException
        // on null or non-numeric text. Star "5" with progress "3" shows five stars with three
        // filled, and a step of 1 keeps the rating whole.
        task_star.setNumStars(Integer.valueOf(model.getStar()));
        task_star.setStepSize(1);
        task_star.setRating(Integer.valueOf(model.getProgress()));
        tv_money.setText(model.getCashbackTotal());

        // One adapter is reused across calls. Its rows are replaced and it is set on the list
        // again each time.
        mAdapter.replaceAll(model.getDetailList());
        mListView.setAdapter(mAdapter);
    }

    /**
     * 阶段性任务显示内容
     *
     * @param model
     */
    @Override
    public void setTaskDesc(TaskDescModel model) {
        this.model = model;
        // commit writes synchronously, storing the content under key Desc in the private
        // preferences file TaskDesc.
        SharedPreferences.Editor editor = mContext.getSharedPreferences("TaskDesc", Context.MODE_PRIVATE).edit();
        editor.putString("Desc", model.getContent());
        editor.commit();
    }

    @Override
    public void getTaskList() {
        // The second argument is passed as an empty string. Nothing is returned here, and the
        // screen changes only when setTaskList is called with a model.
        mController.getTask(mContext.loginEvent.getGid(), "");
    }

    @Override
    public void getTaskDesc() {
        mController.getTaskDesc(mContext.loginEvent.getGid());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_notes:
                if (this.model == null) break;// 任务说明尚未返回
                NotesPopUpWin pop = new NotesPopUpWin(mContext, this.model.getContent());
                // The background drawable together with outside-touchable and focusable lets a
                // touch outside the popup dismiss it. It drops below tv_notes, shifted 20 pixels
                // right.
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setOutsideTouchable(true);
                pop.setFocusable(true);
                pop.showAsDropDown(tv_notes, 20, 0);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Position i indexes the adapter's current rows, which the last setTaskList call filled.
        TaskModel model = mAdapter.getItem(i);
        String signName = null;
        // Only tasks with positive progress and exactly one detail open the detail screen. The
        // detail's physicalId picks the sign type, and IDs outside 1 to 9 leave signName null.
        if (Integer.valueOf(model.getProgress()) > 0 && model.getTaskDetailModel().size() == 1) {
            switch (Integer.valueOf(model.getTaskDetailModel().get(0).getPhysicalId())) {
                case XiTeConstant.ELECTROCARDIO:// 心电
                    signName = "心电";
                    break;
                case XiTeConstant.HEARTRATE:// 心率
                    signName = "心率";
                    break;
                case XiTeConstant.BLOODOXYGEN:// 血氧
                    signName = "血氧";
                    break;
                case XiTeConstant.RESOIRATORYRATE:// 呼吸率
                    signName = "呼吸率";
                    break;
                case XiTeConstant.TEMPERATURE:// 体温
                    signName = "体温";
                    break;
                case XiTeConstant.BLOODPRESSURE:// 血压
                    signName = "血压";
                    break;
                case XiTeConstant.URINALYSIS:// 尿检
                    signName = "尿检";
                    break;
                case XiTeConstant.BLOODGLUCOSE:// 血糖
                    signName = "血糖";
                    break;
                case XiTeConstant.PASSOMETER:// 计步器
                    signName = "计步器";
                    break;
            }
            // Example: progress "2" and one detail whose physicalId equals HEARTRATE give signType
            // as that id and signName 心率. The bundle travels under the extra key bundle, with id
            // set to an empty string.
            Intent intent = new Intent(mContext, DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("signType", Integer.valueOf(model.getTaskDetailModel().get(0).getPhysicalId()));
            bundle.putString("signName", signName);
            bundle.putString("id", "");
            intent.putExtra("bundle", bundle);
            mContext.startActivity(intent);
        }
    }
}
