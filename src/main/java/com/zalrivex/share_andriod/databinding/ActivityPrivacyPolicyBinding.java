/*
 * Binds the two views of the activity_privacy_policy layout, an ImageView and a TextView, to
 * fields. inflate feeds the inflated root to bind, which refuses to build the object unless both
 * IDs are found.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrivex.share_andriod.R;

/**
 * A view binding class for interacting with views in the {@code activity_privacy_policy.xml} layout
 * file. This class contains references to the views in the layout, making it possible to easily
 * access and manipulate them in the code.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView privacyContainer;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull TextView privacyContainer) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.privacyContainer = privacyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts. Attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, logo_image then privacy_container, and each sets id first so that a
    // break reports the one that failed.
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      TextView privacyContainer = rootView.findViewById(id);
      if (privacyContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, logoImage,
          privacyContainer);
    }
    // Turns the failed numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
