/*
 * Carries an integer result code and a session id, which may be null, as an immutable value that
 * can pass through an Android Parcel. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them, int first and then string, so any change on one side must be made on
 * the other too. Equality, hashing and toString all cover both fields. copy and copyWith build new
 * instances instead of changing this one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullCaptureStartResult implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final FullCaptureStartResultCreator CREATOR = new FullCaptureStartResultCreator();
    private final int code;
    private final String clientSessionId;

    public FullCaptureStartResult(int code, String sessionId) {
        this.code = code;
        this.clientSessionId = sessionId;
    }

    /**
     * The marker parameter only sets this public entry point apart from the private Parcel
     * constructor, and its value is ignored.
     */
    public FullCaptureStartResult(Parcel source, DefaultConstructorMarker marker) {
        this(source);
    }

    private FullCaptureStartResult(Parcel source) {
        this(source.readInt(), source.readString());
    }

    public final int getCodeValue() {
        return code;
    }

    public final String getClientSessionId() {
        return clientSessionId;
    }

    /**
     * Returns the same field as getClientSessionId.
     */
    public final String getSessionId() {
        return clientSessionId;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws NullPointerException on a null parcel before anything is written.
        dest.getClass();
        dest.writeInt(this.code);
        dest.writeString(this.clientSessionId);
    }

    // Each bit set in the mask takes that value from the instance instead of the argument.
    public static FullCaptureStartResult copy(FullCaptureStartResult instance, int code, String sessionId, int which, Object unused) {
        // Example: which = 3 keeps both fields, so the result equals the instance, while which = 0
        // takes both values from the arguments.
        if ((which & 1) != 0) code = instance.code;
        if ((which & 2) != 0) sessionId = instance.clientSessionId;
        return instance.copyWith(code, sessionId);
    }

    public final FullCaptureStartResult copyWith(int code, String clientSessionId) {
        return new FullCaptureStartResult(code, clientSessionId);
    }

    @Override
    public String toString() {
        return "FullCaptureStartResult(code=" + code + ", clientSessionId=" + clientSessionId + ")";
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(code);
        hash = hash * 31;
        String sid = clientSessionId;
        // A null session id adds 0. This matches equals, where areEqual treats two null ids as
        // equal.
        hash = hash + (sid == null ? 0 : sid.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FullCaptureStartResult)) return false;
        FullCaptureStartResult r = (FullCaptureStartResult) other;
        if (code != r.code) return false;
        if (!Intrinsics.areEqual(clientSessionId, r.clientSessionId)) return false;
        return true;
    }
}
