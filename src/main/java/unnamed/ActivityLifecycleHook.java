package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHook extends LifecycleCallbackBase {
  @Override // unnamed.LifecycleCallbackBase
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    activity.getClass();
    // Reading this static field makes sure LifecycleDispatchState is initialized before the
    // dispatcher is registered.
    int marker = LifecycleDispatchState.marker;
    ActivityLifecycleHelper.registerLifecycleDispatcher(activity);
  }
}
