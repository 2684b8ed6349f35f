/*
 * One Action type runs a different search bar controller operation for each actionId byte. Ids 0
 * to 15 have their own branches, and any other id hides the bar. Some branches wire further
 * instances of this class into the controller: id 9 builds the drag handle tracker with id 10 as
 * one of its callbacks, and sets the gesture handler's tap, drag start and drag end to ids 6, 7
 * and 8. Most branches return Unit, but ids 0, 4 and 12 return a value for the caller to read.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.provider.Settings;
import android.view.View;

import app.welrizo.v1.bean.WindowConfig;
import app.welrizo.v1.bean.enums.AnimationDirection;

import java.util.List;
import kotlin.Unit;

public final class SearchBarActionRunnable implements Action {
    public final byte actionId;
    public final SearchBarController host;

    public SearchBarActionRunnable(final SearchBarController host, final byte b) {
        this.actionId = b;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // The default branch is written first but still applies only to ids that have no case
        // label.
        switch (this.actionId) {
            default: {
                this.host.hide();
                return Unit.INSTANCE;
            }
            case 15: {
                this.host.transitionController.dismiss();
                return Unit.INSTANCE;
            }
            case 14: {
                this.host.autoHideTimer.cancelAutoClose();
                return Unit.INSTANCE;
            }
            case 13: {
                this.host.showIfPending();
                return Unit.INSTANCE;
            }
            case 12: {
                // Returns the controller's answer instead of Unit, so a caller holding this id
                // gets a value back.
                return this.host.transitionController.shouldStayOpen();
            }
            case 11: {
                final SearchBarController host3 = this.host;
                final CoroutineScope scope = host3.scope;
                // Any running animation job is cancelled and cleared before a new one may start,
                // so the field never keeps a stale job. A new job is launched only when the
                // accessibility service reports connected and its instance is non-null; otherwise
                // animationJob stays null.
                final Job animationJob = host3.animationJob;
                if (animationJob != null) {
                    animationJob.cancel(null);
                }
                host3.animationJob = null;
                final WelrizoAccessibilityService instance = WelrizoAccessibilityService.instance;
                if (WelrizoAccessibilityService.connected) {
                    final WelrizoAccessibilityService instance2 = WelrizoAccessibilityService.instance;
                    if (instance2 != null) {
                        host3.animationJob = CoroutineLauncher.launch(scope, null, null, new RefreshStorePurchaseRef(instance2, host3, null, (byte) 24), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Drag-end steps: animators and the size tracker are stopped and the view size
                // tracker is notified. The transition is then shown if the source is collapsed
                // and, as a separate check, pending content is shown unless hidden. setBusy(false)
                // runs last.
                this.host.windowHost.setAnimatorsActive(false);
                final SearchBarSizeTracker sizeTracker = this.host.sizeTracker;
                sizeTracker.state.reverse = false;
                sizeTracker.setActive(false);
                LogUtil.logVerbose("Drag ended", "QuickInputWindowDragManager");
                this.host.viewSizeTracker.onDragEnded();
                final TransitionConfig state = this.host.state;
                if (state.source instanceof CollapsedState) {
                    this.host.transitionController.show();
                }
                if (!state.hidden) {
                    this.host.showIfPending();
                }
                this.host.setBusy(false);
                return Unit.INSTANCE;
            }
            case 9: {
                final SearchBarController host4 = this.host;
                final Provider windowHost = host4.windowHost;
                windowHost.setAnimatorsActive(false);
                // Any earlier touch tracker is reset and dropped before a new one is built, so a
                // repeated call replaces the tracker rather than keeping the old one.
                final ViewTouchTracker hideJob = host4.hideJob;
                if (hideJob != null) {
                    hideJob.reset();
                }
                host4.hideJob = null;
                // Only the collapsed spacer serves as drag handle. If it is null the list is empty
                // and just an error is logged, but the gesture handler below is still wired.
                final List handles = CollectionUtilsKt.listOfNotNull(windowHost.collapsedSpacer);
                if (!handles.isEmpty()) {
                    // Id 10, passed here, is the drag-end branch above.
                    host4.hideJob = new ViewTouchTracker(new RangeChangeListener(host4, (byte) 0), new RangeChangeListener(host4, (byte) 1), new SearchBarActionRunnable(host4, (byte) 10), 48);
                    for (final View view : (List<View>) handles) {
                        final ViewTouchTracker hideJob2 = host4.hideJob;
                        if (hideJob2 != null) {
                            hideJob2.attachTouchView(view, null);
                        }
                    }
                }
                else {
                    LogUtil.logException("SearchBar drag handle touch area not found in layout", "SearchBarWindowHost", null);
                }
                final DragController gestureHandler = host4.gestureHandler;
                // A tap dismisses only when the state is animated (id 6), while drag start and
                // drag end set and clear busy (ids 7 and 8).
                gestureHandler.onTap = new SearchBarActionRunnable(host4, (byte) 6);
                gestureHandler.enabled = true;
                gestureHandler.onDragStart = new SearchBarActionRunnable(host4, (byte) 7);
                gestureHandler.onDragEnd = new SearchBarActionRunnable(host4, (byte) 8);
                return Unit.INSTANCE;
            }
            case 8: {
                this.host.setBusy(false);
                return Unit.INSTANCE;
            }
            case 7: {
                this.host.setBusy(true);
                return Unit.INSTANCE;
            }
            case 6: {
                final TransitionConfig state2 = this.host.state;
                if (state2.animated) {
                    this.host.autoHideTimer.cancelAutoClose();
                    this.host.transitionController.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                this.host.transitionController.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                final TransitionConfig state3 = this.host.state;
                // True only when the source is collapsed, the bar is not hidden, the state is
                // animated and the bar is not pinned; a pinned bar gives false whatever the state.
                return state3.source instanceof CollapsedState && !state3.hidden && state3.animated && !this.host.pinned;
            }
            case 3: {
                final TransitionConfig state4 = this.host.state;
                if (state4.animated) {
                    this.host.autoHideTimer.cancelAutoClose();
                    this.host.transitionController.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final SearchBarController host5 = this.host;
                final TransitionConfig state5 = host5.state;
                // Without overlay permission nothing happens. Otherwise the bar hides itself and
                // asks settings to rebuild the window for the current query, using a config that
                // carries the current bounds and name.
                if (Settings.canDrawOverlays(host5.context)) {
                    final String id = state5.source.getQuery();
                    final WindowConfig windowConfig = new WindowConfig(-2, -2, 2038, 262440, -3, AnimationDirection.LEFT_TO_RIGHT, 20, 8, state5.bounds, state5.name, null, null, false);
                    host5.hide();
                    host5.settings.rebuildWindow(host5.context, id, windowConfig, false, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final SearchBarController host6 = this.host;
                // Flips hidden in the shared state and passes the new value on; for example, false
                // becomes true and updatePinButton(true) is called before pending content is
                // shown.
                final boolean hidden = host6.state.hidden ^= true;
                host6.windowHost.updatePinButton(hidden);
                host6.showIfPending();
                return Unit.INSTANCE;
            }
            case 0: {
                return this.host.transitionController.getStatusText();
            }
        }
    }
}
