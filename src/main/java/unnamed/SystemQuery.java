/*
 * Runs one of several small fixed queries or actions chosen by a kind code given at construction.
 * Kinds 0 to 5 read or reset Shizuku helper state or call its grant services. Kind 6 decodes a
 * system property into a set of bit indexes. Kinds 7 to 10 return constants or fresh objects, and
 * any other kind throws.
 */
package unnamed;

import app.welrizo.sdk.DeeplinkManager;
import app.welrizo.sdk.UniffiLib;
import app.welrizo.v1.IReadLogsGrantService;
import app.welrizo.v1.IWriteSecureSettingsGrantService;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

import java.util.BitSet;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class SystemQuery implements Action {
    public final byte kind;

    public SystemQuery(byte b) {
        this.kind = b;
    }

    /**
     * The listener argument is not kept; only the kind decides what invoke does.
     */
    public SystemQuery(Object listener, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                ShizukuAuthActivity.Companion companion = ShizukuAuthActivity.Companion;
                return Boolean.TRUE;
            }
            case 1: {
                ShizukuAuthActivity.Companion companion = ShizukuAuthActivity.Companion;
                return ShizukuHelper.isShizukuRunning();
            }
            case 2: {
                ShizukuAuthActivity.Companion companion = ShizukuAuthActivity.Companion;
                return ShizukuHelper.checkShizukuPermission();
            }
            case 3: {
                ShizukuAuthActivity.Companion companion = ShizukuAuthActivity.Companion;
                boolean previousState = ShizukuHelper.cachedBinderAlive;
                Logger4.logDebug("Resetting Shizuku service state to false", "ShizukuHelper");
                // Clears the cached binder flag so the next check does not rely on the old value.
                ShizukuHelper.cachedBinderAlive = false;
                return unit;
            }
            case 4:
                IWriteSecureSettingsGrantService iWriteSecureSettingsGrantService = ShizukuHelper.writeSecureSettingsService;
                // Returns the grant call's integer result, or null while the service is not bound;
                // kind 5 follows the same pattern.
                return iWriteSecureSettingsGrantService != null ? Integer.valueOf(iWriteSecureSettingsGrantService.grantWriteSecureSettings()) : null;
            case 5:
                IReadLogsGrantService iReadLogsGrantService = ShizukuHelper.readLogsService;
                return iReadLogsGrantService != null ? Integer.valueOf(iReadLogsGrantService.grantReadLogs()) : null;
            case 6:
                String str2 = null;
                // The property is read by reflection on SystemProperties; any failure leaves it
                // null, which is treated like an empty string.
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object invoke = cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{"ro.build.backported_fixes.alias_bitset.long_list", ""});
                    str2 = (String) invoke;
                } catch (Exception unused) {
                }
                BackingArrayList values = CollectionUtilsKt.newList();
                // An empty or missing property splits to one empty part, which fails to parse, so
                // the list stays empty.
                for (String part : kotlin.text.StringsKt.split(str2 != null ? str2 : "", new char[]{','}, false, 0)) {
                    try {
                        values.add(Long.valueOf(Long.parseLong(part)));
                        continue;
                    } catch (NumberFormatException unused2) {
                    }
                    // Stop at the first entry that is not a number
                    break;
                }
                BackingArrayList built = CollectionUtilsKt.build(values);
                long[] words = new long[built.count()];
                ListIterator it2 = built.listIterator(0);
                int i2 = 0;
                while (true) {
                    ListIterator listViewIterator = it2;
                    if (!listViewIterator.hasNext()) {
                        break;
                    }
                    words[i2] = ((Number) listViewIterator.next()).longValue();
                    i2++;
                }
                // Each parsed long becomes a 64-bit word, lowest bit first; one word 5 (binary
                // 101) sets bits 0 and 2, giving the set {0, 2}.
                BitSet bits = BitSet.valueOf(words);
                int size = bits.size();
                // With no parsed words the bit set has no storage, so the shared empty set is
                // returned at once.
                if (size == 0) {
                    return EmptySet.INSTANCE;
                }
                java.util.Set hashMapBackedSet = kotlin.collections.SetsKt.createSetBuilder(size);
                for (int nextSetBit = bits.nextSetBit(0); nextSetBit >= 0; nextSetBit = bits.nextSetBit(i + 1)) {
                    boolean z = true;
                    if (bits.get(nextSetBit)) {
                        hashMapBackedSet.add(Integer.valueOf(nextSetBit));
                    }
                    // Stopping at Integer.MAX_VALUE keeps the next search start of i + 1 from
                    // overflowing.
                    if (nextSetBit != Integer.MAX_VALUE) {
                        z = false;
                    }
                    if (z) {
                        break;
                    }
                    i = nextSetBit;
                }
                return SetUtils2.ifPositive(hashMapBackedSet);
            case 7:
                return Boolean.TRUE;
            case 8:
                return UniffiLib.INSTANCE;
            case 9:
                return new DeeplinkManager();
            case 10:
                return unit;
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
