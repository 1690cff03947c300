/*
 * Renders each month report detail as a row showing the report name and its content. It uses the
 * detail_list_item layout through the base adapter's single view holder.
 */
package com.dralelin.zn.Activity.MonthActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.MonthDetailModel;
import com.dralelin.zn.R;

public class MonthDetailAdapter extends SimpleOneViewHolderBaseAdapter<MonthDetailModel>{
    private Context mContext;
    public MonthDetailAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public int getItemResource() {
        return R.layout.detail_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        MonthDetailModel model=getItem(position);
        TextView tv_report_title= holder.getView(R.id.tv_report_title);
        TextView tv_report_context= holder.getView(R.id.tv_report_context);
        tv_report_title.setText(model.getReportName());
        tv_report_context.setText(model.getContent());
        // Returns the convertView the base adapter supplied, after binding its two text views.
        return convertView;
    }
}
