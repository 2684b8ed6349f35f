/*
 * Immutable dialog description holding a title, message, optional custom view, optional
 * positive-button string resource and an action. The mask argument lets callers take defaults
 * instead of passed values. Equality and hashing cover all five fields.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.R;

public final class DialogInfo {

    public final String title;
    public final String message;
    public final View view;
    public final Integer positiveText;
    public final Action action;

    /**
     * Mask bits: 2 forces an empty message, 4 drops the view, 8 uses R.string.ok as button text
     * and 0x10 uses a ConfigSupplier action. For example, mask 0x1A (16+8+2) keeps the given view
     * but takes the default message, text and action; title has no bit.
     */
    public DialogInfo(String title, String message, View view, Integer positiveButtonText, Action action, int mask) {
        message = (mask & 2) != 0 ? "" : message;
        positiveButtonText = (mask & 8) != 0 ? Integer.valueOf(R.string.ok) : positiveButtonText;
        action = (mask & 0x10) != 0 ?
                new ConfigSupplier((byte) 18) : action;
        view = (mask & 4) != 0
                ? (View) null : view;
        // Null check: a null message with mask bit 2 clear throws NullPointerException here.
        message.getClass();
        this.title = title;
        this.message = message;
        this.view = view;
        this.positiveText = positiveButtonText;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialogInfo) {
                DialogInfo dialogContent = (DialogInfo) obj;
                // title, message and action must be non-null and are compared with equals; view
                // and positiveText go through a null-tolerant comparison.
                return this.title.equals(dialogContent.title) && this.message.equals(dialogContent.message) && ViewDragCallback.areEqual(this.view, dialogContent.view) && ViewDragCallback.areEqual(this.positiveText, dialogContent.positiveText) && this.action.equals(dialogContent.action);
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int hashCode = HashHelpers.mixString(this.title.hashCode() * 31, 31, this.message);
        View v = this.view;
        // A null view or button text contributes 0 to the 31-based hash chain.
        int hashCode2 = (hashCode + (v != null ? v.hashCode() : 0)) * 31;
        Integer i = this.positiveText;
        return this.action.hashCode() + (hashCode2 + (i != null ? i.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return Logger2.builderOf("DialogInfo(title=", this.title, ", message=", this.message, ", view=")
                .append(this.view)
                .append(", positiveText=")
                .append(this.positiveText)
                .append(", action=")
                .append(this.action)
                .append(")")
                .toString();
    }
}
