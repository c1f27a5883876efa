/*
 * Looks up the seven views of fragment_home under the given root once, at construction, and keeps
 * them in final fields, leaving the rest of the binding behaviour to
 * LayoutWithoutVariablesBinding.
 */
package com.zalrivex.share_andriod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.zalrivex.share_andriod.R;

/**
 * Binding of fragment_home: the latest value, its unit and age, the upload time and alert, the
 * heading and the upload button.
 */
public class FragmentHomeBinding extends LayoutWithoutVariablesBinding {
  @NonNull
  public final TextView txtMmolVal;

  @NonNull
  public final TextView materialTextView2;

  @NonNull
  public final TextView txtMinutesAgo;

  @NonNull
  public final TextView txtUploadTimeValue;

  @NonNull
  public final TextView txtUploadAlertLab;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final AppCompatButton btnUpload;

  /**
   * DataBinderMapperImpl builds this for R.layout.fragment_home; each field is filled by
   * requireView with the id of the same name in snake case, e.g. txtMmolVal from
   * R.id.txt_mmol_val, except materialTextView2, whose id is spelled as the field.
   */
  public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.txtMmolVal = requireView(root, R.id.txt_mmol_val);
    this.materialTextView2 = requireView(root, R.id.materialTextView2);
    this.txtMinutesAgo = requireView(root, R.id.txt_minutes_ago);
    this.txtUploadTimeValue = requireView(root, R.id.txt_upload_time_value);
    this.txtUploadAlertLab = requireView(root, R.id.txt_upload_alert_lab);
    this.txtHeading = requireView(root, R.id.txt_heading);
    this.btnUpload = requireView(root, R.id.btn_upload);
  }
}
