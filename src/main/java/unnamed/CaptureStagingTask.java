/*
 * Copies a capture source's byte stream into a staging file under a per-capture cache directory
 * and returns the final file with the number of bytes written. create rebuilds the task around a
 * new continuation, and invoke runs that fresh copy with Unit as its resume value. The bytes first
 * go to a separate ".part" file, which is synced and then moved to the final name. On any
 * exception both files are deleted. While the copy runs, a completion handler built from the
 * source is attached to the current job, and it is detached when the copy ends.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.PrimitiveIterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.JobKt;

public final class CaptureStagingTask extends ArityContinuation implements BinaryFunction {
    public final CaptureKey captureId;
    public final CaptureHeader header;
    /**
     * Its length may be null, which means an unknown size that is read until the end of the
     * stream.
     */
    public final CaptureSource2 source;
    /**
     * Receives one reserve call for each chunk written, with the chunk size and whether the source
     * length is exact.
     */
    public final CaptureSpaceBudget progress;
    /**
     * Only copied by create; invokeSuspend never reads it.
     */
    public final AndroidImportBudget range;
    public final MultiServiceHolder stagingRoot;

    public CaptureStagingTask(CaptureSource2 captureSource2, MultiServiceHolder multiServiceHolder, CaptureKey captureKey, CaptureHeader captureHeader, AndroidImportBudget androidImportBudget, CaptureSpaceBudget captureSpaceBudget, Continuation continuation) {
        super(2, continuation);
        this.source = captureSource2;
        this.stagingRoot = multiServiceHolder;
        this.captureId = captureKey;
        this.header = captureHeader;
        this.range = androidImportBudget;
        this.progress = captureSpaceBudget;
    }

    @Override // unnamed.ArityContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        CaptureSource2 captureSource2 = this.source;
        MultiServiceHolder multiServiceHolder = this.stagingRoot;
        CaptureKey captureKey = this.captureId;
        CaptureHeader captureHeader = this.header;
        CaptureSpaceBudget captureSpaceBudget = this.progress;
        return new CaptureStagingTask(captureSource2, multiServiceHolder, captureKey, captureHeader, this.range, captureSpaceBudget, continuation);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((CaptureStagingTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            CaptureSource2 captureSource2 = this.source;
            Long l = captureSource2.length;
            // A null length is allowed here; only a known negative length is rejected, and this
            // happens before any file is touched.
            if (l != null && l.longValue() < 0) {
                WindowHelper.throwIllegalArgument("source length is negative");
                return null;
            }
            File cacheFile = this.stagingRoot.getCacheFile(this.captureId);
            // mkdirs also returns false when the directory already exists, so the isDirectory
            // check separates that case from a real failure.
            if (!cacheFile.mkdirs() && !cacheFile.isDirectory()) {
                WindowHelper.throwIllegalState("cannot create capture staging directory");
                return null;
            }
            String prefix = this.header.id + "-";
            byte[] bytes = prefix.getBytes(CharsetConstants.UTF_8);
            bytes.getClass();
            // Keep the staged name within 240 bytes, cutting only at code point boundaries
            int maxBytes = 240 - bytes.length;
            StringBuilder nameBuilder = new StringBuilder();
            PrimitiveIterator.OfInt codePoints = "clipboard.bin".codePoints().iterator();
            int usedBytes = 0;
            while (codePoints.hasNext()) {
                char[] chars = Character.toChars(codePoints.nextInt());
                chars.getClass();
                String character = new String(chars);
                byte[] characterBytes = character.getBytes(CharsetConstants.UTF_8);
                characterBytes.getClass();
                usedBytes += characterBytes.length;
                if (usedBytes > maxBytes) {
                    break;
                }
                nameBuilder.append(character);
            }
            String truncatedName = nameBuilder.toString();
            String fileName = prefix.concat(truncatedName.length() != 0 ? truncatedName : "clipboard.bin");
            File file = new File(cacheFile, SharedHelpers.concatThree(".", fileName, ".part"));
            File file2 = new File(cacheFile, fileName);
            // Staging stops with an exception if either the partial file or the final file already
            // exists, so an earlier stage is never overwritten.
            if (!file.exists() && !file2.exists()) {
                Job cancellableTask = getContext().get(Job.Key);
                if (cancellableTask != null) {
                    // The returned handle is disposed in the finally block, so the handler is
                    // attached only while this copy is running.
                    DisposableHandle onCompletion = cancellableTask.invokeOnCompletion(true, true, new MultiLambda(this.source, (byte) 3));
                    try {
                        FileInputStream openStream = captureSource2.openStream();
                        long j;
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                byte[] bArr = new byte[65536];
                                j = 0;
                                while (true) {
                                    // Checking on every pass lets cancellation stop the copy
                                    // between chunks.
                                    JobKt.ensureActive(getContext());
                                    // With a known length of 100000, the first read asks for 65536
                                    // bytes. After that j is 65536, so the next read asks for
                                    // 34464. At a remaining count of 0 the loop exits without
                                    // reading again.
                                    Long remaining = l != null ? Long.valueOf(l.longValue() - j) : null;
                                    int chunkSize;
                                    if (remaining == null) {
                                        chunkSize = 65536;
                                    } else {
                                        if (remaining.longValue() == 0) {
                                            break;
                                        }
                                        long wanted = remaining.longValue();
                                        if (wanted > 65536) {
                                            wanted = 65536;
                                        }
                                        chunkSize = (int) wanted;
                                    }
                                    int read = openStream.read(bArr, 0, chunkSize);
                                    // End of stream is a normal finish only when the length is
                                    // unknown; with a known length, reaching it early is an error.
                                    if (read < 0) {
                                        if (l != null) {
                                            throw new EOFException("capture source ended before exact range");
                                        }
                                        break;
                                    }
                                    // A zero-byte read writes nothing and goes straight to the
                                    // next pass.
                                    if (read != 0) {
                                        // addExact throws on long overflow. The 64 MiB limit is
                                        // checked before the write, so the chunk that crosses the
                                        // limit is never written.
                                        long addExact = Math.addExact(j, read);
                                        j = addExact;
                                        if (addExact > 67108864) {
                                            throw new IllegalArgumentException("capture blob exceeds Android staging limit");
                                        }
                                        fileOutputStream.write(bArr, 0, read);
                                        this.progress.reserve(read, l != null);
                                    }
                                }
                                fileOutputStream.flush();
                                fileOutputStream.getFD().sync();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th2;
                                }
                            }
                            fileOutputStream.close();
                            // After the output is closed, any error reported for the source's
                            // parcel file descriptor is raised here, which sends control to the
                            // cleanup path.
                            captureSource2.descriptorHolder.getParcelFileDescriptor().checkError();
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(openStream, th3);
                                throw th4;
                            }
                        }
                        openStream.close();
                        // The move happens only after both streams are closed.
                        MultiServiceHolder.moveFile(file, file2);
                        return new MaterializedCaptureFile(file2, j);
                    } catch (Exception e) {
                        file.delete();
                        file2.delete();
                        // If the job was cancelled, ensureActive throws its cancellation exception
                        // instead of the original error; otherwise the original error is rethrown.
                        JobKt.ensureActive(getContext());
                        throw e;
                    } finally {
                        onCompletion.dispose();
                    }
                }
                WindowHelper.throwIllegalArgument("Required value was null.");
                return null;
            }
            WindowHelper.throwIllegalState("capture representation staging already exists");
            return null;
        } catch (Throwable th) {
            // Every throwable, including a checked one, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
