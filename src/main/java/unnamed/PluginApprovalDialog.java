/*
 * Shows a full-screen dialog asking the user to approve a plugin, driven by repeated render calls
 * that pass the current approval state. A null state tears the dialog down, and a state for a
 * different plugin object replaces the dialog with a newly inflated one. Once a dialog exists,
 * each state updates the confirm button, the navigation button, cancelability and the progress
 * bar, and rebuilds the rows when the error changes. populateItems builds the ordered row list
 * that the adapter reads, and handleDismiss forwards user dismissals to the event action.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.plugins.PluginRowRenderer;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.core.view.ViewCompat;

public final class PluginApprovalDialog {

  public final BaseAppActivity context;
  public final Action stateSource;
  public final Action eventSource;
  public final Function1 creationCallback;
  public Dialog dialog;
  public LayoutHolder viewBinding;
  public ApprovalState request;
  /**
   * Plugin the current dialog was built for; render compares it by reference to decide whether to
   * rebuild.
   */
  public PluginDetails plugin;
  public MaterialButton approvalButton;
  public View navigationButton;
  /**
   * Error last used to build the rows; render repopulates only when the new state's error is not
   * equal to it.
   */
  public ErrorResult3 pendingTarget;
  public boolean wasShown;
  /**
   * True while the dialog dismisses itself, so handleDismiss does not report that dismissal as the
   * user's.
   */
  public boolean isDismissing;
  /**
   * Row list the adapter reads; it starts empty and populateItems replaces it whole.
   */
  public List items;

  public PluginApprovalDialog(final BaseAppActivity context, final Action stateSource, final Action eventSource, final Function1 creationCallback) {
    super();
    this.items = EmptyList.INSTANCE;
    this.context = context;
    this.stateSource = stateSource;
    this.eventSource = eventSource;
    this.creationCallback = creationCallback;
  }

  /**
   * Rows are built in a fixed order: an error row only when the state has an error, then seven
   * plugin rows. A state with an error therefore yields eight rows and one without yields seven.
   * Each factory is wrapped in the same delegate type with tag 22.
   */
  public final void populateItems(final ApprovalState state) {
    final PluginDetails plugin = state.plugin;
    final BackingArrayList target = CollectionUtilsKt.newBuilder();
    final ErrorResult3 error = state.error;
    if (error != null) {
      final ActionLambda element = new ActionLambda(error, (byte) 13);
      target.add(new DelegateFunction(element, (byte) 22));
    }
    final PluginRowRenderer factory = new PluginRowRenderer(plugin);
    target.add(new DelegateFunction(factory, (byte) 22));
    final boolean showErrors = state.showErrors;
    final FormErrorBinder factory2 = new FormErrorBinder(plugin, showErrors, this);
    target.add(new DelegateFunction(factory2, (byte) 22));
    final PluginDetailsBuilder factory3 = new PluginDetailsBuilder(plugin, (byte) 0);
    target.add(new DelegateFunction(factory3, (byte) 22));
    final PluginDetailsBuilder factory4 = new PluginDetailsBuilder(plugin, (byte) 2);
    target.add(new DelegateFunction(factory4, (byte) 22));
    final PluginHeaderRow factory5 = new PluginHeaderRow(plugin, this);
    target.add(new DelegateFunction(factory5, (byte) 22));
    final PluginDetailsBuilder factory6 = new PluginDetailsBuilder(plugin, (byte) 3);
    target.add(new DelegateFunction(factory6, (byte) 22));
    final PluginDetailsBuilder factory7 = new PluginDetailsBuilder(plugin, (byte) 1);
    target.add(new DelegateFunction(factory7, (byte) 22));
    // The list is swapped before the adapter is notified, so the adapter reads the finished list;
    // with no binding yet, only the list is stored.
    this.items = CollectionUtilsKt.toImmutableOrEmpty(target);
    final LayoutHolder viewBinding = this.viewBinding;
    if (viewBinding != null) {
      final RecyclerView.Adapter adapter = ((RecyclerView) viewBinding.recyclerView).getAdapter();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * The dialog was dismissed. A dismissal the dialog makes itself (for another plugin or no
   * request) changes nothing; the user's dismissal sends the dismiss event.
   */
  public final void handleDismiss() {
    if (!this.isDismissing) {
      this.eventSource.invoke();
    }
  }

  public final void render(final ApprovalState request) {
    this.request = request;
    if (request == null) {
      // The dismiss listener is also removed before dismissing, so this teardown does not reach
      // handleDismiss. All per-dialog fields are then cleared, so the next non-null state builds a
      // fresh dialog.
      this.isDismissing = true;
      final Dialog dialog = this.dialog;
      if (dialog != null) {
        dialog.setOnDismissListener(null);
        dialog.dismiss();
      }
      this.dialog = null;
      this.viewBinding = null;
      this.plugin = null;
      this.pendingTarget = null;
      this.wasShown = false;
      this.isDismissing = false;
      return;
    }
    final ErrorResult3 error = request.error;
    final PluginDetails details = request.plugin;
    final boolean busy = request.busy;
    // This is a reference comparison, so an equal but distinct plugin object still rebuilds the
    // dialog.
    if (this.plugin != details) {
      final Dialog dialog2 = this.dialog;
      if (dialog2 != null) {
        // The flag and the cleared listener keep the old dialog's dismissal from sending the user
        // dismiss event.
        this.isDismissing = true;
        dialog2.setOnDismissListener(null);
        dialog2.dismiss();
        this.isDismissing = false;
      }
      final BaseAppActivity context = this.context;
      final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_plugin_approval, null, false);
      int missingId = R.id.busy;
      // Each required view is looked up in turn, and missingId tracks the current one so the
      // failure message names it; a missing view ends render before anything is shown.
      final LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.findChildViewById(inflate, R.id.busy);
      if (progressIndicator == null) {
        BindingErrors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return;
      }
      else {
        missingId = R.id.list;
        final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.list);
        if (recyclerView == null) {
          BindingErrors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
          return;
        }
        else {
          final LinearLayout linearLayout = (LinearLayout) inflate;
          missingId = R.id.toolbar;
          final MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
          if (toolbar == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            return;
          }
          else {
            final LayoutHolder viewBinding = new LayoutHolder(linearLayout, progressIndicator, recyclerView, linearLayout, toolbar);
            final Dialog dialog3 = new Dialog(context, R.style.PluginFullScreenDialog);
            dialog3.setContentView(linearLayout);
            final Window window = dialog3.getWindow();
            if (window != null) {
              // -1 by -1 is match-parent in both directions, so the dialog fills the screen.
              window.setLayout(-1, -1);
            }
            final Window window2 = dialog3.getWindow();
            if (window2 != null) {
              window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
            // Outside touches do not close the dialog; whether back can cancel it is set below
            // from the busy flag.
            dialog3.setCanceledOnTouchOutside(false);
            dialog3.setOnDismissListener(new DismissListener(this, (byte) 0));
            final WindowHelper insetsListener = new WindowHelper((byte) 29);
            ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsListener);
            toolbar.setTitle(details.title.resolve(context));
            toolbar.setNavigationOnClickListener(new ClickHandler3(dialog3, (byte) 15));
            final MaterialButton materialButton = new MaterialButton(context, null, R.attr.borderlessButtonStyle);
            materialButton.setAllCaps(false);
            materialButton.setTag("approval-install");
            materialButton.setOnClickListener(new ClickHandler2(this, (byte) 1));
            final Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            toolbar.addView(materialButton, layoutParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            recyclerView.setAdapter(new PluginAdapter(this, (byte) 3));
            // With no item animator, rows swapped by notifyDataSetChanged appear without change
            // animations.
            recyclerView.setItemAnimator(null);
            // Collects the toolbar's children in index order; with 3 children the range 0 until 3
            // gives indices 0, 1 and 2.
            final IntRange range = RangesKt.until(0, toolbar.getChildCount());
            final ArrayList collection = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
            final Iterator iterator = range.iterator();
            while (((IntIterator) iterator).hasNext()) {
              collection.add(toolbar.getChildAt(((IntIterator) iterator).nextInt()));
            }
            // The toolbar's navigation button is its first ImageButton child.
            final Iterator iterator2 = collection.iterator();
            Object found;
            while (true) {
              final boolean hasNext = iterator2.hasNext();
              found = null;
              if (!hasNext) {
                break;
              }
              found = iterator2.next();
              if (found instanceof ImageButton) {
                break;
              }
            }
            // This is null when the toolbar has no ImageButton child; the enabled update below
            // then skips the navigation button.
            this.navigationButton = (View) found;
            this.approvalButton = materialButton;
            this.viewBinding = viewBinding;
            this.plugin = details;
            // Resetting to null makes the error check below differ from any non-null error.
            // Example: a new plugin with error E is populated here with 8 rows, then repopulated
            // and scrolled to the top.
            this.pendingTarget = null;
            this.wasShown = false;
            this.dialog = dialog3;
            this.populateItems(request);
            dialog3.show();
          }
        }
      }
    }
    // This block is skipped when no dialog has been built, for example after a missing view
    // stopped inflation.
    final LayoutHolder viewBinding2 = this.viewBinding;
    if (viewBinding2 != null) {
      final MaterialButton approvalButton = this.approvalButton;
      if (approvalButton != null) {
        approvalButton.setEnabled(request.isActive());
        approvalButton.setText(details.confirmLabel.resolve(this.context));
      }
      final View navigationButton = this.navigationButton;
      if (navigationButton != null) {
        // While busy, the navigation button and cancelation are disabled and the progress bar is
        // shown; when idle the bar is INVISIBLE, so it keeps its space in the layout.
        navigationButton.setEnabled(!busy);
      }
      final Dialog dialog4 = this.dialog;
      if (dialog4 != null) {
        dialog4.setCancelable(!busy);
      }
      viewBinding2.progress.setVisibility(busy ? View.VISIBLE : View.INVISIBLE);
      // Example: the same plugin going from no error to error E repopulates with the error row
      // first and scrolls to position 0 so that row is visible.
      if (!ViewDragCallback.areEqual((Object) this.pendingTarget, (Object) error)) {
        this.pendingTarget = error;
        this.populateItems(request);
        ((RecyclerView) viewBinding2.recyclerView).scrollToPosition(0);
      }
    }
  }
}
