/*
 * Holds the five views of the login layout, each looked up once when the binding is built. The
 * superclass supplies the rebind that does nothing, so these final fields are all this class adds.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.zalrivex.share_andriod.R;

/**
 * Binding of login_activity: the e-mail and password fields, the registration and
 * forgotten-password links and the login button.
 */
public class LoginActivityBinding extends LayoutWithoutVariablesBinding {
  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtPasswordPassword;

  @NonNull
  public final TextView txtRegistration;

  @NonNull
  public final TextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * The super call runs first and tags the root with this binding. Each lookup then goes through
   * requireView, so a layout that lacks any of these ids stops construction here with a
   * NullPointerException naming the id.
   */
  public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.edtEmailAddress = requireView(root, R.id.edt_email_address);
    this.edtPasswordPassword = requireView(root, R.id.edt_password_password);
    this.txtRegistration = requireView(root, R.id.txt_registration);
    this.appCompatTextView2 = requireView(root, R.id.appCompatTextView2);
    this.btnLogin = requireView(root, R.id.btn_login);
  }
}
