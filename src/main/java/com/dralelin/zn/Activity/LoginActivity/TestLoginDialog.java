/*
 * Small centred dialog with one button; pressing it runs the logintest hook and then closes the
 * dialog.
 */
package com.dralelin.zn.Activity.LoginActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.dralelin.zn.R;

public class TestLoginDialog extends Dialog implements View.OnClickListener {

    private LoginActivity context;


    private Button btn_login;


    public TestLoginDialog(LoginActivity context)  {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.logintest_dialog);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);

        setTitle("测试账号");
    }


    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    @Override
    public void onClick(View v) {
        // Only the one button is wired to this listener, so any non-null view triggers the hook.
        if(v!=null){
            logintest();
            dismiss();
        }
    }

    /**
     * Does nothing here; callers override it with the login action, as the presenter does for the
     * test account.
     */
    public void logintest(){

    }


}
