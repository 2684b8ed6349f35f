package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzsk;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Bodies of DownloadWriter that no code reaches: its instances are built only by DataFragment and
 * FlagCommitFunction (pruned, nothing builds them), so the write, flag-cache and script kinds
 * have no caller; they name classes that exist nowhere. Kept line for line, not compiled.
 */
final class DownloadWriterUncalledKinds implements Parser, ValueSupplier {
    public Object source;
    public Object store;


    // Writes the message into a temporary sibling of the target, syncs it if requested,
    // then moves it over the target.
    @Override
    public final Object write(PendingShare source) {
        try {
            Uri actualTargetUri = source.imageUri;
            AtomicLong atomicLong = IdGenerator.NEXT_ID;
            int pid = android.os.Process.myPid();
            long tid = Thread.currentThread().getId();
            long currentTimeMillis = System.currentTimeMillis();
            long andIncrement = IdGenerator.NEXT_ID.getAndIncrement();
            StringBuilder sb = new StringBuilder(15 + String.valueOf(pid).length() + 1 + String.valueOf(tid).length() + 1 + String.valueOf(currentTimeMillis).length() + 1 + String.valueOf(andIncrement).length());
            sb.append(".mobstore_tmp");
            sb.append('-');
            sb.append(pid);
            sb.append('-');
            sb.append(tid);
            sb.append('-');
            sb.append(currentTimeMillis);
            sb.append('-');
            sb.append(andIncrement);
            String tmpName = sb.toString();
            Uri build = actualTargetUri.buildUpon().path(String.valueOf(actualTargetUri.getPath()).concat(tmpName)).build();
            OutputStream outputStream = source.source.openOutput(build);
            ArrayList arrayList = new ArrayList();
            OutputStream guardedOutputStream = outputStream;
            arrayList.add(guardedOutputStream);
            ArrayList arrayList2 = source.items;
            if (!arrayList2.isEmpty()) {
                int i = GuardedOutputStream.DEFAULT_FLAGS;
                ArrayList arrayList3 = new ArrayList();
                Iterator iterator = arrayList2.iterator();
                if (iterator.hasNext()) {
                    throw Logger2.unexpectedRemainder(iterator);
                }
                if (!arrayList3.isEmpty()) {
                    guardedOutputStream = new GuardedOutputStream(outputStream, arrayList3);
                } else {
                    guardedOutputStream = null;
                }
                if (guardedOutputStream != null) {
                    arrayList.add(guardedOutputStream);
                }
            }
            Iterator iterator2 = source.destination.iterator();
            if (!iterator2.hasNext()) {
                Collections.reverse(arrayList);
            } else {
                if (iterator2.next() == null) {
                    Iterables.getLast(arrayList);
                    throw null;
                }
                WindowHelper.throwClassCast();
                arrayList = null;
            }
            DownloadWriter[] downloadWriters = (DownloadWriter[]) this.source;
            if (downloadWriters != null) {
                DownloadWriter downloadWriter = downloadWriters[0];
                downloadWriter.getClass();
                OutputStream stream = (OutputStream) Iterables.getLast(arrayList);
                if (stream instanceof FileOutputHolder) {
                    downloadWriter.source = (FileOutputHolder) stream;
                    downloadWriter.store = (OutputStream) arrayList.get(0);
                }
            }
            try {
                OutputStream outputStream2 = (OutputStream) arrayList.get(0);
                try {
                    com.google.protobuf.MessageLite messageBase = (com.google.protobuf.MessageLite) this.store;
                    messageBase.getClass();
                    GeneratedMessageBase2 message = (GeneratedMessageBase2) messageBase;
                    int bufferSizeForProto = message.getSerializedSize();
                    boolean enabled = DebugFlags.enabled;
                    int bufferSize = 4096;
                    if (bufferSizeForProto <= 4096) {
                        bufferSize = bufferSizeForProto;
                    }
                    BufferedStream bufferedStream = new BufferedStream(outputStream2, bufferSize);
                    message.writeTo(bufferedStream);
                    if (bufferedStream.position > 0) {
                        bufferedStream.flushBuffer();
                    }
                    DownloadWriter[] downloadWriters2 = (DownloadWriter[]) this.source;
                    if (downloadWriters2 != null) {
                        DownloadWriter downloadWriter2 = downloadWriters2[0];
                        if (((FileOutputHolder) downloadWriter2.source) == null) {
                            throw new zzsk("Cannot sync underlying stream");
                        } else {
                            ((OutputStream) downloadWriter2.store).flush();
                            ((FileOutputHolder) downloadWriter2.source).stream.getFD().sync();
                        }
                    }
                } catch (Throwable th) {
                    if (outputStream2 != null) {
                        try {
                            outputStream2.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                outputStream2.close();
            } catch (Exception e) {
                try {
                    SourceItem sourceItem = source.source;
                    sourceItem.delete(build);
                } catch (FileNotFoundException e2) {
                }
                if (e instanceof IOException) {
                    throw ((IOException) e);
                } else {
                    throw new IOException(e);
                }
            }
            source.source.commit(build, actualTargetUri);
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final AbstractSetting getOrCreateCache(int i, String str, boolean z) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.store;
        AbstractSetting cachedBooleanValue = (AbstractSetting) atomicReferenceArray.get(i);
        if (cachedBooleanValue != null) {
            return cachedBooleanValue;
        }
        BooleanFlag booleanFlag = ((CompositeDelegate) this.source).createLogger(str, z);
        while (!atomicReferenceArray.compareAndSet(i, null, booleanFlag)) {
            if (atomicReferenceArray.get(i) != null) {
                AbstractSetting val = (AbstractSetting) atomicReferenceArray.get(i);
                val.getClass();
                return val;
            }
        }
        return booleanFlag;
    }

    public final AbstractSetting getOrCreateEntry(int i, String str, String str2) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.store;
        AbstractSetting cachedStringValue = (AbstractSetting) atomicReferenceArray.get(i);
        if (cachedStringValue != null) {
            return cachedStringValue;
        }
        FlagStore flagStore = (FlagStore) ((CompositeDelegate) this.source).registry;
        CachedStringValue cachedStringValue2 = new CachedStringValue(str, flagStore, str2);
        while (!atomicReferenceArray.compareAndSet(i, null, cachedStringValue2)) {
            if (atomicReferenceArray.get(i) != null) {
                AbstractSetting val = (AbstractSetting) atomicReferenceArray.get(i);
                val.getClass();
                return val;
            }
        }
        return cachedStringValue2;
    }

    public final AbstractSetting getOrCreateSession(long j, int i, String str) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.store;
        AbstractSetting longSetting = (AbstractSetting) atomicReferenceArray.get(i);
        if (longSetting != null) {
            return longSetting;
        }
        FlagStore flagStore = (FlagStore) ((CompositeDelegate) this.source).registry;
        LongSetting longSetting2 = new LongSetting(str, flagStore, j);
        while (!atomicReferenceArray.compareAndSet(i, null, longSetting2)) {
            if (atomicReferenceArray.get(i) != null) {
                AbstractSetting val = (AbstractSetting) atomicReferenceArray.get(i);
                val.getClass();
                return val;
            }
        }
        return longSetting2;
    }

    @Override
    public final Object get() {
        ConfigBuilder2 configBuilder2 = (ConfigBuilder2) this.store;
        ValueSource piece = (ValueSource) this.source;
        return ((Base64Encoder) configBuilder2.encoder).encode(piece.toByteArray());
    }

    public final void runHandlers(ScriptScope scope, ConfigBuilder2 bindings) {
        ArgumentHolder arg = new ArgumentHolder(bindings);
        TreeMap treeMap = (TreeMap) this.store;
        for (Integer next : (Set<Integer>) treeMap.keySet()) {
            AnalyticsEvent event = (AnalyticsEvent) bindings.event;
            event = event.clone();
            Object obj = ((FunctionEntry) treeMap.get(next)).call(scope, Collections.singletonList(arg));
            int i = -1;
            if (obj instanceof JsonNumber) {
                i = NumberUtils.toInt(((JsonNumber) obj).value);
            }
            if (i == 2 || i == -1) {
                bindings.event = event;
            }
        }
        TreeMap treeMap2 = (TreeMap) this.source;
        for (Integer next2 : (Set<Integer>) treeMap2.keySet()) {
            Object obj2 = ((FunctionEntry) treeMap2.get(next2)).call(scope, Collections.singletonList(arg));
            if (obj2 instanceof JsonNumber) {
                NumberUtils.toInt(((JsonNumber) obj2).value);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
