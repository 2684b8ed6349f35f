package unnamed;

/**
 * The operating system details of a report ({@link OperatingSystem}).
 */
public abstract class OperatingSystemBase {
}
