/*
 * Immutable value object for one session report, holding identifiers, timing, a crash flag and
 * optional app, user, OS, device and event details. toBuilder starts a SessionBuilder from these
 * values, and equals, hashCode and toString cover all twelve fields. generator, identifier and app
 * are dereferenced directly in equals and hashCode, so they must be non-null. The other reference
 * fields may be null.
 */
package unnamed;

import java.util.List;

public final class Session extends AbstractSession {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final ApplicationInfo2 app;
    public final User user;
    public final OperatingSystem os;
    public final Device device;
    public final List events;
    public final int generatorType;
    public Session(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, ApplicationInfo2 app, User user, OperatingSystem os, Device device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    /**
     * Copies every field into a new builder. The object fields and the events list are shared by
     * reference, not copied.
     */
    public final SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        builder.setFlags = 7;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // Accepts any AbstractSession but casts it to Session, so only Session instances can
            // compare equal.
            if (o instanceof AbstractSession) {
                Session that = (Session) (AbstractSession) o;
                String gen=this.generator;
                String thatGen=that.generator;
                if (gen.equals(thatGen) && this.identifier.equals(that.identifier)) {
                    String qid=that.appQualitySessionId;
                    String thisQid=this.appQualitySessionId;
                    // appQualitySessionId, endedAt, user, os, device and events are compared
                    // null-safely, where two nulls count as equal.
                    if ((thisQid == null ? qid == null : thisQid.equals(qid)) && this.startedAt == that.startedAt) {
                        Long endedThat = that.endedAt;
                        Long endedThis = this.endedAt;
                        if ((endedThis == null ? endedThat == null : endedThis.equals(endedThat))) {
                            // app is compared with a direct equals call, so a null app here throws
                            // NullPointerException.
                            if (this.crashed == that.crashed && this.app.equals(that.app)) {
                                User uThat=that.user;
                                User uThis=this.user;
                                if (uThis==null?uThat==null:uThis.equals(uThat)) {
                                    OperatingSystem osThat=that.os;
                                    OperatingSystem osThis=this.os;
                                    if (osThis==null?osThat==null:osThis.equals(osThat)) {
                                        Device dThat=that.device;
                                        Device dThis=this.device;
                                        if (dThis==null?dThat==null:dThis.equals(dThat)) {
                                            List lThat=that.events;
                                            List lThis=this.events;
                                            if (lThis==null?lThat==null:lThis.equals(lThat)) {
                                                if (this.generatorType == that.generatorType) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003, in the same order that equals
        // checks them. Equal sessions therefore hash alike, and a null nullable field contributes
        // 0.
        int h=((this.generator.hashCode()^1000003)*1000003^this.identifier.hashCode())*1000003;
        int absent=0;
        String qid=this.appQualitySessionId;
        int h2=(h^(qid==null?0:qid.hashCode()))*1000003;
        long started=this.startedAt;
        Long ended=this.endedAt;
        // startedAt is folded as its high word XOR its low word: for 2^32+5 this gives 1 ^
        // (2^32+5), whose low 32 bits are 4. crashed contributes 1231 or 1237, matching
        // Boolean.hashCode.
        int h3=((((h2^(int)(started>>>32^started))*1000003^(ended==null?0:ended.hashCode()))*1000003
                ^(this.crashed?1231:1237))*1000003^this.app.hashCode())*1000003;
        User u=this.user;
        int h4=(h3^(u==null?0:u.hashCode()))*1000003;
        OperatingSystem operatingSystem=this.os;
        int h5=(h4^(operatingSystem==null?0:operatingSystem.hashCode()))*1000003;
        Device dev=this.device;
        int h6=(h5^(dev==null?0:dev.hashCode()))*1000003;
        List ev=this.events;
        return (h6^(ev!=null?ev.hashCode():absent))*1000003^this.generatorType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Session{generator=").append(this.generator)
                .append(", identifier=").append(this.identifier)
                .append(", appQualitySessionId=").append(this.appQualitySessionId)
                .append(", startedAt=").append(this.startedAt)
                .append(", endedAt=").append(this.endedAt)
                .append(", crashed=").append(this.crashed)
                .append(", app=").append(this.app)
                .append(", user=").append(this.user)
                .append(", os=").append(this.os)
                .append(", device=").append(this.device)
                .append(", events=").append(this.events)
                .append(", generatorType=");
        // generatorType and the closing brace are appended by the helper, which finishes the
        // string.
        return Logger2.appendAndClose(builder, this.generatorType, "}");
    }
}
