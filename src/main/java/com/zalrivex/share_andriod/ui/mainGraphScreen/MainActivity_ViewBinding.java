/*
 * ButterKnife binding for MainActivity. The constructors look up btnAdd and imgReports under a
 * root view, which defaults to the window's decor view, and assign them to the activity's fields,
 * throwing if a view is missing or has the wrong type. unbind sets both fields back to null and
 * may be called only once.
 */
package com.zalrivex.share_andriod.ui.mainGraphScreen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrivex.share_andriod.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is used as the root so the lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", FloatingActionButton.class);
    target.imgReports = Utils.findRequiredViewAsType(source, R.id.img_reports, "field 'imgReports'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.imgReports = null;
  }
}
