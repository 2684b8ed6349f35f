package unnamed;

// Whether a monitoring method can be used now: the base of Unavailable and Unavailable2.
public abstract class AvailabilityState {
}
