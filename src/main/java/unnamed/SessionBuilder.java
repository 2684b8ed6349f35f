package unnamed;

import java.util.List;

/**
 * Builder of a {@link Session} ({@link Session#toBuilder} fills it). setFlags marks the primitive
 * fields that were set: 1 startedAt, 2 crashed, 4 generatorType; build needs all three and the
 * non-null generator, identifier and app.
 */
public final class SessionBuilder {
    public String generator;
    public String identifier;
    public String appQualitySessionId;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public ApplicationInfo2 app;
    public User user;
    public OperatingSystem os;
    public Device device;
    public List events;
    public int generatorType;
    public byte setFlags;

    public final Session build() {
        if (this.setFlags == 7 && this.generator != null && this.identifier != null && this.app != null) {
            return new Session(this.generator, this.identifier, this.appQualitySessionId, this.startedAt, this.endedAt, this.crashed, this.app, this.user, this.os, this.device, this.events, this.generatorType);
        }
        StringBuilder missing = new StringBuilder();
        if (this.generator == null) {
            missing.append(" generator");
        }
        if (this.identifier == null) {
            missing.append(" identifier");
        }
        if ((this.setFlags & 1) == 0) {
            missing.append(" startedAt");
        }
        if ((this.setFlags & 2) == 0) {
            missing.append(" crashed");
        }
        if (this.app == null) {
            missing.append(" app");
        }
        if ((this.setFlags & 4) == 0) {
            missing.append(" generatorType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
