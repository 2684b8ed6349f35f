/*
 * Coroutine body that checks a capture's staging request before any bytes are copied. It makes
 * sure the staging directory exists, sums the blob lengths under a per-blob cap and a total cap,
 * and compares the callback's number for the directory with the space needed. When every check
 * passes it returns a CaptureSpaceBudget carrying the directory, callback, base length, summed
 * source bytes and limits. Otherwise it raises an error whose message names the failed check.
 * create copies the captured arguments into a fresh instance, and invoke runs that instance with
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CaptureStagingCollector extends ArityContinuation implements BinaryFunction
{
    public final MultiServiceHolder capture;
    public final ArrayList blobLengths;
    public final long baseLength;
    public final AndroidImportBudget stagingLimits;
    
    public CaptureStagingCollector(final MultiServiceHolder capture, final ArrayList blobLengths, final long baseLength, final AndroidImportBudget stagingLimits, final Continuation continuation) {
        super(2, continuation);
        this.capture = capture;
        this.blobLengths = blobLengths;
        this.baseLength = baseLength;
        this.stagingLimits = stagingLimits;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CaptureStagingCollector(this.capture, this.blobLengths, this.baseLength, this.stagingLimits, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CaptureStagingCollector)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed resume result is rethrown here, before any directory or size work.
        ResultKt.throwOnFailure(o);
        final MultiServiceHolder capture = this.capture;
        final Callback2 callback2 = (Callback2)capture.extra;
        final File file = (File)capture.payload;
        // mkdirs returns false both when creation fails and when the directory already exists, so
        // isDirectory tells the two apart; only a path that is still not a directory fails.
        if (!file.mkdirs() && !file.isDirectory()) {
            WindowHelper.throwIllegalState("cannot create capture staging root");
            return null;
        }
        final ArrayList lengths = CollectionUtils.copyOf(this.blobLengths);
        final int size = lengths.size();
        int index = 0;
        long sourceBytes = 0L;
        while (index < size) {
            final Object item = lengths.get(index);
            index++;
            // Each entry must be a Number from 0 to 67108864 (64 MiB). Math.addExact throws
            // ArithmeticException instead of wrapping on overflow. Example: entries of 10 MiB and
            // 20 MiB give sourceBytes of 30 MiB, while an entry of -1 fails with the
            // negative-length message.
            final long longValue = ((Number)item).longValue();
            if (longValue >= 0L) {
                if (longValue <= 67108864L) {
                    sourceBytes = Math.addExact(sourceBytes, longValue);
                    continue;
                }
                WindowHelper.throwIllegalArgument("capture blob exceeds Android staging limit");
                return null;
            }
            WindowHelper.throwIllegalArgument("source length is negative");
            return null;
        }
        // The base length plus all blobs may total at most 134217728 (128 MiB). For example, a
        // base of 100 MiB with 30 MiB of blobs totals 130 MiB and fails.
        final long addExact = Math.addExact(this.baseLength, sourceBytes);
        if (addExact <= 134217728L) {
            // Required space is twice the source bytes, plus the base length, plus another 128
            // MiB. With a base of 10 MiB and 30 MiB of sources, the callback must report at least
            // 30 + 30 + 10 + 128 = 198 MiB.
            final long n2 = Math.addExact(Math.addExact(Math.addExact(sourceBytes, sourceBytes), this.baseLength), 134217728L);
            if (((Number)callback2.invoke(file)).longValue() >= n2) {
                return new CaptureSpaceBudget(file, callback2, this.baseLength, sourceBytes, this.stagingLimits);
            }
            WindowHelper.throwIllegalArgument("insufficient space for capture-wide Android staging and Kit COPY");
            return null;
        }
        WindowHelper.throwIllegalArgument("capture exceeds Android staging limit");
        return null;
    }
}
