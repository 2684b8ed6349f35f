/*
 * Holds the version, source and groups fields that Gson maps from emoji catalog JSON, and turns
 * them into an EmojiCatalog through toCatalog. toCatalog checks both strings and the list with
 * NonEmptyChecks. It then converts each group payload with toGroup, passing its position, and
 * wraps the results with the two strings. equals, hashCode and toString cover all three fields and
 * accept null fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class EmojiCatalogPayload {
    @SerializedName("version")
    private String version;

    @SerializedName("source")
    private String source;

    @SerializedName("groups")
    private List<EmojiGroupPayload> groups;

    public final EmojiCatalog toCatalog() {
        String str = this.version;
        NonEmptyChecks.requireNonEmptyString(str, "version");
        String str2 = this.source;
        NonEmptyChecks.requireNonEmptyString(str2, "source");
        List<EmojiGroupPayload> payloads = this.groups;
        NonEmptyChecks.requireNonEmptyList("groups", payloads);
        // The result list is presized from the payload list, with 10 passed as the fallback size.
        ArrayList listG = new ArrayList(CollectionUtils2.sizeOrDefault(payloads, 10));
        int i = 0;
        for (Object obj : payloads) {
            int i2 = i + 1;
            // The counter goes negative only if it wraps past Integer.MAX_VALUE. The throw null
            // stops the loop even if throwIndexOverflow returns.
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            EmojiGroupPayload mo = (EmojiGroupPayload) obj;
            // A null element in the JSON array aborts the conversion with a message naming its
            // position, for example "groups[2]" for the third entry. The return is reached only if
            // fail returns.
            if (mo == null) {
                Failures.fail(Formats.surround(i, "Emoji catalog groups[", "] must be an object"));
                return null;
            }
            // Each group gets its zero-based position, so the first group receives 0.
            listG.add(mo.toGroup(i));
            i = i2;
        }
        return new EmojiCatalog(str, str2, listG);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiCatalogPayload)) {
            return false;
        }
        EmojiCatalogPayload other = (EmojiCatalogPayload) obj;
        if (!ViewDragCallback.areEqual(this.version, other.version) || !ViewDragCallback.areEqual(this.source, other.source) || !ViewDragCallback.areEqual(this.groups, other.groups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.version == null ? 0 : this.version.hashCode();
        // Combines the fields as (version * 31 + source) * 31 + groups, with a null field counting
        // as 0.
        int iHashCode2 = (iHashCode * 31 + (this.source == null ? 0 : this.source.hashCode())) * 31;
        List list = this.groups;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.version;
        String str2 = this.source;
        List list = this.groups;
        StringBuilder sb = Logger2.newBuilder("EmojiCatalogPayload(version=", str, ", source=", str2, ", groups=");
        return Logger2.appendAndClose(sb, list, ")");
    }
}
