/*
 * Mutable holder of seven long counters that all start at zero, with no synchronization.
 */
package unnamed;

public final class TransferCounters {
    public long counterA;
    public long counterB;
    public long counterC;
    public long counterD;
    public long counterE;
    public long counterF;
    public long counterG;
}
