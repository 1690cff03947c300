/*
 * List adapter for consignee rows. Each row is inflated from the layout given by getItemResource,
 * and its three text views are reached through the holder.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.ConsigneeAddressModel;
import com.dralelin.zn.R;

public class ConsigneeAddressAdapter extends SimpleOneViewHolderBaseAdapter<ConsigneeAddressModel> {
    private Context mContext;

    public ConsigneeAddressAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // The fetched item is not read, so every row shows the same fixed name, address and phone
        // text.
        ConsigneeAddressModel consigneeAddressModel = getItem(position);
        TextView consigneeName = holder.getView(R.id.consignee_name);
        TextView consigneeAddress = holder.getView(R.id.consignee_address);
        TextView consigneeTelephone = holder.getView(R.id.consignee_telephone);

        consigneeName.setText("东东");
        consigneeAddress.setText("广东省东莞市");
        consigneeTelephone.setText("123456789");

        // Returns convertView as is, so it must be the inflated row that holds the holder's views.
        return convertView;
    }

    @Override
    public int getItemResource() {
        return R.layout.consignee_address_item_layout;
    }
}
