/*
 * List adapter backed by mList that lets subclasses choose a layout and a holder for each view
 * type. getView inflates a new row only when there is no recycled view and otherwise reuses the
 * holder kept in the view's tag. It then asks the holder to render the position.
 */
package com.dralelin.cancertool.Base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种布局的列表适配器：每种viewType一个布局和一个BaseViewHolder
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {
    private LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<T>();

    public SimpleBaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public abstract int getLayoutResource(int viewType);

    public abstract BaseViewHolder getLayoutHolder(View convertView, int viewType);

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
        // The position doubles as the id, so ids change whenever replaceAll changes the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            int viewType = getItemViewType(position);
            convertView = mInflater.inflate(getLayoutResource(viewType), parent, false);
            holder = getLayoutHolder(convertView, viewType);
        } else {
            // Nothing in this class sets the tag, so getLayoutHolder or the holder must store the
            // holder as the view's tag for reuse to find it.
            holder = (BaseViewHolder) convertView.getTag();
        }
        holder.render(position);
        return convertView;
    }

    public void replaceAll(List<T> list) {
        // Copies the items into the adapter's own list, so later additions or removals in the
        // caller's list are not seen until the next replace.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
