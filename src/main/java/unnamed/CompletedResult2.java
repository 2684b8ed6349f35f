/*
 * Immutable result holding two clipboard flags and an optional history item, with value-based
 * equality and text output. equals compares both booleans and uses areEqual on the items, and
 * hashCode mixes the same three fields, so two results built from equal values are interchangeable
 * as map keys or flow values.
 */
package unnamed;

import app.welrizo.sdk.ClipHistoryItem;

public final class CompletedResult2 implements PendingMarker {
    /**
     * Records whether a clipboard write was tried; clipboardSucceeded is kept separately.
     */
    public final boolean clipboardAttempted;
    public final boolean clipboardSucceeded;
    /**
     * May be null; hashCode treats a null item as zero.
     */
    public final ClipHistoryItem item;

    public CompletedResult2(boolean clipboardAttempted, boolean clipboardSucceeded, ClipHistoryItem clipHistoryItem) {
        this.clipboardAttempted = clipboardAttempted;
        this.clipboardSucceeded = clipboardSucceeded;
        this.item = clipHistoryItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompletedResult2) {
                CompletedResult2 completedResult2 = (CompletedResult2) obj;
                if (this.clipboardAttempted == completedResult2.clipboardAttempted && this.clipboardSucceeded == completedResult2.clipboardSucceeded && ViewDragCallback.areEqual(this.item, completedResult2.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two flag hashes with multiplier 31 before the item's hash is added.
        int hashCombineBoolean = SharedHelpers.hashCombineBoolean(Boolean.hashCode(this.clipboardAttempted) * 31, 31, this.clipboardSucceeded);
        ClipHistoryItem clipHistoryItem = this.item;
        return hashCombineBoolean + (clipHistoryItem == null ? 0 : clipHistoryItem.hashCode());
    }

    @Override
    public final String toString() {
        // The helper begins with the labels and both flags; the item and the closing parenthesis
        // are appended after it.
        StringBuilder builder = ConstraintFormatter.booleanPairBuilder("Completed(clipboardAttempted=", ", clipboardSucceeded=", ", item=", this.clipboardAttempted, this.clipboardSucceeded);
        builder.append(this.item);
        builder.append(")");
        return builder.toString();
    }
}
