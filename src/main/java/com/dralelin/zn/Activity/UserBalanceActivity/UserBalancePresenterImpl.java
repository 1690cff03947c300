/*
 * Drives the balance screen. The constructor shows any balance passed in and then requests the
 * latest one for the current user's gid. Each UseBalanceEvent the activity forwards replaces the
 * stored event and refreshes the three amounts. Clicks go back, show the frozen-amount popup, open
 * the transfer screen with the stored balance, or open the account list.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.content.Intent;
import android.view.View;

import com.dralelin.zn.Activity.UserTransferActivity.UserTransferActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.Umeng.MobileClick;

public class UserBalancePresenterImpl implements IUserBalancePresenter {
    private UserBalanceActivity mContext;
    private XiTeController mController;

    public UserBalancePresenterImpl(IUserBalanceActivityView view) {
        mContext = view.getContext();
        mController = new XiTeController(mContext);
        // The intent may carry no balance; then the fields stay empty until the request's reply
        // arrives.
        if (mContext.mUseBalanceEvent != null) {
            showBalance(mContext.mUseBalanceEvent);
        }
        //取最新余额, 回复为UseBalanceEvent
        mController.getUserCenterBalance("" + UserInfo.getGid());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                mContext.onBackPressed();
                break;
            case R.id.balance_lock_layout://冻结金额说明
                // The popup width is the full window width, taken from the root view of a balance
                // field, and it drops down below the tapped row.
                new LockMoneyPopWin(mContext, mContext.balance_lock.getRootView().getWidth()).showAsDropDown(v);
                break;
            case R.id.balance_transfer://转账
                // Transfer does nothing until some balance is known, since the transfer screen is
                // given the stored event.
                if (mContext.mUseBalanceEvent != null) {
                    MobileClick.transfer(mContext);
                    Intent intent = new Intent(mContext, UserTransferActivity.class);
                    intent.putExtra("UseBalanceEvent", mContext.mUseBalanceEvent);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.balance_bill://账户明细
                mContext.startActivity(new Intent(mContext, AccountListActivity.class));
                break;
        }
    }

    @Override
    public void onEventMainThread(UseBalanceEvent event) {
        // Stored first so that a later transfer click passes the newest balance.
        mContext.mUseBalanceEvent = event;
        showBalance(event);
    }

    private void showBalance(UseBalanceEvent event) {
        mContext.balance_total.setText(event.getTotalMoney());
        mContext.balance_available.setText(event.getAvailableMoney());
        mContext.balance_lock.setText(event.getLockMoney());
    }
}
