/*
 * Activity for the consignee address list that hands every click and list item click to a
 * presenter built in onCreate. Binding annotations tie the new-address row, the list and the back
 * button to the two handler methods.
 */
package com.dralelin.zn.Activity.UserAddressActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.zn.R;

public class ConsigneeAddressActivity extends BaseActivity implements IConsigneeAddressActivityView {
    private IConsigneeAddressPresenter mPresenter;

    @InjectView(R.id.new_add_address_layout) public RelativeLayout newAddressLayout;
    @InjectView(R.id.address_list) public ListView mlist;

    /**
     * Serves two ids, and the presenter picks the action by view id. Handling a new id means
     * adding it both here and in the presenter's switch.
     */
    @Override
    @OnClick({R.id.new_add_address_layout, R.id.consignee_address_back_btn})
    public void onClick(View view) {
        mPresenter.onClick(view);
    }

    @OnItemClick({R.id.address_list})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The presenter does not read the position or id, so every row leads to the same place.
        mPresenter.onItemClick(parent, view, position, id);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.consignee_address_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after the superclass call because the presenter's constructor reads mlist at once
        // and needs it bound.
        mPresenter = new ConsigneeAddressPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ConsigneeAddressActivity getContext() {
        return this;
    }

    /**
     * The presenter's back-button case calls this to close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
