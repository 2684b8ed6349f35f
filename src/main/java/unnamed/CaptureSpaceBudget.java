/*
 * Tracks the bytes a capture stages to disk against a fixed 128 MiB staging cap and against the
 * free space that freeSpaceProvider reports for file. Each reserve call grows the staged and
 * written totals and can draw down a reservation of bytes expected from a known source. It then
 * checks that free space covers everything written, twice the remaining reservation, the starting
 * staged amount and a further 128 MiB margin. reserve is synchronized, so concurrent writers
 * update the counters one at a time.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class CaptureSpaceBudget {
    public final File file;
    public final Function1 freeSpaceProvider;
    public final long initialStagedBytes;
    public long reservedBytes;
    public long stagedBytes;
    public long totalWritten;

    public CaptureSpaceBudget(File file, Function1 freeSpaceProvider, long stagedBytes, long reservedBytes, AndroidImportBudget androidImportBudget) {
        androidImportBudget.getClass();
        this.file = file;
        this.freeSpaceProvider = freeSpaceProvider;
        this.stagedBytes = stagedBytes;
        this.reservedBytes = reservedBytes;
        this.initialStagedBytes = stagedBytes;
    }

    /**
     * Example: after adding, totalWritten is 10 MiB, reservedBytes is 5 MiB and initialStagedBytes
     * is 2 MiB, so the required free space is 10 + 10 + 2 + 128 = 150 MiB, and anything less
     * throws; the counters are raised before the checks and stay raised if a check throws.
     */
    public final synchronized void reserve(long bytes, boolean fromKnownSource) {
        if (bytes <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Math.addExact throws ArithmeticException on long overflow rather than wrapping.
        this.stagedBytes = Math.addExact(this.stagedBytes, bytes);
        this.totalWritten = Math.addExact(this.totalWritten, bytes);
        // 128 MiB staging limit
        if (this.stagedBytes <= 134217728) {
            if (fromKnownSource) {
                long reserved = this.reservedBytes;
                if (bytes <= reserved) {
                    this.reservedBytes = reserved - bytes;
                } else {
                    throw new IllegalArgumentException("known source reservation underflow".toString());
                }
            }
            long doubleExact = Math.addExact(this.reservedBytes, this.reservedBytes);
            long addExact = Math.addExact(Math.addExact(Math.addExact(this.totalWritten, doubleExact), this.initialStagedBytes), 134217728);
            if (((Number) this.freeSpaceProvider.invoke(this.file)).longValue() < addExact) {
                throw new IllegalArgumentException("capture-wide space reservation exhausted".toString());
            }
            return;
        }
        throw new IllegalArgumentException("capture exceeds Android staging limit".toString());
    }
}
