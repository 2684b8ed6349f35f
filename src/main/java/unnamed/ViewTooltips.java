package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.WeakHashMap;

/**
 * The app's view-compat helpers, called under several names; each forwards to androidx ViewCompat.
 */
public final class ViewTooltips {
    /** The view registry; reading it only makes sure the helpers are set up. */
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> tags = animatorMap;
    public static final WeakHashMap<View, Object> tooltips = animatorMap;
    public static final WeakHashMap<View, Object> viewMap = animatorMap;

    private ViewTooltips() {
    }

    /** Sets the view's accessibility delegate. */
    public static void setAccessibilityHelper(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void configure(View view, AccessibilityDelegateCompat delegate) {
        setAccessibilityHelper(view, delegate);
    }

    public static void attach(View view, AccessibilityDelegateCompat delegate) {
        setAccessibilityHelper(view, delegate);
    }

    public static void install(View view, AccessibilityDelegateCompat delegate) {
        setAccessibilityHelper(view, delegate);
    }

    public static void applyDelegate(View view, AccessibilityDelegateCompat delegate) {
        setAccessibilityHelper(view, delegate);
    }

    /** Adds a custom accessibility action with the given label; returns its action id. */
    public static int attach(View view, CharSequence label, AccessibilityViewCommand command) {
        return ViewCompat.addAccessibilityAction(view, label, command);
    }

    public static int setTooltip(View view, CharSequence label, AccessibilityViewCommand command) {
        return attach(view, label, command);
    }

    public static int addAction(View view, CharSequence label, AccessibilityViewCommand command) {
        return attach(view, label, command);
    }

    /** Replaces a standard accessibility action's label and command. */
    public static void addAccessibilityAction(View view, AccessibilityNodeInfoCompat.AccessibilityActionCompat action,
            CharSequence label, AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action, label, command);
    }

    /** Marks the view as an accessibility heading. */
    public static void setHeading(View view, boolean heading) {
        ViewCompat.setAccessibilityHeading(view, heading);
    }

    public static void setTooltipEnabled(View view, boolean heading) {
        setHeading(view, heading);
    }

    /** Hands the content to the view's receiver; returns what it did not consume. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }

    public static ContentInfoCompat show(View view, ContentInfoCompat payload) {
        return performReceiveContent(view, payload);
    }

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes);
    }
}
