package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import app.welrizo.v1.bean.access.TextInputInfo;

/**
 * What one accessibility scan of the active window found: the focused input node and the first
 * visible input node, each with its input info, how many nodes were visited and how long the scan
 * took. createdAt is the wall-clock time the result was made, in milliseconds.
 */
public final class ScanResult {
    public final AccessibilityNodeInfo focusedNode;
    public final TextInputInfo focusedInput;
    public final AccessibilityNodeInfo anyNode;
    public final TextInputInfo anyInput;
    public final int visited;
    public final long cost;
    public final long createdAt;

    public ScanResult(AccessibilityNodeInfo focusedNode, TextInputInfo focusedInput, AccessibilityNodeInfo anyNode, TextInputInfo anyInput, int visited, long cost) {
        this.focusedNode = focusedNode;
        this.focusedInput = focusedInput;
        this.anyNode = anyNode;
        this.anyInput = anyInput;
        this.visited = visited;
        this.cost = cost;
        this.createdAt = System.currentTimeMillis();
    }
}
