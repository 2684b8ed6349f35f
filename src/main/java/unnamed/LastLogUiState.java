/*
 * Serializable UI state whose content is the fixed text "No logs received yet."; equality and
 * hashing look only at content.
 */
package unnamed;

import java.io.Serializable;

public final class LastLogUiState implements Serializable {
    public final String content = "No logs received yet.";

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LastLogUiState && this.content.equals(((LastLogUiState) obj).content)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // content never changes, so every instance has the same hash and all instances compare
        // equal.
        return this.content.hashCode() + 899868140;
    }

    public final String toString() {
        // Visibility and colour values are written into the text as constants; only content is
        // read from the field.
        return SharedHelpers.concatThree("LastLogReceivedUiState(isVisible=false, backgroundColor=2131035241, textColor=2131034184, content=", this.content, ")");
    }
}
