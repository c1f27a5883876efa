package androidx.databinding;

import android.view.View;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.databinding.FragmentHomeBinding;
import com.zalrivex.share_andriod.databinding.LoginActivityBinding;
import com.zalrivex.share_andriod.databinding.RegistrationActivityBinding;
import com.zalrivex.share_andriod.databinding.ShareManagmentActivityBinding;

/**
 * The mapper that DataBindingUtil loads by this name: it returns the app's binding for each
 * data-bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.login_activity) {
      return new LoginActivityBinding(component, view);
    } else if (layoutId == R.layout.registration_activity) {
      return new RegistrationActivityBinding(component, view);
    } else if (layoutId == R.layout.fragment_home) {
      return new FragmentHomeBinding(component, view);
    } else if (layoutId == R.layout.share_managment_activity) {
      return new ShareManagmentActivityBinding(component, view);
    }
    return null;
  }

  /**
   * Only merge layouts inflate to several roots, and none of the data-bound layouts is one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
  }

  /**
   * Maps a binding tag, "layout/login_activity_0", to its layout; 0 when the tag is not one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    switch (tag.substring("layout/".length(), tag.length() - 2)) {
      case "login_activity":
        return R.layout.login_activity;
      case "registration_activity":
        return R.layout.registration_activity;
      case "fragment_home":
        return R.layout.fragment_home;
      case "share_managment_activity":
        return R.layout.share_managment_activity;
      default:
        return 0;
    }
  }

  /**
   * The layouts declare no variables, so the only binding id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
