/*
 * Holds typed, final references to eleven child views of the activity_forget_password_second
 * layout: a button, a progress bar, two text views, an image, three Material TextInputLayouts and
 * three TextInputEditTexts. inflate builds the view tree and passes its root to bind, and bind may
 * also wrap a tree inflated elsewhere. bind checks the eleven IDs one by one and constructs the
 * object only when each one resolves. The first missing ID ends the search and is reported by name
 * in a NullPointerException.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrivex.share_andriod.R;

public final class ActivityForgetPasswordSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveSetNewPassword;

  @NonNull
  public final TextInputLayout emailVerificationCodeLayout;

  @NonNull
  public final ProgressBar forgotPassP2;

  @NonNull
  public final TextView passwordTypeAlert;

  @NonNull
  public final AppCompatImageView resetTopImage;

  @NonNull
  public final TextView sendVerificationCodeLable;

  /**
   * This is an edit text, while setNewConfirmPassword below is a TextInputLayout; the two names
   * differ only in word order, so check the type before using either.
   */
  @NonNull
  public final TextInputEditText setConfirmNewPassword;

  @NonNull
  public final TextInputLayout setNewConfirmPassword;

  @NonNull
  public final TextInputEditText setNewPassword;

  @NonNull
  public final TextInputLayout setNewPasswordLayout;

  @NonNull
  public final TextInputEditText verificationCodeTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityForgetPasswordSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveSetNewPassword,
      @NonNull TextInputLayout emailVerificationCodeLayout, @NonNull ProgressBar forgotPassP2,
      @NonNull TextView passwordTypeAlert, @NonNull AppCompatImageView resetTopImage,
      @NonNull TextView sendVerificationCodeLable,
      @NonNull TextInputEditText setConfirmNewPassword,
      @NonNull TextInputLayout setNewConfirmPassword,
      @NonNull TextInputEditText setNewPassword, @NonNull TextInputLayout setNewPasswordLayout,
      @NonNull TextInputEditText verificationCodeTxt) {
    this.rootView = rootView;
    this.btnSaveSetNewPassword = btnSaveSetNewPassword;
    this.emailVerificationCodeLayout = emailVerificationCodeLayout;
    this.forgotPassP2 = forgotPassP2;
    this.passwordTypeAlert = passwordTypeAlert;
    this.resetTopImage = resetTopImage;
    this.sendVerificationCodeLable = sendVerificationCodeLable;
    this.setConfirmNewPassword = setConfirmNewPassword;
    this.setNewConfirmPassword = setNewConfirmPassword;
    this.setNewPassword = setNewPassword;
    this.setNewPasswordLayout = setNewPasswordLayout;
    this.verificationCodeTxt = verificationCodeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts, not the
    // parent. The parent is still passed so layout parameters are generated for the root.
    View root = inflater.inflate(R.layout.activity_forget_password_second, parent, false);
    // Attaching happens by hand here, so an attachToParent of true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordSecondBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the constructor call and jumps to the error path
    // with id still holding that lookup's ID; the lookups after it are never made.
    missingId: {
      id = R.id.btn_save_set_new_password;
      AppCompatButton btnSaveSetNewPassword = rootView.findViewById(id);
      if (btnSaveSetNewPassword == null) {
        break missingId;
      }

      id = R.id.email_verification_code_layout;
      TextInputLayout emailVerificationCodeLayout = rootView.findViewById(id);
      if (emailVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.forgot_pass_p2;
      ProgressBar forgotPassP2 = rootView.findViewById(id);
      if (forgotPassP2 == null) {
        break missingId;
      }

      id = R.id.password_type_alert;
      TextView passwordTypeAlert = rootView.findViewById(id);
      if (passwordTypeAlert == null) {
        break missingId;
      }

      id = R.id.reset_top_image;
      AppCompatImageView resetTopImage = rootView.findViewById(id);
      if (resetTopImage == null) {
        break missingId;
      }

      id = R.id.send_verification_code_lable;
      TextView sendVerificationCodeLable = rootView.findViewById(id);
      if (sendVerificationCodeLable == null) {
        break missingId;
      }

      id = R.id.set_confirm_new_password;
      TextInputEditText setConfirmNewPassword = rootView.findViewById(id);
      if (setConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.set_new_confirm_password;
      TextInputLayout setNewConfirmPassword = rootView.findViewById(id);
      if (setNewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.set_new_password;
      TextInputEditText setNewPassword = rootView.findViewById(id);
      if (setNewPassword == null) {
        break missingId;
      }

      id = R.id.set_new_password_layout;
      TextInputLayout setNewPasswordLayout = rootView.findViewById(id);
      if (setNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.verification_code_txt;
      TextInputEditText verificationCodeTxt = rootView.findViewById(id);
      if (verificationCodeTxt == null) {
        break missingId;
      }

      // Reachable only after all eleven lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new ActivityForgetPasswordSecondBinding((ConstraintLayout) rootView,
          btnSaveSetNewPassword, emailVerificationCodeLayout, forgotPassP2, passwordTypeAlert,
          resetTopImage, sendVerificationCodeLable, setConfirmNewPassword, setNewConfirmPassword,
          setNewPassword, setNewPasswordLayout, verificationCodeTxt);
    }
    // Suppose forgot_pass_p2 fails after the first two lookups succeed. Its full resource name is
    // reported here, and the eight later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
