/*
 * Adapter for the address edit list. Each row is inflated from the layout given by
 * getItemResource, and its five edit fields for name, address, telephone, postcode and area are
 * looked up through the holder.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dralelin.cancertool.Base.SimpleOneViewHolderBaseAdapter;
import com.dralelin.zn.Model.ConsigneeAddressModel;
import com.dralelin.zn.R;

public class EditAddressAdapter extends SimpleOneViewHolderBaseAdapter<ConsigneeAddressModel> {
    private Context mContext;

    public EditAddressAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ConsigneeAddressModel model = getItem(position);

        EditText consignee = holder.getView(R.id.address_edit_name);
        EditText address = holder.getView(R.id.address_edit_address);
        EditText telephone = holder.getView(R.id.address_edit_telephone);
        EditText postcode = holder.getView(R.id.address_edit_postcode);
        EditText area = holder.getView(R.id.address_edit_area);

        // Returns convertView as is, so it must be the inflated row that holds those fields.
        return convertView;
    }

    @Override
    public int getItemResource() {
        return R.layout.address_edit_item_layout;
    }
}
