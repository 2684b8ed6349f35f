package unnamed;

/** Owner of a service event; TaskRunnable does not keep it. */
public class ServiceOwner {
}
