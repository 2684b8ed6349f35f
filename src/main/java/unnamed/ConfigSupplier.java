/*
 * A Provider and Action whose fixed kind byte picks one of many unrelated values to produce.
 * invoke and get share the same switch. Most cases build a fresh object or constant on every call.
 * Case 26 instead creates a CloudEncryption once and stores it in CloudEncryption.instance for
 * later calls. Several cases probe hidden platform classes by reflection. Any throwable raised
 * inside the switch, checked exceptions included, is passed on unchanged through rethrow.
 */
package unnamed;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Xml;

import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;
import androidx.core.backported.fixes.BackportedFixManager;

import app.welrizo.v1.App;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;

public final class ConfigSupplier implements javax.inject.Provider<Object>, Action {
    /**
     * Cases 0 to 28 are handled explicitly; any other value falls to the default, which returns
     * whether Build.BRAND is exactly "google".
     */
    public final byte kind;

    /**
     * The origin argument is accepted but never stored, so both constructors produce the same
     * behaviour for the same kind.
     */
    public ConfigSupplier(Object origin, byte kind) {
        this.kind = kind;
    }

    public ConfigSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke() {
        // Delegating here keeps the Action and Provider entry points in step, so a new kind only
        // needs a case in get.
        return get();
    }

    @Override
    public final java.lang.Object get() {
        try {
            switch (this.kind) {
                case 0:
                    // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to
                    // 2147483647, so the sum never overflows and is never below 65536.
                    return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
                case 1:
                    App app = App.instance;
                    return new NsdCoordinator();
                case 2:
                    BackportedFixQuirk.Companion quirks = BackportedFixQuirk.Companion;
                    return new BackportedFixManager();
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    return new AuthorizeDialogHelper();
                case 5:
                    return new ValueFactory();
                case 6:
                    return Xml.newPullParser();
                case 7:
                    // Lowercasing with Locale.ROOT keeps the comparison independent of the device
                    // locale, so a Turkish locale cannot turn "I" into a dotless i.
                    java.lang.String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
                    java.lang.String lowerCase2 = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
                    java.util.Collection collection = kotlin.collections.CollectionsKt.listOf(new java.lang.String[]{"oppo", "realme", "oneplus"});
                    if (!collection.isEmpty()) {
                        java.util.Iterator it = collection.iterator();
                        while (it.hasNext()) {
                            java.lang.String brand = (java.lang.String) it.next();
                            // The match is a substring test on the lowercased values, so a brand
                            // of "OnePlus" becomes "oneplus" and returns TRUE; the first matching
                            // name ends the loop.
                            if (!kotlin.text.StringsKt.contains(lowerCase, brand, false) && !kotlin.text.StringsKt.contains(lowerCase2, brand, false)) {
                                continue;
                            } else {
                                return java.lang.Boolean.TRUE;
                            }
                        }
                    }
                    java.lang.String name3;
                    try {
                        // SystemProperties is a hidden class, so it is reached by reflection; any
                        // lookup failure, or a result that is not a String, is treated as no
                        // value.
                        java.lang.Object invoke = Class.forName("android.os.SystemProperties")
                                .getMethod("get", java.lang.String.class)
                                .invoke(null, "ro.build.version.opporom");
                        if (invoke instanceof java.lang.String) {
                            name3 = (java.lang.String)invoke;
                        } else {
                            name3 = null;
                        }
                    }
                    catch (final java.lang.Throwable t) {
                        name3 = null;
                    }
                    // A blank property value counts as absent, so only a non-blank value reports
                    // TRUE.
                    if (name3 != null && !kotlin.text.StringsKt.isBlank(name3)) {
                        return java.lang.Boolean.TRUE;
                    }
                    return java.lang.Boolean.FALSE;
                case 8:
                    AppUtils2 appUtils = AppGlobals.fileNamer;
                    Application application = AppGlobals.appContext;
                    return AppUtils2.copyDatabaseFromAssets(application, "sync.db");
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    // If the class cannot be found, the exception reaches the outer catch and is
                    // rethrown unchanged. Each declared method is recorded as its name, its return
                    // type name and its parameter type names in declaration order.
                    java.lang.Class<?> clazz = Class.forName("android.content.IClipboard");
                    ArrayList arrayList = null;
                    if (clazz.isInterface()) {
                        final Method[] declaredMethods = clazz.getDeclaredMethods();
                        arrayList = new ArrayList(declaredMethods.length);
                        for (final Method method : declaredMethods) {
                            final java.lang.String name = method.getName();
                            final java.lang.String name2 = method.getReturnType().getName();
                            final java.lang.Class[] parameterTypes = method.getParameterTypes();
                            final ArrayList list = new ArrayList(parameterTypes.length);
                            for (final java.lang.Class parameterType : parameterTypes) {
                                list.add(parameterType.getName());
                            }
                            arrayList.add(new ClipboardMethodInfo(name, name2, list));
                        }
                    } else {
                        // If this call returns instead of throwing, arrayList is still null and
                        // null is returned.
                        Logger2.throwIllegalState("IClipboard is not an interface");
                    }
                    return arrayList;
                case 12:
                    // requireNonNull throws a NullPointerException when AppGlobals.appContext has
                    // not been set yet. Cases 12 and 14 build the same kind of helper.
                    return new KeychainHelper(Objects.requireNonNull(AppGlobals.appContext));
                case 13:
                    return Unit.INSTANCE;
                case 14:
                    return new KeychainHelper(Objects.requireNonNull(AppGlobals.appContext));
                case 15:
                    // This reflects only the state at the moment of the call; a later change to
                    // cloudManager is not tracked.
                    return Boolean.valueOf(CloudSyncController.cloudManager != null);
                case 16:
                    return Boolean.TRUE;
                case 17:
                    // nanoTime is monotonic and has no fixed origin, so the value suits measuring
                    // intervals but not wall-clock time; 5,000,000,000 ns gives 5000.
                    return Long.valueOf(System.nanoTime() / 1000000L);
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    return Boolean.FALSE;
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    try {
                        // A null parameter array selects the no-argument overload. setAccessible
                        // is needed because the method is not public. Any failure yields null
                        // rather than an exception.
                        final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (java.lang.Class[])null);
                        declaredMethod.setAccessible(true);
                        return declaredMethod;
                    }
                    catch (final java.lang.Throwable t) {
                        return null;
                    }
                case 23:
                    try {
                        // The method comes from DatabaseHandle.threadSessionMethod.
                        // beginTransaction is then looked up on that method's return type with
                        // four parameters: int, SQLiteTransactionListener, int and
                        // CancellationSignal. A missing method or a failed lookup gives null.
                        final Method method2 = (Method) DatabaseHandle.threadSessionMethod.getValue();
                        if (method2 != null) {
                            final java.lang.Class returnType = method2.getReturnType();
                            if (returnType != null) {
                                return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                            }
                        }
                    }
                    catch (final java.lang.Throwable t2) {
                        return null;
                    }
                    return null;
                case 24:
                    return GuaranteedConfigurationsUtil.INSTANCE.getQUERYABLE_VIC_FCQ_COMBINATIONS();
                case 25:
                    return GuaranteedConfigurationsUtil.INSTANCE.getQUERYABLE_BAKLAVA_FCQ_COMBINATIONS();
                case 26:
                    // The first call creates the instance and loads the stored key bytes. It
                    // decodes them with CharsetConstants.CHARSET, or uses a null key when nothing
                    // is stored, then publishes the instance so later calls skip the read.
                    CloudEncryption cloudEncryption = CloudEncryption.instance;
                    if (cloudEncryption == null) {
                        cloudEncryption = new CloudEncryption();
                        final byte[] bytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                        java.lang.String s;
                        if (bytes != null) {
                            s = new java.lang.String(bytes, CharsetConstants.CHARSET);
                        }
                        else {
                            s = null;
                        }
                        cloudEncryption.setKey(s);
                        CloudEncryption.instance = cloudEncryption;
                    }
                    return cloudEncryption.getKey();
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    return Unit.INSTANCE;
                default:
                    return Build.BRAND.equals("google");
            }
        } catch (final java.lang.Throwable thrown) {
            // Passing the throwable through rethrow keeps its original type, so callers see the
            // real reflection exception instead of a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final java.lang.Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler accepts throwing a checked exception
        // undeclared. The RuntimeException return type lets callers write throw rethrow(...) so
        // their code compiles as ending there.
        throw (T) thrown;
    }

}
