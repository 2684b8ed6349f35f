/*
 * Kotlin Function1 callbacks for a QuickInputContentManager, chosen by the kind byte, each
 * returning Unit. Kind 0 toggles a chip's content type in the selection and reloads when the
 * selection changed. Kinds 1 and 2 react to one boolean value each. Kind 3 takes over a new drag
 * session. Every other kind launches a screen-state coroutine.
 */
package unnamed;

import app.welrizo.v1.bean.SearchFilterChip;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

public final class SearchFilterChipHandler implements Function1 {
    public final byte kind;
    public final QuickInputContentManager owner;

    public SearchFilterChipHandler(QuickInputContentManager quickInputContentManager, byte b) {
        this.kind = b;
        this.owner = quickInputContentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SearchFilterChip searchFilterChip = (SearchFilterChip) obj;
                if (searchFilterChip instanceof SearchFilterChip.ContentType) {
                    QuickInputViewModel quickInputViewModel = this.owner.pageState;
                    // The current selection is read from contentTypesLive, while the comparison
                    // and write below use contentTypes.
                    Set set = (Set) quickInputViewModel.contentTypesLive.getValue();
                    // A null current value falls back to EmptySet.INSTANCE before the toggle.
                    Set selectedTypes = CollectionsKt.toMutableSet(set == null ? EmptySet.INSTANCE : set);
                    SearchFilterChip.ContentType contentType = (SearchFilterChip.ContentType) searchFilterChip;
                    // Toggle the chip's content type in the selection.
                    if (selectedTypes.contains(contentType.getType().getKitType())) {
                        selectedTypes.remove(contentType.getType().getKitType());
                    } else {
                        selectedTypes.add(contentType.getType().getKitType());
                    }
                    LiveValue liveValue = quickInputViewModel.contentTypes;
                    // If contentTypes already holds an equal set, there is no write, no filter UI
                    // update and no reload.
                    if (!ViewDragCallback.areEqual(liveValue.getValue(), selectedTypes)) {
                        QuickInputViewModel.setValueOnMainThread(liveValue, selectedTypes);
                        this.owner.updateFilterUi();
                        this.owner.restartLoad();
                    }
                } else {
                    // Any chip that is not a ContentType goes to Unreachable.fail.
                    Unreachable.fail();
                    return null;
                }
                return Unit.INSTANCE;
            case 1:
                // The argument must be a non-null Boolean. Only true shows the window; false does
                // nothing.
                if (((Boolean) obj).booleanValue()) {
                    this.owner.windowController.show();
                }
                return Unit.INSTANCE;
            case 2:
                // Only false releases the window lock; true does nothing here.
                if (!((Boolean) obj).booleanValue()) {
                    this.owner.updateWindowLock(false);
                }
                return Unit.INSTANCE;
            case 3:
                QuickInputController2 session = (QuickInputController2) obj;
                // Any earlier session's popup is dismissed before the new session replaces it, so
                // at most one stays open.
                QuickInputController2 previous = this.owner.dragSession;
                if (previous != null) {
                    ((PopupMenu2) previous.popupMenu.getValue()).dismiss();
                }
                this.owner.dragSession = session;
                // The window is locked and clipboard changes are suppressed only after the new
                // session is stored.
                this.owner.updateWindowLock(true);
                this.owner.suppressClipboardChanges();
                return Unit.INSTANCE;
            default:
                QuickInputContentManager quickInputContentManager = this.owner;
                // Any kind above 3, or negative, starts a ScreenStateCoroutine in the manager's
                // scope.
                CoroutineLauncher.launch(quickInputContentManager.scope, null, null, new ScreenStateCoroutine(quickInputContentManager, null, (byte) 0), 3);
                return Unit.INSTANCE;
        }
    }
}
