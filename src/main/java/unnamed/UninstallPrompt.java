/*
 * An immutable value of two BackingArrayList entries and a usage flag; equals, hashCode and
 * toString all use the same three fields, with toString labelling it UninstallUi.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Values shown by the uninstall confirmation screen: the entry to delete,
 * the entry to keep, and whether any usage was found.
 */
public final class UninstallPrompt {

    @NonNull
    public final BackingArrayList deleteTarget;

    @NonNull
    public final BackingArrayList keepTarget;

    public final boolean hasUsage;

    public UninstallPrompt(BackingArrayList deleteTarget, BackingArrayList keepTarget, boolean hasUsage) {
        // getClass() throws NullPointerException on a null list before any field is set.
        deleteTarget.getClass();
        keepTarget.getClass();
        this.deleteTarget = deleteTarget;
        this.keepTarget = keepTarget;
        this.hasUsage = hasUsage;
    }

    @NonNull
    public final String toString() {
        return "UninstallUi(delete=" + deleteTarget + ", keep=" + keepTarget + ", hasUsage=" + hasUsage + ")";
    }

    @Override
    public int hashCode() {
        // Folds deleteTarget, keepTarget, then hasUsage with multiplier 31; for example, hashes 2
        // and 3 with false (1237) give (2*31+3)*31+1237 = 3252.
        return Boolean.hashCode(hasUsage) + ((keepTarget.hashCode() + (deleteTarget.hashCode() * 31)) * 31);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identical references are equal at once; otherwise all three fields must match.
        if (this != obj) {
            if (obj instanceof UninstallPrompt) {
                UninstallPrompt other = (UninstallPrompt) obj;
                if (!deleteTarget.equals(other.deleteTarget)) return false;
                if (!keepTarget.equals(other.keepTarget)) return false;
                if (hasUsage != other.hasUsage) return false;
                return true;
            }
            return false;
        }
        return true;
    }
}
