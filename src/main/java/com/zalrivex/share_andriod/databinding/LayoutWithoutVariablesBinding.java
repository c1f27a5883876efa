package com.zalrivex.share_andriod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the data bindings of this app share: their layouts declare no variables and no binding
 * expressions, so a rebind only clears the dirty flag. The root is tagged with the binding, as
 * DataBindingUtil requires.
 */
public abstract class LayoutWithoutVariablesBinding extends ViewDataBinding {
  private long mDirtyFlags = 0x1L;

  protected LayoutWithoutVariablesBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  /**
   * Throws NullPointerException naming the id when the layout lacks the view.
   */
  @NonNull
  protected static <T extends View> T requireView(@NonNull View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
