/*
 * Binds LoginActivity's two EditText fields by id and wires one shared click listener to three
 * buttons, each forwarding to target.onClick. reset clears only the fields and leaves the
 * listeners set.
 */
package com.dralelin.zn.Activity.LoginActivity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dralelin.zn.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in the
    // message.
    view = finder.findRequiredView(source, R.id.family_id_edit, "field 'mFamilyId'");
    // Assigned directly, which is why the target's injected fields are not private.
    target.mFamilyId = (EditText) view;
    view = finder.findRequiredView(source, R.id.pwd_edit, "field 'mPwdEdit'");
    target.mPwdEdit = (EditText) view;
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    };
    finder.findRequiredView(source, R.id.login, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.btn_login_test, "method 'onClick'").setOnClickListener(listener);
    finder.findRequiredView(source, R.id.btn_login_2code, "method 'onClick'").setOnClickListener(listener);
  }

  public static void reset(LoginActivity target) {
    target.mFamilyId = null;
    target.mPwdEdit = null;
  }
}
