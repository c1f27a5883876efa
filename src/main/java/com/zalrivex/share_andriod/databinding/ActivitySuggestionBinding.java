/*
 * Collects typed references to nine child views of the activity_suggestion layout: four
 * AppCompatButtons, two MaterialTextViews, a nested ConstraintLayout, an image and a
 * TextInputEditText. inflate produces the tree and gives its root to bind, and bind also accepts a
 * tree built elsewhere. The object exists only if all nine IDs resolve, and none of its fields
 * change after construction.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalrivex.share_andriod.R;

/**
 * A view binding class for interacting with views in the {@code activity_suggestion.xml} layout
 * description. This class contains references to the views in the layout, making it easy to access
 * and manipulate them in the code.
 */
public final class ActivitySuggestionBinding implements ViewBinding {
  /**
   * The layout root, private and returned by getRoot. It is distinct from suggestContentLayout, a
   * ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitSuggestion;

  @NonNull
  public final AppCompatButton dysFunctionBtn;

  @NonNull
  public final MaterialTextView feedBackTypeAlert;

  @NonNull
  public final AppCompatButton ohterFeedbackBtn;

  @NonNull
  public final AppCompatButton optimizationSuggestBtn;

  @NonNull
  public final MaterialTextView remainContentNum;

  /**
   * A second ConstraintLayout, found by ID beneath the root rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout suggestContentLayout;

  @NonNull
  public final AppCompatImageView suggestionTopImage;

  @NonNull
  public final TextInputEditText suggetionContentText;

  /**
   * Private, so only bind creates instances, after each argument has been found non-null.
   */
  private ActivitySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitSuggestion, @NonNull AppCompatButton dysFunctionBtn,
      @NonNull MaterialTextView feedBackTypeAlert, @NonNull AppCompatButton ohterFeedbackBtn,
      @NonNull AppCompatButton optimizationSuggestBtn,
      @NonNull MaterialTextView remainContentNum,
      @NonNull ConstraintLayout suggestContentLayout,
      @NonNull AppCompatImageView suggestionTopImage,
      @NonNull TextInputEditText suggetionContentText) {
    this.rootView = rootView;
    this.btnSubmitSuggestion = btnSubmitSuggestion;
    this.dysFunctionBtn = dysFunctionBtn;
    this.feedBackTypeAlert = feedBackTypeAlert;
    this.ohterFeedbackBtn = ohterFeedbackBtn;
    this.optimizationSuggestBtn = optimizationSuggestBtn;
    this.remainContentNum = remainContentNum;
    this.suggestContentLayout = suggestContentLayout;
    this.suggestionTopImage = suggestionTopImage;
    this.suggetionContentText = suggetionContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. The parent is
    // still passed so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    // Attaching is done by hand, so an attachToParent of true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before the lookup, so a break out of this labeled block
    // carries the first unfound ID to the error path.
    missingId: {
      id = R.id.btn_submit_suggestion;
      AppCompatButton btnSubmitSuggestion = rootView.findViewById(id);
      if (btnSubmitSuggestion == null) {
        break missingId;
      }

      id = R.id.dys_function_btn;
      AppCompatButton dysFunctionBtn = rootView.findViewById(id);
      if (dysFunctionBtn == null) {
        break missingId;
      }

      id = R.id.feed_back_type_alert;
      MaterialTextView feedBackTypeAlert = rootView.findViewById(id);
      if (feedBackTypeAlert == null) {
        break missingId;
      }

      id = R.id.ohter_feedback_btn;
      AppCompatButton ohterFeedbackBtn = rootView.findViewById(id);
      if (ohterFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.optimization_suggest_btn;
      AppCompatButton optimizationSuggestBtn = rootView.findViewById(id);
      if (optimizationSuggestBtn == null) {
        break missingId;
      }

      id = R.id.remain_content_num;
      MaterialTextView remainContentNum = rootView.findViewById(id);
      if (remainContentNum == null) {
        break missingId;
      }

      id = R.id.suggest_content_layout;
      // A view with this ID but of a different class would fail at this assignment with
      // ClassCastException rather than returning null.
      ConstraintLayout suggestContentLayout = rootView.findViewById(id);
      if (suggestContentLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_top_image;
      AppCompatImageView suggestionTopImage = rootView.findViewById(id);
      if (suggestionTopImage == null) {
        break missingId;
      }

      id = R.id.suggetion_content_text;
      TextInputEditText suggetionContentText = rootView.findViewById(id);
      if (suggetionContentText == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed; the root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ActivitySuggestionBinding((ConstraintLayout) rootView, btnSubmitSuggestion,
          dysFunctionBtn, feedBackTypeAlert, ohterFeedbackBtn, optimizationSuggestBtn,
          remainContentNum, suggestContentLayout, suggestionTopImage, suggetionContentText);
    }
    // If suggetion_content_text, the last ID checked, is absent, the eight earlier views were
    // found but no object is built, and its resource name is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
