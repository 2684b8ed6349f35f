package unnamed;

/**
 * The key under which per-log-site state is kept: a log site, or a log site specialized by a
 * qualifier (SpecializedLogSiteKey). Keys compare by equals and hashCode; no other member is
 * called.
 */
public interface LogSiteKey {
}
