/*
 * Popup window whose constructor inflates lockmoney_popupwindow_layout as its content, sized to
 * the given width with a height that wraps the content. Focus lets it take touches and keys while
 * shown, and dismiss defers entirely to PopupWindow.
 */
package com.dralelin.zn.Activity.UserBalanceActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dralelin.zn.R;

public class LockMoneyPopWin extends PopupWindow implements View.OnClickListener {
    private UserBalanceActivity mContext;
    private Button btn_cancel, btn_ensure;
    private EditText ed_nickName;
    private int width;

    public LockMoneyPopWin(final UserBalanceActivity mContext, int width) {
        super(mContext);
        this.mContext = mContext;
        this.width = width;
        // The layout is inflated with a null parent, so its root layout params are ignored and the
        // size comes from setWidth and setHeight.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lockmoney_popupwindow_layout, null);

        this.setContentView(view);
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so a touch outside or the back key closes it.
        this.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
