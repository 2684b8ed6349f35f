package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

public final class ActivityLifecycleHook extends EmptyActivityLifecycleCallbacks {
  @Override // androidx.lifecycle.EmptyActivityLifecycleCallbacks
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    activity.getClass();
    // Reading ReportFragment's companion makes sure it is initialized before the
    // dispatcher is registered.
    ReportFragment.Companion marker = ReportFragment.Companion;
    ActivityLifecycleHelper.registerLifecycleDispatcher(activity);
  }
}
