/*
 * List adapter for medical advice reminders. For each row it reads the model at that position and
 * fills in the title, a shortened time, the result text and an unread marker. It finds these views
 * through the base class's holder on the remind_item_layout row layout.
 */
package com.dralelin.zn.Fragment.RemindAdviseFragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.MedicalAdviseDataModel;
import com.dralelin.zn.R;

public class MedicalAdviseAdapter extends SimpleOneViewHolderBaseAdapter<MedicalAdviseDataModel> {

    private Context mContext;

    public MedicalAdviseAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        MedicalAdviseDataModel model = getItem(position);
        TextView tv_remind_title = holder.getView(R.id.tv_remind_title);
        TextView tv_remind_time = holder.getView(R.id.tv_remind_time);
        TextView tv_remind_result = holder.getView(R.id.tv_remind_result);
        ImageView img_unread_tip = holder.getView(R.id.img_unread_tip);

        tv_remind_title.setText(model.getTitle());
        tv_remind_time.setText(formateTime(model.getDateTime()));
        tv_remind_result.setText(model.getResultDesc());

        // Only the exact string "1" shows the unread marker; any other value hides it.
        if(model.getIsNoRead().equals("1")){
            img_unread_tip.setVisibility(View.VISIBLE);
        }else{
            img_unread_tip.setVisibility(View.GONE);
        }
        return convertView;

    }

    /**
     * Drops the first five and last three characters: a 19-character value keeps characters 5 to
     * 15, a value of length 8 becomes empty, and null or shorter values are returned unchanged.
     */
    private String formateTime(String time) {
        if(time != null && time.length() >= 8){
            return time.substring(5, time.length() - 3);
        }
        return time;
    }


    @Override
    public int getItemResource() {
        return R.layout.remind_item_layout;
    }

}
