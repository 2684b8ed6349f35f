package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.LinkedHashMap;

/** The accessibility event types a copy detection rule may name, by their constant names. */
public final class EventTypes {
    public static final LinkedHashMap<String, Integer> typeCodesByName = new LinkedHashMap<>();

    static {
        typeCodesByName.put("TYPE_VIEW_CLICKED", AccessibilityEvent.TYPE_VIEW_CLICKED);
        typeCodesByName.put("TYPE_VIEW_LONG_CLICKED", AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
        typeCodesByName.put("TYPE_VIEW_SELECTED", AccessibilityEvent.TYPE_VIEW_SELECTED);
        typeCodesByName.put("TYPE_VIEW_FOCUSED", AccessibilityEvent.TYPE_VIEW_FOCUSED);
        typeCodesByName.put("TYPE_VIEW_TEXT_CHANGED", AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        typeCodesByName.put("TYPE_WINDOW_STATE_CHANGED", AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        typeCodesByName.put("TYPE_NOTIFICATION_STATE_CHANGED", AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        typeCodesByName.put("TYPE_VIEW_HOVER_ENTER", AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        typeCodesByName.put("TYPE_VIEW_HOVER_EXIT", AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
        typeCodesByName.put("TYPE_TOUCH_EXPLORATION_GESTURE_START", AccessibilityEvent.TYPE_TOUCH_EXPLORATION_GESTURE_START);
        typeCodesByName.put("TYPE_TOUCH_EXPLORATION_GESTURE_END", AccessibilityEvent.TYPE_TOUCH_EXPLORATION_GESTURE_END);
        typeCodesByName.put("TYPE_WINDOW_CONTENT_CHANGED", AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        typeCodesByName.put("TYPE_VIEW_SCROLLED", AccessibilityEvent.TYPE_VIEW_SCROLLED);
        typeCodesByName.put("TYPE_VIEW_TEXT_SELECTION_CHANGED", AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED);
        typeCodesByName.put("TYPE_ANNOUNCEMENT", AccessibilityEvent.TYPE_ANNOUNCEMENT);
        typeCodesByName.put("TYPE_VIEW_ACCESSIBILITY_FOCUSED", AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        typeCodesByName.put("TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED", AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
        typeCodesByName.put("TYPE_VIEW_TEXT_TRAVERSED_AT_MOVEMENT_GRANULARITY", AccessibilityEvent.TYPE_VIEW_TEXT_TRAVERSED_AT_MOVEMENT_GRANULARITY);
        typeCodesByName.put("TYPE_GESTURE_DETECTION_START", AccessibilityEvent.TYPE_GESTURE_DETECTION_START);
        typeCodesByName.put("TYPE_GESTURE_DETECTION_END", AccessibilityEvent.TYPE_GESTURE_DETECTION_END);
        typeCodesByName.put("TYPE_TOUCH_INTERACTION_START", AccessibilityEvent.TYPE_TOUCH_INTERACTION_START);
        typeCodesByName.put("TYPE_TOUCH_INTERACTION_END", AccessibilityEvent.TYPE_TOUCH_INTERACTION_END);
        typeCodesByName.put("TYPE_WINDOWS_CHANGED", AccessibilityEvent.TYPE_WINDOWS_CHANGED);
        typeCodesByName.put("TYPE_VIEW_CONTEXT_CLICKED", AccessibilityEvent.TYPE_VIEW_CONTEXT_CLICKED);
        typeCodesByName.put("TYPE_ASSIST_READING_CONTEXT", AccessibilityEvent.TYPE_ASSIST_READING_CONTEXT);
    }

    private EventTypes() {
    }
}
