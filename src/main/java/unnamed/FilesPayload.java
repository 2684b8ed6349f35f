/*
 * A value object pairing a list of files with an optional org id; equality, hashing and text form
 * all use both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends Payload {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Payload) {
                Payload payload = (Payload) obj;
                if (this.files.equals(((FilesPayload) payload).files)) {
                    String str = this.orgId;
                    String str2 = ((FilesPayload) payload).orgId;
                    // A null orgId equals only another null orgId.
                    if (str != null ? str.equals(str2) : str2 == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the list hash with 1000003 and then XORs in the orgId hash, using 0 when orgId is
        // null. Equal payloads therefore hash alike, including payloads without an org.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return SharedHelpers.appendToBuilder(sb, this.orgId, "}");
    }
}
