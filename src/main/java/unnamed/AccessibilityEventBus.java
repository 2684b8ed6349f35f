package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Turns each accessibility event the service receives into the Item the event handlers know
 * (text change, view focus, window state, window content) and puts it on the queue. Events of
 * the filter's excluded packages (System UI) and other event types are dropped.
 */
public final class AccessibilityEventBus {
    public final AccessibilityEventQueue queue;
    public final SystemUiFilter filter;

    public AccessibilityEventBus(AccessibilityEventQueue queue, SystemUiFilter filter) {
        this.queue = queue;
        this.filter = filter;
    }

    public final void post(AccessibilityEvent event) {
        CharSequence packageChars = event.getPackageName();
        String packageName = packageChars != null ? packageChars.toString() : null;
        if (packageName != null && this.filter.excludedPackages.contains(packageName)) {
            return;
        }
        Item item = toItem(event, packageName);
        if (item != null) {
            this.queue.emit(item);
        }
    }

    private static Item toItem(AccessibilityEvent event, String packageName) {
        long now = System.currentTimeMillis();
        CharSequence classChars = event.getClassName();
        String className = classChars != null ? classChars.toString() : null;
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED: {
                List<CharSequence> texts = event.getText();
                StringBuilder text = new StringBuilder();
                for (CharSequence part : texts) {
                    if (part != null) {
                        text.append(part);
                    }
                }
                Rect bound = null;
                AccessibilityNodeInfo source = event.getSource();
                if (source != null) {
                    bound = new Rect();
                    source.getBoundsInScreen(bound);
                    source.recycle();
                }
                return new TextChangedEvent(now, packageName, text.toString(), bound, event.getAddedCount(), AccessibilityTextUtils.hasSpannedLinks(event));
            }
            case AccessibilityEvent.TYPE_VIEW_FOCUSED: {
                // Focus that moves to a view the user can't type in means the input lost it.
                boolean focused = true;
                AccessibilityNodeInfo source = event.getSource();
                if (source != null) {
                    focused = source.isEditable();
                    source.recycle();
                }
                return new ViewFocusItem(now, packageName, className, focused);
            }
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                return new WindowFocusItem(now, packageName, className);
            case AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED:
                return new WindowContentChangedEvent(now, packageName, className);
            default:
                return null;
        }
    }
}
