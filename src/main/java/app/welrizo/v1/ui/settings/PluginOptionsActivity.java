/*
 * Shows the option form for a plugin in one of two modes, chosen by the view model's defaults
 * flag: editing saved defaults, or running with options. onViewCreated sets up the buttons with
 * throttled handlers, caps the scroll area's height, picks texts for the mode, refreshes the view
 * model and then starts a coroutine in the lifecycle scope. Views are resolved lazily through the
 * binding delegate, keyed by the property reference built in the static block. onDestroy runs a
 * one-shot global callback unless the activity is only being recreated or keepAlive is set.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

import unnamed.Action;
import unnamed.ConfigState2;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import unnamed.FormDialogBinding;
import unnamed.OnCheckedChangeHandler;
import unnamed.OptionsBaseActivity;
import unnamed.OptionsClickHandler;
import unnamed.Pair2;
import unnamed.PlatformBridge;
import unnamed.PluginOptionsContinuation;
import unnamed.PluginOptionsViewModel;
import unnamed.ProviderHolder2;
import unnamed.ReflectionSupport;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class PluginOptionsActivity extends OptionsBaseActivity<PluginOptionsViewModel> {
   /**
    * Resolves the binding on demand; getViews passes it the single property reference from the
    * static block.
    */
   public final ViewResolver viewBindingDelegate;
   public int lastPosition;
   public boolean keepAlive;
   public ConfigState2 formState;
   public boolean hasPendingChanges;
   public static final SeekableDataInput[] delegatedProperties;
   public static final PlatformBridge defaultFactory;

   public PluginOptionsActivity() {
      this.viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte)14), (byte)0);
      // Starts at -1, outside the 0-and-up index range.
      this.lastPosition = -1;
   }

   // Depth-first search for the first visible view tagged as a form error.
   public static View findFormError(View root) {
      // isShown is false if this view or any ancestor is not visible, so hidden error views are
      // skipped; a matching root is returned before its children are searched.
      if (ViewDragCallback.areEqual(root.getTag(), "form-error") && root.isShown()) {
         return root;
      }

      if (root instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)root;
         int count = group.getChildCount();

         // Children are searched in index order, so the earliest matching descendant wins; null
         // comes back when no view in the subtree matches.
         for(int index = 0; index < count; ++index) {
            View child = group.getChildAt(index);
            View found = findFormError(child);
            if (found != null) {
               return found;
            }
         }
      }

      return null;
   }

   @Override
   public final void onViewCreated(Bundle savedInstanceState) {
      super.onViewCreated(savedInstanceState);
      // Read once here; the same value picks the title, the button label and the checkbox
      // visibility, and is handed to the coroutine.
      boolean defaults = this.getViewModel().defaults;
      ViewUtils.setThrottledClickListener(this.getViews().closeButton, 500L, new OptionsClickHandler(this, (byte)0));
      // Max height is 90% of the screen height minus toPx(190), truncated to int; for a 2000 px
      // screen that is 1800 - toPx(190).
      this.getViews().scrollView.setMaxHeight((int)((float)this.getResources().getDisplayMetrics().heightPixels * 0.9F) - DensityUtil.toPx(190));
      this.getViews().titleView.setText(defaults ? R.string.plugin_options_defaults_title : R.string.plugin_options_title);
      this.getViews().primaryButton.setText(defaults ? R.string.save : R.string.plugin_options_run);
      ViewUtils.setThrottledClickListener(this.getViews().primaryButton, 500L, new OptionsClickHandler(this, (byte)1));
      ViewUtils.setThrottledClickListener(this.getViews().secondaryButton, 500L, new OptionsClickHandler(this, (byte)2));
      // The save-as-default box is hidden while defaults themselves are being edited.
      this.getViews().defaultsCheckBox.setVisibility(defaults ? View.GONE : View.VISIBLE);
      this.getViews().defaultsCheckBox.setTag("options-save-default");
      this.getViews().defaultsCheckBox.setOnCheckedChangeListener(new OnCheckedChangeHandler(this, (byte)4));
      // The view model is refreshed before the coroutine that observes it is launched.
      this.getViewModel().refresh();
      CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PluginOptionsContinuation(this, defaults, null, (byte)1), 3);
   }

   @Override
   public final View getFocusTarget() {
      return this.getViews().firstField;
   }

   @Override
   public final Pair2 getSnapshotViews() {
      return new Pair2(this.getViews().closeButton, this.getViews().contentLayout);
   }

   @Override
   public final boolean isTransitionEnabled() {
      return true;
   }

   @Override
   public final View getContentView() {
      return this.getViews().contentLayout;
   }

   public final FormDialogBinding getViews() {
      SeekableDataInput property = delegatedProperties[0];
      Object binding = this.viewBindingDelegate.getValue(this, property);
      // getClass() throws NullPointerException on null, so a missing binding fails here rather
      // than at a caller.
      binding.getClass();
      return (FormDialogBinding)binding;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // A configuration change keeps the callback for the recreated activity; it is cleared before
      // execute so it runs at most once.
      if (!this.isChangingConfigurations() && !this.keepAlive) {
         Action callback = ProviderHolder2.provider;
         if (callback != null) {
            ProviderHolder2.provider = (Action)null;
            callback.execute();
         }
      }

   }

   static {
      // Describes the views getter; it is the only entry in delegatedProperties.
      SyntheticJavaPropertyReference reference = new SyntheticJavaPropertyReference(PluginOptionsActivity.class, "views", "getViews()Lapp/welrizo/v1/databinding/ActivityPluginOptionsBinding;", 0);
      ReflectionSupport.factory.getClass();
      delegatedProperties = new SeekableDataInput[]{reference};
      defaultFactory = new PlatformBridge((byte)22);
   }
}
