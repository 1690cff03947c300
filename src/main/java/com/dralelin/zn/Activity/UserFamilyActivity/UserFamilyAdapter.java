/*
 * Lists family members with name and phone through a reused view holder. The name of the member
 * whose position equals UserInfo.getCurIndex() is shown in blue, and every other name in black.
 */
package com.dralelin.zn.Activity.UserFamilyActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Model.User;
import com.dralelin.zn.R;

/**
 * 家庭成员列表，当前成员以蓝色显示
 */
public class UserFamilyAdapter extends SimpleOneViewHolderBaseAdapter<User> {
    private Context mContext;

    public UserFamilyAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemResource() {
        return R.layout.user_family_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        User user = getItem(position);
        TextView name = holder.getView(R.id.family_name);
        TextView phone = holder.getView(R.id.family_phone);
        name.setText(user.getName());
        phone.setText(user.getPhone());
        // The colour is set on every bind, not only for the current row, so a recycled row never
        // keeps a stale blue. Example: with current index 2, row 2 is blue and rows 0, 1 and 3 are
        // black.
        name.setTextColor(mContext.getResources().getColor(position == UserInfo.getCurIndex() ? R.color.blue : R.color.black));
        return convertView;
    }
}
