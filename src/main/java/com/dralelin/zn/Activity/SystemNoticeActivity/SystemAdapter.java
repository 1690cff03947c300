/*
 * Adapts a list of system messages to an expandable list, one group per message. The group row
 * shows the message time, and its only child row shows title and content. Both rows read the same
 * list entry, so a group position and its child map to the same mList index. getModelUrl lets the
 * caller look up an entry's detail page address by group position.
 */
package com.dralelin.zn.Activity.SystemNoticeActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dralelin.zn.Model.SystemMsgListModel;
import com.dralelin.zn.R;

import java.util.List;

/**
 * 每条通知一组：组头为时间，唯一的子项为标题和内容
 */
public class SystemAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    /**
     * Held by reference, so entries added to or removed from the caller's list change what the
     * adapter reports.
     */
    private List<SystemMsgListModel> mList;

    public SystemAdapter(Context context, List<SystemMsgListModel> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * 通知详情页地址
     */
    public String getModelUrl(int position) {
        return mList.get(position).getUrl();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, so childPosition is always 0 and getChild ignores it.
        return 1;
    }

    @Override
    public SystemMsgListModel getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public SystemMsgListModel getChild(int groupPosition, int childPosition) {
        // Returns the same model as getGroup; the child only shows different fields of it.
        return mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child id is 0, so child ids repeat across groups; hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is passed in; the layout is inflated only when there
        // is none.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.system_group_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_system_time)).setText(getGroup(groupPosition).getMsgTime());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.system_child_item, parent, false);
        }
        SystemMsgListModel model = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_system_title)).setText(model.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_system_content)).setText(model.getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
