/*
 * Adapts month groups and their bills to an ExpandableListView. Groups come from a list of month
 * totals, and children from a map keyed by each group's year-month. Both collections are held by
 * reference, so the owner changes them and then calls notifyDataSetChanged. Group rows show the
 * total and a short month label; child rows show type, amount, time and a colored status. Rows are
 * recycled through view holders kept in each view's tag.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dralelin.zn.Model.BillDataModel;
import com.dralelin.zn.Model.FetchBackMoneyDataModel;
import com.dralelin.zn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class BillAdapter extends BaseExpandableListAdapter {
    private static final String TAG = BillAdapter.class.getCanonicalName();
    private List<FetchBackMoneyDataModel> mParent = null;
    private Map<String,List<BillDataModel>> map = null;
    private Context mContext;

    public BillAdapter(Context context, List<FetchBackMoneyDataModel> parent, Map<String,List<BillDataModel>> map){
        mContext = context;
        mParent = parent;
        this.map = map;
    }
    @Override
    public int getGroupCount() {
        return mParent.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no entry in the map, such as a month total whose bills are not loaded, has
        // zero children.
        FetchBackMoneyDataModel key = mParent.get(groupPosition);

        return map.get(key.getYearMonth())==null?0:map.get(key.getYearMonth()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mParent.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        FetchBackMoneyDataModel key = mParent.get(groupPosition);
        return map.get(key.getYearMonth()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions, which hasStableIds returning false allows while groups are
        // inserted and re-sorted.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        // A new row is inflated and its holder stored as the tag; a recycled row reuses that
        // holder and skips findViewById.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bill_parent_layout, parent,false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.bill_repay_money = (TextView) convertView.findViewById(R.id.bill_repay_money);
            groupViewHolder.bill_date = (TextView) convertView.findViewById(R.id.bill_date);
            convertView.setTag(groupViewHolder);
        }else{
            groupViewHolder= (GroupViewHolder)convertView.getTag();
        }
        FetchBackMoneyDataModel key = mParent.get(groupPosition);
        groupViewHolder.bill_repay_money.setText(" +"+key.getMoney());
        groupViewHolder.bill_date.setText(transferDate(key.getYearMonth()));
         return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder ;
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bill_child_layout,parent,false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.bill_type = (TextView) convertView.findViewById(R.id.bill_type);
            childViewHolder.bill_money = (TextView) convertView.findViewById(R.id.bill_money);
            childViewHolder.bill_time = (TextView) convertView.findViewById(R.id.bill_time);
            childViewHolder.bill_status = (TextView) convertView.findViewById(R.id.bill_status);
            convertView.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder)convertView.getTag();
        }

        FetchBackMoneyDataModel key = mParent.get(groupPosition);
        // Each value goes through "" +, so a null field shows as the text null rather than
        // throwing.
        childViewHolder.bill_type.setText(""+map.get(key.getYearMonth()).get(childPosition).getBillType());
        childViewHolder.bill_money.setText(""+map.get(key.getYearMonth()).get(childPosition).getMoney());
        childViewHolder.bill_time.setText(transferBillTime(""+map.get(key.getYearMonth()).get(childPosition).getBillTime()));
        // Only a status of "0" counts as done and is shown green. Any other value, null included,
        // shows as in progress in red.
        if(("" + map.get(key.getYearMonth()).get(childPosition).getStatusType()).equals("0")) {
            String status = "已完成";
            childViewHolder.bill_status.setText(status);
            childViewHolder.bill_status.setTextColor(mContext.getResources().getColor(R.color.green));
        }else{
            String status = "进行中";
            childViewHolder.bill_status.setText(status);
            childViewHolder.bill_status.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    public  class GroupViewHolder{
        TextView bill_repay_money;
        TextView bill_date;
    }
    public class ChildViewHolder{
        TextView bill_type;
        TextView bill_money;
        TextView bill_time;
        TextView bill_status;
    }

    /**
     * Turns a year-month key into a label. The current month becomes 本月, another month of the
     * current year becomes its month part plus 月, and any other year keeps the key unchanged.
     * Calendar.MONTH counts from 0, hence the +1. The month part is compared as a number but shown
     * as written, so "03" matches 3 and displays as 03月. A key without "-" makes substring throw.
     */
    private String transferDate(String date){
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        String year,month;
        Log.e(TAG,"date--->"+date);
        Log.e(TAG,"year:month--->"+mYear+":"+mMonth);
        year = date.substring(0,date.indexOf("-"));
        month = date.substring(date.indexOf("-")+1);
        Log.e(TAG,"year:month--->"+year+":"+month);
        if(mYear==Integer.parseInt(year)&&mMonth+1==Integer.parseInt(month)){
            date = "本月";
        }else if(mYear==Integer.parseInt(year)){
            date = month +"月";
        }
        return date;
    }

    /**
     * Reads the string as milliseconds since the epoch and formats it as month-day hour:minute in
     * the default time zone; a non-numeric string makes parseLong throw.
     */
    private String transferBillTime(String oldStr){
        SimpleDateFormat  formatter = new SimpleDateFormat("MM-dd HH:mm");
        Long time=Long.parseLong(oldStr);
        Date date = new Date(time);
        return formatter.format(date);
    }
}
