/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an action id, an
 * optional ActionValidator and an optional command class, and builds a fixed catalog of standard
 * actions once, in the static initializer. Every constructor ends in the five-argument one. That
 * constructor creates a platform action from the id and label whenever none is supplied, so every
 * instance holds a non-null platformAction. equals and hashCode look only at that platform action.
 * toString names the action through AccessibilityNode.actionSymbolicName and falls back to the
 * label. Nine catalog entries are published as public fields.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Catalog entries assigned in the static block. ACTION_SCROLL_TO_POSITION also carries
     * ScrollToPositionAction as its command class. ACTION_SCROLL_IN_DIRECTION wraps the
     * Api34Actions result only from SDK 34 on.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_IN_DIRECTION;
    /**
     * The id given at construction. Equality, hashing and getId ignore it; only toString uses it,
     * to look up a symbolic name.
     */
    public final int mActionId;
    /**
     * Stored as given; every catalog entry passes null.
     */
    public final ActionValidator mValidator;
    /**
     * Typed as Object, but it must hold an AccessibilityNodeInfo.AccessibilityAction, because
     * getId and toString cast it to that type.
     */
    public final Object platformAction;
    /**
     * Optional command class tied to the action, e.g. TextFieldAction for ids 256 and 512; most
     * catalog entries leave it null.
     */
    public final Class viewCommandClass;

    /**
     * Command-class form: no label and no validator, and the platform action is built from the id
     * alone.
     */
    public AccessibilityActionCompat(Class cls, int i) {
        this(null, i, null, null, cls);
    }

    /**
     * Label form: the label, which may be null, becomes the label of the platform action created
     * for this id.
     */
    public AccessibilityActionCompat(int i, String str) {
        this(null, i, str, null, null);
    }

    /**
     * The other two constructors delegate here.
     */
    public AccessibilityActionCompat(Object platformAction, int actionId, String label, ActionValidator validator, Class cls) {
        this.mActionId = actionId;
        this.mValidator = validator;
        // With no platform action supplied, one is created from actionId and label. This is how
        // catalog entries whose platform constant needs a newer SDK still get an action on older
        // devices, with the android.R.id value as its id.
        if (platformAction == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.platformAction = platformAction;
        }
        this.viewCommandClass = cls;
    }

    /**
     * Reads the id from the platform action rather than from mActionId, so an action passed in
     * directly reports its own id even if actionId differs.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Two wrappers are equal when their platform actions are equal, or when both are null.
     * mActionId, the validator and the command class are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).platformAction;
        Object ownAction = this.platformAction;
        if (ownAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!ownAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the platform action, matching equals; 0 stands for a null action.
     */
    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionSymbolicName = AccessibilityNode.actionSymbolicName(this.mActionId);
        // The label replaces the name only when actionSymbolicName returns ACTION_UNKNOWN. A known
        // name wins even when a label exists, and an unknown action without a label prints as
        // ACTION_UNKNOWN.
        if (actionSymbolicName.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                actionSymbolicName = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(actionSymbolicName);
        return sb.toString();
    }

    static {
        // Legacy ids double from 1 up to 2097152, one bit each. Entries with a command class use
        // the (Class, int) constructor; the rest pass a null label.
        new AccessibilityActionCompat(1, null);
        new AccessibilityActionCompat(2, null);
        new AccessibilityActionCompat(4, null);
        new AccessibilityActionCompat(8, null);
        ACTION_CLICK = new AccessibilityActionCompat(16, null);
        new AccessibilityActionCompat(32, null);
        new AccessibilityActionCompat(64, null);
        new AccessibilityActionCompat(128, null);
        new AccessibilityActionCompat(TextFieldAction.class, 256);
        new AccessibilityActionCompat(TextFieldAction.class, 512);
        new AccessibilityActionCompat(ScrollAction.class, 1024);
        new AccessibilityActionCompat(ScrollAction.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
        new AccessibilityActionCompat(16384, null);
        new AccessibilityActionCompat(32768, null);
        new AccessibilityActionCompat(65536, null);
        new AccessibilityActionCompat(NamedBase.class, 131072);
        ACTION_EXPAND = new AccessibilityActionCompat(262144, null);
        new AccessibilityActionCompat(524288, null);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576, null);
        new AccessibilityActionCompat(SelectionAction.class, 2097152);

        // The SDK level is read once and gates each platform constant below that only newer
        // releases provide.
        int sdkInt = Build.VERSION.SDK_INT;
        // From here each entry pairs a platform constant with its android.R.id id. The constants
        // here, like those for context click, set progress and move window further down, are read
        // without an SDK check.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (String) null, (ActionValidator) null, (Class) null);
        ACTION_SCROLL_TO_POSITION = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (String) null, (ActionValidator) null, ScrollToPositionAction.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String) null, (ActionValidator) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String) null, (ActionValidator) null, (Class) null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String) null, (ActionValidator) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction pageUp;
        // Below SDK 29 the page action is null, so the constructor creates a plain action with the
        // android.R.id id and no label. The same fallback applies to the tooltip entries below 28,
        // press-and-hold and IME enter below 30, the drag entries below 32 and text suggestions
        // below 33.
        if (sdkInt >= 29) {
            pageUp = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        } else {
            pageUp = null;
        }
        new AccessibilityActionCompat(pageUp, android.R.id.accessibilityActionPageUp, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction pageDown;
        if (sdkInt >= 29) {
            pageDown = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        } else {
            pageDown = null;
        }
        new AccessibilityActionCompat(pageDown, android.R.id.accessibilityActionPageDown, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction pageLeft;
        if (sdkInt >= 29) {
            pageLeft = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        } else {
            pageLeft = null;
        }
        new AccessibilityActionCompat(pageLeft, android.R.id.accessibilityActionPageLeft, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction pageRight;
        if (sdkInt >= 29) {
            pageRight = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        } else {
            pageRight = null;
        }
        new AccessibilityActionCompat(pageRight, android.R.id.accessibilityActionPageRight, (String) null, (ActionValidator) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String) null, (ActionValidator) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String) null, (ActionValidator) null, ProgressAction.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (String) null, (ActionValidator) null, MoveWindowAction.class);
        AccessibilityNodeInfo.AccessibilityAction showTooltip;
        if (sdkInt >= 28) {
            showTooltip = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        } else {
            showTooltip = null;
        }
        new AccessibilityActionCompat(showTooltip, android.R.id.accessibilityActionShowTooltip, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction hideTooltip;
        if (sdkInt >= 28) {
            hideTooltip = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        } else {
            hideTooltip = null;
        }
        new AccessibilityActionCompat(hideTooltip, android.R.id.accessibilityActionHideTooltip, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction pressAndHold;
        if (sdkInt >= 30) {
            pressAndHold = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
        } else {
            pressAndHold = null;
        }
        new AccessibilityActionCompat(pressAndHold, android.R.id.accessibilityActionPressAndHold, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction imeEnter;
        if (sdkInt >= 30) {
            imeEnter = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
        } else {
            imeEnter = null;
        }
        new AccessibilityActionCompat(imeEnter, android.R.id.accessibilityActionImeEnter, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction dragStart;
        if (sdkInt >= 32) {
            dragStart = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
        } else {
            dragStart = null;
        }
        new AccessibilityActionCompat(dragStart, android.R.id.accessibilityActionDragStart, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction dragDrop;
        if (sdkInt >= 32) {
            dragDrop = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
        } else {
            dragDrop = null;
        }
        new AccessibilityActionCompat(dragDrop, android.R.id.accessibilityActionDragDrop, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction dragCancel;
        if (sdkInt >= 32) {
            dragCancel = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
        } else {
            dragCancel = null;
        }
        new AccessibilityActionCompat(dragCancel, android.R.id.accessibilityActionDragCancel, (String) null, (ActionValidator) null, (Class) null);
        AccessibilityNodeInfo.AccessibilityAction showTextSuggestions;
        if (sdkInt >= 33) {
            showTextSuggestions = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
        } else {
            showTextSuggestions = null;
        }
        new AccessibilityActionCompat(showTextSuggestions, android.R.id.accessibilityActionShowTextSuggestions, (String) null, (ActionValidator) null, (Class) null);
        Object scrollInDirection;
        // Api34Actions supplies the scroll-in-direction action as an Object from SDK 34 on; below
        // that, ACTION_SCROLL_IN_DIRECTION gets a created action instead.
        if (sdkInt >= 34) {
            scrollInDirection = Api34Actions.scrollInDirection();
        } else {
            scrollInDirection = null;
        }
        ACTION_SCROLL_IN_DIRECTION = new AccessibilityActionCompat(scrollInDirection, android.R.id.accessibilityActionScrollInDirection, (String) null, (ActionValidator) null, (Class) null);
        // Reading this field initialises BuildInfo; the value itself is not used.
        int unusedLevel = BuildInfo.sdkLevel;
        AccessibilityNodeInfo.AccessibilityAction extendedSelection;
        // Needs SDK 36 and a full version of at least 3600001, which is 36 * 100000 + 1 on the
        // scale that the fallback sdkInt * 100000 uses. Since sdkInt is already at least 36 when
        // the ternary runs, the value compared is Build.VERSION.SDK_INT_FULL: 3600000 yields null
        // and 3600001 yields the platform constant.
        if (sdkInt >= 36 && (sdkInt < 36 ? sdkInt * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001) {
            extendedSelection = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
        } else {
            extendedSelection = null;
        }
        new AccessibilityActionCompat(extendedSelection, 16908383, (String) null, (ActionValidator) null, (Class) null);
    }
}
