/*
 * Feeds the feedback chat list. It draws each FeedbackDataModel as a right-hand or left-hand row,
 * chosen from its isReply value, and shows its content with a relative time. Row type, layout and
 * holder are resolved through SimpleBaseAdapter's hooks, and one ChatViewHolder class serves both
 * layouts.
 */
package com.dralelin.zn.Activity.UserSayActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseViewHolder;
import com.dralelin.cancertool.Base.SimpleBaseAdapter;
import com.dralelin.zn.Model.FeedbackDataModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.TimeUtils;

/**
 * 用户反馈聊天列表adapter
 */
public class UserFeedbackAdapter extends SimpleBaseAdapter<FeedbackDataModel> {
    private Context mContext;

    /**
     * Appends to the base adapter's list and refreshes the view at once.
     */
    public void add(FeedbackDataModel model) {
        mList.add(model);
        notifyDataSetChanged();
    }

    public UserFeedbackAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    //返回不同的type
    @Override
    public int getViewTypeCount() {
        // The two types match the only isReply values mapped below, 0 and 1.
        return 2;
    }

    private static final int RIGHT = 0;
    private static final int LEFT = 1;

    @Override
    public int getItemViewType(int position) {
        // isReply "0" gives RIGHT and "1" gives LEFT. Integer.parseInt throws
        // NumberFormatException on a non-numeric value.
        return Integer.parseInt(getItem(position).getIsReply());
    }

    //根据type设置不同布局
    @Override
    public int getLayoutResource(int type) {
        int layout = 0;
        switch (type) {
            case RIGHT://right
                layout = R.layout.right_chat_item_layout;
                break;
            case LEFT://left
                layout = R.layout.left_chat_item_layout;
                break;
        }
        return layout;
    }

    @Override
    public BaseViewHolder getLayoutHolder(View convertView, int type) {
        return new ChatViewHolder(convertView);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    class ChatViewHolder extends BaseViewHolder {
        public ChatViewHolder(View contentView) {
            super(contentView);
        }

        @InjectView(R.id.chat_content)
        TextView mChatContent;

        @InjectView(R.id.tv_time)
        TextView mDate;

        @Override
        public void render(final int position) {
            // The model is read at the row's position on every render, so a recycled holder shows
            // the data for its new position.
            FeedbackDataModel model = getItem(position);

            mChatContent.setText(model.getContent());
            mDate.setText(TimeUtils.getTimeAgo(model.getAddtime()));
        }

    }
}
