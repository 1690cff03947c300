/*
 * Sets up the address editing screen. The constructor puts one blank address model into a fresh
 * adapter and attaches it to the activity's list, so the form starts empty. Item clicks are only
 * logged, and the back button acts like the system back key.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.dralelin.zn.Model.ConsigneeAddressModel;
import com.dralelin.zn.R;

public class EditAddressPresenterImpl implements IEditAddressPresenter {
    private static final String TAG = EditAddressPresenterImpl.class.getCanonicalName();
    private EditAddressActivity mContext;
    private EditAddressAdapter mAdapter;

    /**
     * Shows one editable address form, like the address list's single entry.
     */
    public EditAddressPresenterImpl(IEditAddressActivityView view) {
        mContext = view.getContext();
        mAdapter = new EditAddressAdapter(mContext);
        // Five empty strings give a blank form with no null fields for the adapter to display.
        mAdapter.add(new ConsigneeAddressModel("", "", "", "", ""));
        mContext.mListView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
        Log.e(TAG, "position:" + postion);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.consignee_address_back_btn:
                mContext.onBackPressed();
                break;
        }
    }
}
