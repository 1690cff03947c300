/*
 * List adapter for chat messages. Each row uses a left or right layout chosen by the model's type.
 * A single holder class fills both layouts, shows the content, hides the role label and shows the
 * time only on every third row.
 */
package com.dralelin.zn.Activity.FamilyMessageActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseViewHolder;
import com.dralelin.cancertool.Base.SimpleBaseAdapter;
import com.dralelin.zn.Model.FamilyMessageModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.TimeUtils;

public class FamilyMessageAdapter extends SimpleBaseAdapter<FamilyMessageModel> {

    private  Context mContext;
    /**
     * These values must match what FamilyMessageModel.getType returns.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    /**
     * 添加数据
     */
    public void add(FamilyMessageModel elem) {
        // Appends at the end and redraws, so new messages show up at the bottom.
        mList.add(elem);
        //更新List视图
        notifyDataSetChanged();
    }
 
    public FamilyMessageAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * The model's type is used as the view type, so it must be 0 or 1 to stay below
     * getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public int getLayoutResource(int type) {
        // Any type other than LEFT or RIGHT leaves the layout at 0.
        int layout = 0;
        switch(type) {
            case LEFT:
                layout = R.layout.left_chat_item_layout;
                break;
            case RIGHT:
                layout = R.layout.right_chat_item_layout;
                break;
            default:
                break;
        }
        return layout;
    }

    @Override
    public BaseViewHolder getLayoutHolder(View convertView ,int type) {
        // One holder class serves both view types, because both layouts use the same view ids.
        return new ChatViewHolder(convertView);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    class ChatViewHolder extends  BaseViewHolder {

        @InjectView(R.id.tv_time)
        TextView mDate;

        @InjectView(R.id.chat_content)
        TextView mChatContent;
        
        @InjectView(R.id.role)
        TextView role;
        
        public ChatViewHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void render(int position) {

            FamilyMessageModel model = getItem(position);
            mChatContent.setText(model.getContent());
            // The role label is hidden on every row.
            role.setVisibility(View.GONE);
            // 每个3条数据中显示一次时间戳
            mDate.setText(TimeUtils.getTimeAgo(model.getTime()));
            // Rows 0, 3, 6 and so on show the time; the others hide it. The text is set on every
            // row anyway, so a recycled row never keeps an old time.
            if (position % 3 == 0)
                mDate.setVisibility(View.VISIBLE);
            else
                mDate.setVisibility(View.GONE);
        }
    }
}
