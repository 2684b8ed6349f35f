/*
 * Value key that pairs a client session id with a capture id, so that equal numeric capture ids
 * from different sessions stay distinct in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a capture by its client session and capture id.
 */
public final class CaptureKey {
    public final String clientSessionId;
    public final long captureId;

    public CaptureKey(String clientSessionId, long captureId) {
        this.clientSessionId = clientSessionId;
        this.captureId = captureId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaptureKey)) {
            return false;
        }
        CaptureKey other = (CaptureKey) o;
        // Session ids are compared by value first; the cheaper numeric comparison decides only
        // when they match.
        if (!Intrinsics.areEqual(clientSessionId, other.clientSessionId)) {
            return false;
        }
        return captureId == other.captureId;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier: session hash times 31, plus
        // Long.hashCode of the id, which for captureId 5 is 5. The result agrees with equals,
        // which checks the same two fields.
        int result = clientSessionId.hashCode() * 31;
        return Long.hashCode(captureId) + result;
    }

    @Override
    public final String toString() {
        return "CaptureKey(clientSessionId=" + clientSessionId + ", captureId=" + captureId + ")";
    }
}
