/*
 * Binds the thirteen views of the registration layout to final fields: nine text fields, a
 * checkbox, two labels and a button. Each field is filled once in the constructor and never
 * reassigned. The @NonNull marks hold because requireView throws instead of returning null. The
 * superclass gives the binding no variables and nothing to rebind.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.zalrivex.share_andriod.R;

/**
 * Binding of registration_activity. edtConfirmEmail holds the code mailed to the address.
 */
public class RegistrationActivityBinding extends LayoutWithoutVariablesBinding {
  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtConfirmEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtTown;

  @NonNull
  public final EditText edtPostalCode;

  @NonNull
  public final CheckBox userTreatyCheckbox;

  @NonNull
  public final TextView userTreatyLable;

  @NonNull
  public final TextView registSendVerificationCodeLable;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * The lookups run in field order. The first id missing from the inflated layout throws, so no
   * partly filled binding is ever returned. Each R.id constant exists only while the layout
   * declares that id. Renaming an id in the layout, for example
   * regist_send_verification_code_lable, therefore breaks this constructor at compile time until
   * the matching line changes with it.
   */
  public RegistrationActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
    this.edtUserName = requireView(root, R.id.edt_user_name);
    this.edtCountry = requireView(root, R.id.edt_country);
    this.edtEmail = requireView(root, R.id.edt_email);
    this.edtConfirmEmail = requireView(root, R.id.edt_confirm_email);
    this.edtPassword = requireView(root, R.id.edt_password);
    this.edtConfirmPassword = requireView(root, R.id.edt_confirm_password);
    this.edtAddress = requireView(root, R.id.edt_address);
    this.edtTown = requireView(root, R.id.edt_town);
    this.edtPostalCode = requireView(root, R.id.edt_postal_code);
    this.userTreatyCheckbox = requireView(root, R.id.user_treaty_checkbox);
    this.userTreatyLable = requireView(root, R.id.user_treaty_lable);
    this.registSendVerificationCodeLable = requireView(root, R.id.regist_send_verification_code_lable);
    this.btnRegister = requireView(root, R.id.btn_register);
  }
}
