/*
 * Coroutine body for QuickInputContentManager with four variants chosen by kind, none of which
 * suspends. create makes a fresh instance of the same kind, bound to the same manager, and invoke
 * creates one and runs its invokeSuspend with Unit. Kind 0 clears the window lock when retryCount
 * is 0, and kind 1 resets the loaded state and launches a purchase refresh. Kind 2 syncs the
 * search label to the empty text, and kind 3 hides the pinned list and shows the label with that
 * text.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.TextView;

import app.welrizo.sdk.LicenseSnapshot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScreenStateCoroutine extends ArityContinuation implements BinaryFunction {

    /**
     * 0 clears the window lock, 1 does the full reset, 2 syncs the label, and 3 or any other value
     * shows the empty state.
     */
    public final byte kind;

    public final QuickInputContentManager owner;

    @Override
    public final Continuation create(Object first, Continuation second) {
        QuickInputContentManager manager;
        switch (this.kind) {
            case 0:
                manager = this.owner;
                return new ScreenStateCoroutine(manager, second, (byte) 0);
            case 1:
                manager = this.owner;
                return new ScreenStateCoroutine(manager, second, (byte) 1);
            case 2:
                manager = this.owner;
                return new ScreenStateCoroutine(manager, second, (byte) 2);
            default:
                manager = this.owner;
                return new ScreenStateCoroutine(manager, second, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit;
        byte kind = this.kind;

        switch (kind) {
            case 0:
                // The casts check the argument type per kind: kind 1 expects a LicenseSnapshot and
                // the others a CoroutineScope, so a wrong type throws ClassCastException.
                ScreenStateCoroutine stateTask = (ScreenStateCoroutine) this.create((CoroutineScope) first, (Continuation) second);
                unit = Unit.INSTANCE;
                // The return value of invokeSuspend is discarded and Unit is returned, since no
                // variant suspends.
                stateTask.invokeSuspend(unit);
                return unit;
            case 1:
                ScreenStateCoroutine licenseTask = (ScreenStateCoroutine) this.create((LicenseSnapshot) first, (Continuation) second);
                unit = Unit.INSTANCE;
                licenseTask.invokeSuspend(unit);
                return unit;
            case 2:
                ScreenStateCoroutine labelTask = (ScreenStateCoroutine) this.create((CoroutineScope) first, (Continuation) second);
                unit = Unit.INSTANCE;
                labelTask.invokeSuspend(unit);
                return unit;
            default:
                ScreenStateCoroutine emptyTask = (ScreenStateCoroutine) this.create((CoroutineScope) first, (Continuation) second);
                unit = Unit.INSTANCE;
                emptyTask.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;

        QuickInputContentManager owner;
        switch (this.kind) {
            case 0:
                // Each branch rethrows a failed result before doing any work.
                ResultKt.throwOnFailure(value);
                owner = this.owner;
                // Only when retryCount is 0 are check changes re-enabled, the window controller
                // made inactive and the window lock cleared; otherwise nothing changes.
                if (owner.retryCount == 0) {
                    owner.ignoreCheckChanges = false;
                    owner.windowController.setActive(false);
                    owner.updateWindowLock(false);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(value);
                owner = this.owner;
                // contextId and loadGeneration are bumped first, so clip snapshots built before
                // this point record an older generation.
                owner.contextId += 1L;
                owner.loadGeneration += 1L;
                owner.clearAllAdapters();
                QuickInputViewModel pageState = owner.pageState;
                // Jobs are cancelled and cursor states and snapshots cleared before the refresh is
                // launched, so the refresh starts from empty state.
                pageState.cancelAllJobs();
                pageState.cursorStates.clear();
                owner.snapshotHolder.clear();
                CoroutineLauncher.launch(owner.scope,
                        null,
                        null,
                        new RefreshStorePurchaseRef(owner, null, (byte) 18),
                        3);
                return unit;
            case 2:
                ResultKt.throwOnFailure(value);
                Provider views = this.owner.views;
                TextView label = views.searchLabel;
                if (label != null) {
                    // The label is rewritten only when its text differs from the empty text, which
                    // avoids a needless setText.
                    String emptyText = (String) this.owner.emptyTextProvider.get();
                    String currentText = label.getText().toString();
                    if (!ViewDragCallback.areEqual(currentText, emptyText)) {
                        label.setText((CharSequence) emptyText);
                    }
                }

                return unit;
            default:
                ResultKt.throwOnFailure(value);
                owner = this.owner;
                Provider controller = owner.views;
                View pinned = controller.pinnedList;
                if (pinned != null) {
                    // 8 is View.GONE, and the 0 used below is View.VISIBLE.
                    pinned.setVisibility(8);
                }

                TextView searchLabel = controller.searchLabel;
                if (searchLabel != null) {
                    searchLabel.setVisibility(0);
                    searchLabel.setText((CharSequence) owner.emptyTextProvider.get());
                }
                return unit;
        }
    }

    public ScreenStateCoroutine(QuickInputContentManager owner, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }
}
