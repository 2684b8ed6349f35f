/*
 * Immutable value holding a row's time text, pinned flag and folder, with equality, hashing and a
 * string form built from all three; timeText and folder may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.welrizo.sdk.CollectionFolder;

public final class ClipRowExtra {
    public final CollectionFolder folder;
    public final boolean pinned;
    public final String timeText;

    public ClipRowExtra(String timeText, boolean pinned, CollectionFolder folder) {
        this.timeText = timeText;
        this.pinned = pinned;
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipRowExtra)) {
            return false;
        }
        ClipRowExtra clipRowExtra = (ClipRowExtra) obj;
        // Intrinsics.areEqual is used so that null timeText and folder values compare equal without
        // throwing.
        if (!Intrinsics.areEqual(this.timeText, clipRowExtra.timeText) || this.pinned != clipRowExtra.pinned || !Intrinsics.areEqual(this.folder, clipRowExtra.folder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.timeText;
        // The hash starts from timeText's hash, or 0 when it is null, times 31, and passes that
        // with pinned to the shared helper. Adding folder's hash, or 0 when it is null, makes
        // equal objects hash alike.
        int hashCombineBoolean = SharedHelpers.hashCombineBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.pinned);
        CollectionFolder collectionFolder = this.folder;
        return hashCombineBoolean + (collectionFolder != null ? collectionFolder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ClipRowExtra(timeText=" + this.timeText + ", pinned=" + this.pinned + ", folder=" + this.folder + ")";
    }
}
