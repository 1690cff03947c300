/*
 * Renders each message category row with its title, formatted time, content, icon and an unread
 * marker. Check and task reminder rows treat unread value 1 as read and otherwise show a plain
 * dot. Other rows show a numeric badge capped at 99+, hidden when the value is 0 or empty.
 */
package com.dralelin.zn.Activity.MessageActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.MessageDetailModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.TimeUtils;

public class MessageAdapter extends SimpleOneViewHolderBaseAdapter<MessageDetailModel>{
    private Context mContext;
    public MessageAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public int getItemResource() {
        return R.layout.message_item_layout;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        MessageDetailModel model=getItem(position);
        TextView tv_message_title= holder.getView(R.id.tv_message_title);
        TextView tv_message_time= holder.getView(R.id.tv_message_time);
        TextView tv_message_result= holder.getView(R.id.tv_message_result);
        TextView tv_message_num= holder.getView(R.id.tv_message_num);
      ImageView  img_message= holder.getView(R.id.img_message);
      ImageView  img_message_point= holder.getView(R.id.img_message_point);

        tv_message_title.setText(model.getTitle());
        // An empty or null time leaves the time text blank instead of parsing it.
        if(TextUtils.isEmpty(model.getMsgTime())){
            tv_message_time.setText("");
        }else {
            tv_message_time.setText(TimeUtils.getUpdateFormatDate(TimeUtils.StringToLong(model.getMsgTime())));
        }
        tv_message_result.setText(model.getContent());
        img_message.setImageResource(model.getIcon());
        // For these two categories the unread value acts only as a read flag, never as a count.
        if(model.getTitle().equals("检测提醒")||model.getTitle().equals("任务提醒")){
            if(model.getUnReadNum().equals("1")){
                tv_message_num.setVisibility(View.GONE);
                img_message_point.setVisibility(View.GONE);
            }else {
                tv_message_num.setVisibility(View.GONE);
                img_message_point.setVisibility(View.VISIBLE);
            }
        }else {
            // Values of 0 or empty are handled first, so only other values reach Integer.valueOf,
            // which throws NumberFormatException on non-numeric text.
            if (model.getUnReadNum().equals("0") || model.getUnReadNum().length() == 0) {
                tv_message_num.setVisibility(View.GONE);
                img_message_point.setVisibility(View.GONE);
            } else {
                tv_message_num.setVisibility(View.VISIBLE);
                img_message_point.setVisibility(View.GONE);
                String num;
                // Counts above 98 show 99+: for example 99 shows 99+ and 98 shows 98.
                if (Integer.valueOf(model.getUnReadNum()) > 98) {
                    num = "99+";
                } else {
                    num = model.getUnReadNum();
                }
                tv_message_num.setText(num);
                tv_message_num.setBackgroundResource(R.drawable.red_point_num_bg3);
            }
        }
        return convertView;
    }
}
