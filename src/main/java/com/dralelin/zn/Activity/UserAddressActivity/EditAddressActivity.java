/*
 * Activity for editing an address that shows a list and a back button and hands both kinds of tap
 * to a presenter made in onCreate. It gives that presenter access to itself through getContext.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.R;

public class EditAddressActivity extends BaseActivityStart implements IEditAddressActivityView {
    @InjectView(R.id.address_edit_list)public ListView mListView;
    @InjectView(R.id.consignee_address_back_btn)public ImageView backBtn;

    private IEditAddressPresenter mPresenter;

    @OnItemClick({R.id.address_edit_list})
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
        mPresenter.onItemClick(adapterView, view, postion, id);
    }

    @OnClick({R.id.consignee_address_back_btn})
    public void onClick(View view) {
        // Only the back button is bound to this handler, so it receives that one id.
        mPresenter.onClick(view);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.address_edit_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after the superclass call, so the presenter exists before any bound click can
        // reach the handlers above.
        mPresenter = new EditAddressPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public EditAddressActivity getContext() {
        return this;
    }
}
