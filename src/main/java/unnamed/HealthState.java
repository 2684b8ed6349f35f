package unnamed;

/** Base of the clipboard monitor client's health states (DegradedState). */
public abstract class HealthState {
}
