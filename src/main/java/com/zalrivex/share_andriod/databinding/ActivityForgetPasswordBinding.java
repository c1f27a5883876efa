/*
 * Holds typed, final references to the views of the activity_forget_password layout. Either
 * inflate overload builds the view tree and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up five child views by ID in a fixed order and builds the object
 * only if all of them are found. Otherwise it throws, naming the first missing ID.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrivex.share_andriod.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; the cast in bind ensures it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forgotPassEmail;

  @NonNull
  public final ProgressBar forgotPassP1;

  @NonNull
  public final TextView forgotPasswordHint;

  @NonNull
  public final AppCompatButton forgotPasswordSendCodeButton;

  @NonNull
  public final AppCompatImageView topImage;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText forgotPassEmail, @NonNull ProgressBar forgotPassP1,
      @NonNull TextView forgotPasswordHint,
      @NonNull AppCompatButton forgotPasswordSendCodeButton,
      @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.forgotPassEmail = forgotPassEmail;
    this.forgotPassP1 = forgotPassP1;
    this.forgotPasswordHint = forgotPasswordHint;
    this.forgotPasswordSendCodeButton = forgotPasswordSendCodeButton;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the layout root that bind needs. The parent is still passed so the root gets layout
    // parameters made for it.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Attaching is done by hand after inflation, so an attachToParent of true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.forgot_pass_email;
      EditText forgotPassEmail = rootView.findViewById(id);
      if (forgotPassEmail == null) {
        break missingId;
      }

      id = R.id.forgot_pass_p1;
      ProgressBar forgotPassP1 = rootView.findViewById(id);
      if (forgotPassP1 == null) {
        break missingId;
      }

      id = R.id.forgot_password_hint;
      TextView forgotPasswordHint = rootView.findViewById(id);
      if (forgotPasswordHint == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_code_button;
      AppCompatButton forgotPasswordSendCodeButton = rootView.findViewById(id);
      if (forgotPasswordSendCodeButton == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, forgotPassEmail,
          forgotPassP1, forgotPasswordHint, forgotPasswordSendCodeButton, topImage);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The local
    // variable shares the label's name without clashing, since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
