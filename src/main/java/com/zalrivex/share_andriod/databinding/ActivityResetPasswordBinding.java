/*
 * Holds typed, final references to nine child views of the activity_reset_password layout: a
 * button, three TextInputLayout and three TextInputEditText widgets, a TextView and an image.
 * inflate creates the view tree and hands its root to bind, and bind may also wrap an existing
 * tree. bind resolves the nine IDs one at a time and constructs the object only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, private behind getRoot; the cast in bind ensures it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveResetPassword;

  /**
   * This is an edit text, whereas resetNewConfirmPassword below is a TextInputLayout; the names
   * differ only in word order.
   */
  @NonNull
  public final TextInputEditText resetConfirmNewPassword;

  @NonNull
  public final TextInputLayout resetNewConfirmPassword;

  @NonNull
  public final TextInputEditText resetNewPassword;

  @NonNull
  public final TextInputLayout resetNewPasswordLayout;

  @NonNull
  public final TextInputEditText resetOldPassword;

  @NonNull
  public final TextInputLayout resetOldPasswordLayout;

  @NonNull
  public final TextView resetPasswordTypeAlert;

  @NonNull
  public final AppCompatImageView resetTopImage;

  /**
   * Private, so only bind creates instances, after finding each view non-null.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveResetPassword,
      @NonNull TextInputEditText resetConfirmNewPassword,
      @NonNull TextInputLayout resetNewConfirmPassword,
      @NonNull TextInputEditText resetNewPassword,
      @NonNull TextInputLayout resetNewPasswordLayout,
      @NonNull TextInputEditText resetOldPassword,
      @NonNull TextInputLayout resetOldPasswordLayout,
      @NonNull TextView resetPasswordTypeAlert,
      @NonNull AppCompatImageView resetTopImage) {
    this.rootView = rootView;
    this.btnSaveResetPassword = btnSaveResetPassword;
    this.resetConfirmNewPassword = resetConfirmNewPassword;
    this.resetNewConfirmPassword = resetNewConfirmPassword;
    this.resetNewPassword = resetNewPassword;
    this.resetNewPasswordLayout = resetNewPasswordLayout;
    this.resetOldPassword = resetOldPassword;
    this.resetOldPasswordLayout = resetOldPasswordLayout;
    this.resetPasswordTypeAlert = resetPasswordTypeAlert;
    this.resetTopImage = resetTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind rather than the
    // parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // Attaching is manual, so an attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of this labeled block leaves the
    // failed ID behind for the error message.
    missingId: {
      id = R.id.btn_save_reset_password;
      AppCompatButton btnSaveResetPassword = rootView.findViewById(id);
      if (btnSaveResetPassword == null) {
        break missingId;
      }

      id = R.id.reset_confirm_new_password;
      TextInputEditText resetConfirmNewPassword = rootView.findViewById(id);
      if (resetConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.reset_new_confirm_password;
      TextInputLayout resetNewConfirmPassword = rootView.findViewById(id);
      if (resetNewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.reset_new_password;
      TextInputEditText resetNewPassword = rootView.findViewById(id);
      if (resetNewPassword == null) {
        break missingId;
      }

      id = R.id.reset_new_password_layout;
      TextInputLayout resetNewPasswordLayout = rootView.findViewById(id);
      if (resetNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.reset_old_password;
      TextInputEditText resetOldPassword = rootView.findViewById(id);
      if (resetOldPassword == null) {
        break missingId;
      }

      id = R.id.reset_old_password_layout;
      TextInputLayout resetOldPasswordLayout = rootView.findViewById(id);
      if (resetOldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_type_alert;
      TextView resetPasswordTypeAlert = rootView.findViewById(id);
      if (resetPasswordTypeAlert == null) {
        break missingId;
      }

      id = R.id.reset_top_image;
      AppCompatImageView resetTopImage = rootView.findViewById(id);
      if (resetTopImage == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnSaveResetPassword,
          resetConfirmNewPassword, resetNewConfirmPassword, resetNewPassword, resetNewPasswordLayout,
          resetOldPassword, resetOldPasswordLayout, resetPasswordTypeAlert, resetTopImage);
    }
    // Suppose reset_new_password_layout is the first ID missing from the tree. The four earlier
    // lookups succeed, the next four are skipped, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
