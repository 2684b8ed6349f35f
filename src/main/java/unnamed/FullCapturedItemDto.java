/*
 * Immutable Parcelable value holding a captured item's index, plain text, HTML text, source token,
 * list of source MIME types and provider-local key. writeToParcel and the private Parcel
 * constructor form a round trip over the same field order, and Android rebuilds instances through
 * CREATOR. copy and copy$default build changed instances, while equals, hashCode and toString
 * cover all six fields. Only the MIME type list is forced non-null; the other reference fields may
 * be null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FullCapturedItemDto implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when unparceling.
     */
    public static final ItemCreator CREATOR = new ItemCreator();
    private final int index;
    private final String text;
    private final String htmlText;
    private final SourceToken sourceToken;
    private final List<String> sourceMimeTypes;
    private final String providerLocalKey;

    public FullCapturedItemDto(int i, String str, String str2, SourceToken sourceToken2, List<String> list, String str3) {
        // The list is the one field required to be non-null; constructing with null fails
        // immediately.
        if (list == null) {
            throw new NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.String>");
        }
        this.index = i;
        this.text = str;
        this.htmlText = str2;
        this.sourceToken = sourceToken2;
        this.sourceMimeTypes = list;
        this.providerLocalKey = str3;
    }

    /**
     * Public entry that only delegates to the private Parcel constructor; the marker argument is
     * ignored.
     */
    public FullCapturedItemDto(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    private FullCapturedItemDto(Parcel parcel) {
        // Reads in exactly writeToParcel's order: int, string, string, parcelable, string list,
        // string. Reordering either side shifts every later field. SourceToken's class loader is
        // passed so the nested parcelable can be resolved.
        this(parcel.readInt(), parcel.readString(), parcel.readString(), (SourceToken) parcel.readParcelable(SourceToken.class.getClassLoader()), readSourceMimeTypes(parcel), parcel.readString());
    }

    // A missing list is read as an empty one
    private static List readSourceMimeTypes(Parcel parcel) {
        List createStringArrayList = parcel.createStringArrayList();
        return createStringArrayList == null ? EmptyList.INSTANCE : createStringArrayList;
    }

    /**
     * Each set bit in i2 replaces an argument with this object's value: 1 index, 2 text, 4
     * htmlText, 8 sourceToken, 16 sourceMimeTypes, 32 providerLocalKey. Example: mask 61 keeps
     * every field except text, which is taken from str.
     */
    public static FullCapturedItemDto copy$default(FullCapturedItemDto fullCapturedItemDto, int i, String str, String str2, SourceToken sourceToken2, List list, String str3, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = fullCapturedItemDto.index;
        }
        String newText = str;
        if ((i2 & 2) != 0) {
            newText = fullCapturedItemDto.text;
        }
        String newHtmlText = str2;
        if ((i2 & 4) != 0) {
            newHtmlText = fullCapturedItemDto.htmlText;
        }
        SourceToken newSourceToken = sourceToken2;
        if ((i2 & 8) != 0) {
            newSourceToken = fullCapturedItemDto.sourceToken;
        }
        List newMimeTypes = list;
        if ((i2 & 16) != 0) {
            newMimeTypes = fullCapturedItemDto.sourceMimeTypes;
        }
        String newProviderLocalKey = str3;
        if ((i2 & 32) != 0) {
            newProviderLocalKey = fullCapturedItemDto.providerLocalKey;
        }
        return fullCapturedItemDto.copy(i, newText, newHtmlText, newSourceToken, newMimeTypes, newProviderLocalKey);
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getText() {
        return this.text;
    }

    public final String getHtmlText() {
        return this.htmlText;
    }

    public final SourceToken getSourceToken() {
        return this.sourceToken;
    }

    public final List<String> getSourceMimeTypes() {
        return this.sourceMimeTypes;
    }

    public final String getProviderLocalKey() {
        return this.providerLocalKey;
    }

    public final int component1() {
        return this.index;
    }

    public final String component2() {
        return this.text;
    }

    public final String component3() {
        return this.htmlText;
    }

    public final SourceToken component4() {
        return this.sourceToken;
    }

    public final List<String> component5() {
        return this.sourceMimeTypes;
    }

    public final String component6() {
        return this.providerLocalKey;
    }

    /**
     * Applies the same non-null rule to the list as the constructor.
     */
    public final FullCapturedItemDto copy(int i, String str, String str2, SourceToken sourceToken2, List<String> list, String str3) {
        if (list != null) {
            return new FullCapturedItemDto(i, str, str2, sourceToken2, list, str3);
        }
        throw new NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.String?>");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullCapturedItemDto)) {
            return false;
        }
        FullCapturedItemDto fullCapturedItemDto = (FullCapturedItemDto) obj;
        // Index is compared first as an int, then the remaining fields in declaration order,
        // stopping at the first difference.
        return this.index == fullCapturedItemDto.index && ViewDragCallback.areEqual(this.text, fullCapturedItemDto.text) && ViewDragCallback.areEqual(this.htmlText, fullCapturedItemDto.htmlText) && ViewDragCallback.areEqual(this.sourceToken, fullCapturedItemDto.sourceToken) && ViewDragCallback.areEqual(this.sourceMimeTypes, fullCapturedItemDto.sourceMimeTypes) && ViewDragCallback.areEqual(this.providerLocalKey, fullCapturedItemDto.providerLocalKey);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31; each null field
        // contributes 0.
        int hashCode = Integer.hashCode(this.index) * 31;
        String str = this.text;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.htmlText;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        SourceToken sourceToken2 = this.sourceToken;
        // The list is never null, so it is hashed without a null check through Logger2.hashWith.
        int c = Logger2.hashWith(this.sourceMimeTypes, (hashCode3 + (sourceToken2 == null ? 0 : sourceToken2.hashCode())) * 31, 31);
        String str3 = this.providerLocalKey;
        return c + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FullCapturedItemDto(index=" + this.index + ", text=" + this.text + ", htmlText=" + this.htmlText + ", sourceToken=" + this.sourceToken + ", sourceMimeTypes=" + this.sourceMimeTypes + ", providerLocalKey=" + this.providerLocalKey + ")";
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
        parcel.writeString(this.text);
        parcel.writeString(this.htmlText);
        // A null token is written as null and reads back as null.
        parcel.writeParcelable(this.sourceToken, i);
        parcel.writeStringList(this.sourceMimeTypes);
        parcel.writeString(this.providerLocalKey);
    }
}
