package com.zalrivex.share_andriod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of share_managment_activity, whose code uses no view of it.
 */
public class ShareManagmentActivityBinding extends LayoutWithoutVariablesBinding {

  public ShareManagmentActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
