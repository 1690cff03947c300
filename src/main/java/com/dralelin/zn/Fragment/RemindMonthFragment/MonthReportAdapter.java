/*
 * Fills each row of the month-report list with a report's name, date-time and result text. The
 * text views are found through the holder for the layout named by getItemResource. The presenter
 * replaces or extends the rows through replaceAll and addAll.
 */
package com.dralelin.zn.Fragment.RemindMonthFragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.MonthDataModel;
import com.dralelin.zn.R;

public class MonthReportAdapter extends SimpleOneViewHolderBaseAdapter<MonthDataModel> {
    private Context mContext;

    public MonthReportAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        MonthDataModel model = getItem(position);
        TextView tv_remind_title = holder.getView(R.id.tv_remind_title);
        TextView tv_remind_time = holder.getView(R.id.tv_remind_time);
        TextView tv_remind_result = holder.getView(R.id.tv_remind_result);
        tv_remind_title.setText(model.getReportName());
        tv_remind_time.setText(model.getDateTime());
        tv_remind_result.setText(model.getResultDesc());

        // The row view passed in is returned after its three text views are set.
        return convertView;
    }

    @Override
    public int getItemResource() {
        return R.layout.remind_item_layout;
    }
}
