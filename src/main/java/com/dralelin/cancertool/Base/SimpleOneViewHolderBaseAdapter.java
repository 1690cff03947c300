/*
 * Single-layout list adapter. getView inflates getItemResource once per row view, attaches a
 * ViewHolder as its tag, and passes the row and holder to the subclass's three-argument getView,
 * which fills it for the position. The holder caches child lookups by id. replaceAll, addAll and
 * add change mList and then notify the list to redraw.
 */
package com.dralelin.cancertool.Base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器：子类只需给出布局和填充每一项
 */
public abstract class SimpleOneViewHolderBaseAdapter<T> extends BaseAdapter {
    private LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<T>();

    public SimpleOneViewHolderBaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public abstract int getItemResource();

    public abstract View getView(int position, View convertView, ViewHolder holder);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(getItemResource(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Whatever the subclass returns is what the list shows for this row.
        return getView(position, convertView, holder);
    }

    public void replaceAll(List<T> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void add(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        /**
         * Maps view id to child view within this one row, so findViewById runs once per id per row
         * instead of on every bind.
         */
        private SparseArray<View> mViews = new SparseArray<View>();
        private View mConvertView;

        public ViewHolder(View convertView) {
            mConvertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            // A missing id stores null, so it is looked up again on every call and the caller gets
            // null.
            if (view == null) {
                view = mConvertView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }
    }
}
