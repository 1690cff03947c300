/*
 * Presenter for the address list. Its constructor fills the activity's list with one sample
 * address through a new adapter, and onClick either closes the screen or logs, depending on the
 * view id. Any item tap opens the edit screen.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dralelin.zn.Model.ConsigneeAddressModel;
import com.dralelin.zn.R;

public class ConsigneeAddressPresenterImpl implements IConsigneeAddressPresenter {
    private static final String TAG = ConsigneeAddressPresenterImpl.class.getCanonicalName();
    private ConsigneeAddressActivity mContext;
    private ListView mList;
    private ConsigneeAddressAdapter mAdapter;

    /**
     * Needs the activity's mlist already bound, because a null list makes setAdapter throw a
     * NullPointerException.
     */
    public ConsigneeAddressPresenterImpl(IConsigneeAddressActivityView view){
        mContext = view.getContext();
        mList = mContext.mlist;

        ConsigneeAddressModel model = new ConsigneeAddressModel("东东", "123456", "东莞", "松山湖", "52300");
        mAdapter = new ConsigneeAddressAdapter(mContext);
        mAdapter.add(model);
        mList.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        // Ids with no matching case are ignored without any message.
        switch (view.getId()){
            case (R.id.consignee_address_back_btn):
                mContext.onBackPressed();
                break;
            case (R.id.new_add_address_layout):
                Log.e(TAG, "new_add_address_layout");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e(TAG, "position");
        // Position and id are not passed on, so the edit screen opens the same way for every row.
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        mContext.startActivity(intent);
    }
}
