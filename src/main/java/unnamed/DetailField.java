/*
 * Value object for one labelled detail line with an error flag, compared and hashed by all three
 * fields.
 */
package unnamed;

public final class DetailField {
    public final String label;
    public final String value;
    public final boolean isError;

    /**
     * Only value is checked, so a null value throws NullPointerException; label may be null, and
     * equals and hashCode allow for that.
     */
    public DetailField(String str, String str2, boolean z) {
        str2.getClass();
        this.label = str;
        this.value = str2;
        this.isError = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DetailField)) {
                return false;
            }
            DetailField detailField = (DetailField) obj;
            if (!ViewDragCallback.areEqual(this.label, detailField.label) || !ViewDragCallback.areEqual(this.value, detailField.value) || this.isError != detailField.isError) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A null label contributes 0, and equal fields give equal hashes, which keeps hashCode
        // consistent with equals.
        return Boolean.hashCode(this.isError) + Formats.combine((this.label == null ? 0 : this.label.hashCode()) * 31, 31, this.value);
    }

    public final String toString() {
        return Logger2.appendAndClose(Logger2.concatFields("DetailField(label=", this.label, ", value=", this.value, ", isError="), this.isError, ")");
    }
}
