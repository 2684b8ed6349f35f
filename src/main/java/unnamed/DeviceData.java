package unnamed;

/**
 * Base of the device details in a StaticSessionData (compared by equals and hashCode).
 */
public abstract class DeviceData {
}
