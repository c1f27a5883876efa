/*
 * Binds an ImageView and two TextViews from the activity_user_traty layout to final fields.
 * inflate passes the new root to bind, which builds the object only when all three IDs are
 * present.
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
 * A view binding class for the {@code activity_user_traty.xml} layout file.
 * This class implements the {@link ViewBinding} interface.
 * It contains a reference to the root view of the layout.
 * The class also contains one {@link ImageView} and two {@link TextView} objects which
 * represent the views in the layout.
 */
public final class ActivityUserTratyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView termsContainer;

  @NonNull
  public final TextView termsContainer2;

  private ActivityUserTratyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull TextView termsContainer,
      @NonNull TextView termsContainer2) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.termsContainer = termsContainer;
    this.termsContainer2 = termsContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTratyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTratyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root that bind casts instead of the parent.
    // Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_traty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTratyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // logo_image is also looked up by the privacy policy binding. R.id values are app-wide, but
      // each search here covers only this root's subtree.
      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.terms_container;
      TextView termsContainer = rootView.findViewById(id);
      if (termsContainer == null) {
        break missingId;
      }

      // A break at any of the three checks leaves id at that check's value and skips the rest.
      id = R.id.terms_container2;
      TextView termsContainer2 = rootView.findViewById(id);
      if (termsContainer2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUserTratyBinding((ConstraintLayout) rootView, logoImage, termsContainer,
          termsContainer2);
    }
    // Reports the failed ID by its full resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
