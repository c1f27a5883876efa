/*
 * Inflates fragment_system_settings or takes an already inflated root, finds the logout button and
 * the four ConstraintLayout rows by id, and keeps them with the root in final fields. bind is the
 * only path that builds an instance; it looks the views up in a fixed order and, at the first one
 * missing, throws with that view's resource name instead of returning a partial binding.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrivex.share_andriod.R;

/**
 * Holds typed references to the rows and the logout button of fragment_system_settings, whose
 * root is a LinearLayout.
 */
public final class FragmentSystemSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so that callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final ConstraintLayout resetPasswordLayout;

  @NonNull
  public final ConstraintLayout suggestionLayout;

  @NonNull
  public final ConstraintLayout userTreatyLayout;

  private FragmentSystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull ConstraintLayout privacyPolicyLayout,
      @NonNull ConstraintLayout resetPasswordLayout, @NonNull ConstraintLayout suggestionLayout,
      @NonNull ConstraintLayout userTreatyLayout) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.resetPasswordLayout = resetPasswordLayout;
    this.suggestionLayout = suggestionLayout;
    this.userTreatyLayout = userTreatyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since LayoutInflater needs a
    // parent to build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and the view is added afterwards, so bind always receives the layout's
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_logout, privacy_policy_layout, reset_password_layout,
    // suggestion_layout, user_treaty_layout; with several views absent, the exception names the
    // first of them in this order.
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      ConstraintLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_layout;
      ConstraintLayout resetPasswordLayout = rootView.findViewById(id);
      if (resetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_layout;
      ConstraintLayout suggestionLayout = rootView.findViewById(id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.user_treaty_layout;
      ConstraintLayout userTreatyLayout = rootView.findViewById(id);
      if (userTreatyLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the rootView field;
      // otherwise it throws ClassCastException.
      return new FragmentSystemSettingsBinding((LinearLayout) rootView, btnLogout,
          privacyPolicyLayout, resetPasswordLayout, suggestionLayout, userTreatyLayout);
    }
    // Reached only through a break, so id is the missing view's; the message reads Missing
    // required view with ID: followed by a name of the form package:id/suggestion_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
