/*
 * Caches, once at class load, the processor count that the JVM reports.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
