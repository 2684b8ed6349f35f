/*
 * Runs the local-network permission flow inside an injected activity. The constructor registers an
 * injection listener and two result launchers, one for the permission request and one for the
 * settings screen. onCreate attaches the lazily built component holder and launches
 * LocalNetworkPermissionHandler in the lifecycle scope. onDestroy closes any open permission
 * dialog before detaching.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityInjector;
import unnamed.BindingHost;
import unnamed.ComponentHolder;
import unnamed.CoroutineLauncher;
import unnamed.LocalNetworkPermissionManager;
import unnamed.LocalNetworkPermissionHandler;
import unnamed.PermissionResultCallback;
import unnamed.ResultParser;
import unnamed.ValueSupplier2;
import unnamed.ViewModelFactories;

/** Screen that handles the local-network permission. */
public final class LocalNetworkPermissionActivity extends BindingHost implements ValueSupplier2 {
  public static final int INITIAL_REQUEST = 0;
  /**
   * Volatile so the double-checked locking in getComponentManager never hands another thread a
   * partly published holder.
   */
  public volatile ComponentHolder componentManager;
  public LocalNetworkPermissionManager permissionState;
  public AlertDialog permissionDialog;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public final ActivityResultLauncher requestPermissionLauncher;
  public final ActivityResultLauncher settingsLauncher;

  public LocalNetworkPermissionActivity() {
    super();
    addListener(new ActivityInjector(this, (byte) 9));
    ResultParser contract = new ResultParser((byte) 4);
    requestPermissionLauncher = registerForResult(new PermissionResultCallback(this, (byte) 0), contract);
    ResultParser contract1 = new ResultParser((byte) 5);
    settingsLauncher = registerForResult(new PermissionResultCallback(this, (byte) 1), contract1);
  }

  /**
   * Builds the holder at most once: the second null check inside the lock stops two threads that
   * both saw null from each creating one.
   */
  public final ComponentHolder getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  public final void performCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate runs first, so the holder is attached only after the base activity has been
    // created.
    getComponentManager().attach();
  }

  public final void performDestroy() {
    super.onDestroy();
    getComponentManager().detach();
  }

  @Override
  public final Object get() {
    return getComponentManager().component();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    performCreate(savedInstanceState);

    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
        (scope, continuation) -> new LocalNetworkPermissionHandler(this).handleState(continuation), 3);
  }

  @Override
  public final void onDestroy() {
    // The dialog is dismissed and the reference cleared before destruction, so no dialog stays
    // attached to a finished window and later code cannot reach a stale one.
    if (permissionDialog != null) permissionDialog.dismiss();
    permissionDialog = null;
    performDestroy();
  }
}
