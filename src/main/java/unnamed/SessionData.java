/*
 * Value holding session details plus an optional background time and process data map, with
 * value-based equals, hashCode, toString and a masked copy. A second constructor takes a bitmask
 * of the fields that were read, and childSerializers supplies a serializer only for the map.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SessionData {
    public static final xi5 Companion = new xi5();
    public final dj5 sessionDetails;
    public final d96 backgroundTime;
    public final Map processDataMap;

    /**
     * Only the third property, the map, has its own serializer entry; the other two slots are
     * null.
     */
    public static final a93[] childSerializers = {null, null, f99.a(m93.PUBLICATION, new PluginTaskRunner((byte) 29))};

    public SessionData(dj5 sessionDetails, d96 backgroundTime, Map processDataMap) {
        sessionDetails.getClass();
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    /**
     * Bit 1 of seen stands for sessionDetails, bit 2 for backgroundTime and bit 4 for
     * processDataMap.
     */
    public SessionData(int seen, dj5 sessionDetails, d96 backgroundTime, Map processDataMap) {
        // If bit 1 is missing, od9.a is called with seen, the required mask 1 and the descriptor.
        if (1 != (seen & 1)) {
            od9.a(seen, 1, wi5.a.getDescriptor());
            throw null;
        }
        this.sessionDetails = sessionDetails;
        // An absent bit stores null even if a value was passed. For example, seen=5 keeps the
        // details and the map but leaves backgroundTime null.
        if ((seen & 2) == 0) {
            this.backgroundTime = null;
        } else {
            this.backgroundTime = backgroundTime;
        }
        if ((seen & 4) == 0) {
            this.processDataMap = null;
        } else {
            this.processDataMap = processDataMap;
        }
    }

    /**
     * Each set bit in mask takes that field from sessionData instead of the argument. For example,
     * mask 6 keeps the given details and copies the time and the map.
     */
    public static SessionData copy(SessionData sessionData, dj5 sessionDetails, d96 backgroundTime, Map processDataMap, int mask) {
        if ((mask & 1) != 0) {
            sessionDetails = sessionData.sessionDetails;
        }
        if ((mask & 2) != 0) {
            backgroundTime = sessionData.backgroundTime;
        }
        if ((mask & 4) != 0) {
            processDataMap = sessionData.processDataMap;
        }
        // The details must end up non-null, while the time and the map may be null.
        sessionData.getClass();
        sessionDetails.getClass();
        return new SessionData(sessionDetails, backgroundTime, processDataMap);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) obj;
        if (!Intrinsics.areEqual(this.sessionDetails, sessionData.sessionDetails) || !Intrinsics.areEqual(this.backgroundTime, sessionData.backgroundTime) || !Intrinsics.areEqual(this.processDataMap, sessionData.processDataMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int detailsHash = this.sessionDetails.hashCode() * 31;
        d96 time = this.backgroundTime;
        // A null time or map adds 0, so with both of them null the result is the details hash ×
        // 961.
        int timeHash = (detailsHash + (time == null ? 0 : Long.hashCode(time.a))) * 31;
        Map map = this.processDataMap;
        return timeHash + (map != null ? map.hashCode() : 0);
    }

    public final String toString() {
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ")";
    }
}
