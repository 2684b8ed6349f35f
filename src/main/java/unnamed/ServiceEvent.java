package unnamed;

/**
 * What an NSD discovery session reports: a service found (ServiceAvailable), a failed request
 * (NsdFailedEvent) or the end of discovery (NsdStoppedEvent).
 */
public interface ServiceEvent {
}
