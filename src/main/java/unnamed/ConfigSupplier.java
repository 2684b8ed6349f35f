package unnamed;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Xml;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import app.welrizo.v1.App;
import app.welrizo.v1.shizuku.ClipboardMonitorService;
import app.welrizo.v1.ui.settings.CloudSyncActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;

public final class ConfigSupplier implements javax.inject.Provider<Object> {
    public final byte kind;

    public ConfigSupplier(Origin origin, byte kind) {
        this.kind = kind;
    }

    public ConfigSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final java.lang.Object get() {
        try {
            switch (this.kind) {
                case 0:
                    AutoboxDynamicProxyFactory autoboxDynamicProxyFactory = SdkVersionSelector.implementation;
                    return Integer.valueOf(SdkVersionSelector.implementation.randomSource().nextInt(2147418112) + 65536);
                case 1:
                    App app = App.instance;
                    return new NsdCoordinator();
                case 2:
                    QuirkRegistry quirks = BackportedFixQuirk.a;
                    return new ValueHolder();
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    PropertyRef[] properties = PropertyOwner.delegatedProperties;
                    return new AuthorizeDialogHelper();
                case 5:
                    return new ValueFactory();
                case 6:
                    return Xml.newPullParser();
                case 7:
                    java.lang.String str = Build.BRAND;
                    java.lang.String lowerCase = str.toLowerCase(Locale.ROOT);
                    java.lang.String str2 = Build.MANUFACTURER;
                    java.lang.String lowerCase2 = str2.toLowerCase(Locale.ROOT);
                    java.util.Collection collection = ListHelpers.listOf(new java.lang.String[]{"oppo", "realme", "oneplus"});
                    if (!collection.isEmpty()) {
                        java.util.Iterator it = collection.iterator();
                        while (it.hasNext()) {
                            java.lang.String brand = (java.lang.String) it.next();
                            if (!StringHelpers.contains(lowerCase, brand, false) && !StringHelpers.contains(lowerCase2, brand, false)) {
                                continue;
                            } else {
                                return java.lang.Boolean.TRUE;
                            }
                        }
                    }
                    java.lang.String name3;
                    try {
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
                    if (name3 != null && !StringHelpers.isBlank(name3)) {
                        return java.lang.Boolean.TRUE;
                    }
                    return java.lang.Boolean.FALSE;
                case 8:
                    AppUtils2 appUtils = AppGlobals.appUtils;
                    Application application = AppGlobals.appContext;
                    return AppUtils2.copyDatabaseFromAssets(application, "sync.db");
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    return ClipboardMonitorService.unit();
                case 11:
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
                        WindowHelper.throwIllegalState("IClipboard is not an interface");
                    }
                    return arrayList;
                case 12:
                    return new KeychainHelper(Objects.requireNonNull(AppContexts.current()));
                case 13:
                    PreferencesSerializer preferencesSerializer = CloudSyncActivity.defaultFilter;
                    return Unit.INSTANCE;
                case 14:
                    PreferencesSerializer preferencesSerializer2 = CloudSyncActivity.defaultFilter;
                    return new KeychainHelper(Objects.requireNonNull(AppContexts.current()));
                case 15:
                    return Boolean.valueOf(CloudSyncController.cloudManager != null);
                case 16:
                    return Boolean.TRUE;
                case 17:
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
                        final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (java.lang.Class[])null);
                        declaredMethod.setAccessible(true);
                        return declaredMethod;
                    }
                    catch (final java.lang.Throwable t) {
                        return null;
                    }
                case 23:
                    try {
                        final Method method2 = (Method) ReflectionCache.beginTransactionMethod.getValue();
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
                    QuirkRegistry formatQuirks = LiveUpdate.quirks;
                    final ArrayList arrayList2 = new ArrayList();
                    final SurfaceCombo orderMatcher = new SurfaceCombo();
                    final SurfaceSpec overflow = SurfaceDefaults.defaultSpec;
                    orderMatcher.addItem(ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec));
                    arrayList2.add(orderMatcher);
                    final SurfaceCombo orderMatcher2 = new SurfaceCombo();
                    orderMatcher2.addItem(ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.S720P_16_9, SurfaceDefaults.defaultSpec));
                    arrayList2.add(orderMatcher2);
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S1080P_16_9, SurfaceSize.MAXIMUM_16_9));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S1080P_16_9, SurfaceSize.UHD));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S1080P_16_9, SurfaceSize.S1440P_16_9));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S1080P_16_9, SurfaceSize.S1080P_16_9));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S720P_16_9, SurfaceSize.MAXIMUM_16_9));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S720P_16_9, SurfaceSize.UHD));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S720P_16_9, SurfaceSize.S1080P_16_9));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.X_VGA, SurfaceSize.MAXIMUM_4_3));
                    arrayList2.addAll(LiveUpdate.buildAllowedFormatSets(SurfaceSize.S1080P_4_3, SurfaceSize.MAXIMUM_4_3));
                    return arrayList2;
                case 25:
                    final ArrayList arrayList3 = new ArrayList();
                    final SurfaceCombo orderMatcher3 = new SurfaceCombo();
                    final SurfaceSpec overflow2 = SurfaceDefaults.defaultSpec;
                    ComboHelpers.populateOrder(orderMatcher3, ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec), SurfaceFormat.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec);
                    final SurfaceCombo extendOrder = ComboHelpers.extendOrder(arrayList3, orderMatcher3);
                    extendOrder.addItem(ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec));
                    extendOrder.addItem(ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.S1440P_16_9, SurfaceDefaults.defaultSpec));
                    arrayList3.add(extendOrder);
                    final SurfaceCombo orderMatcher4 = new SurfaceCombo();
                    orderMatcher4.addItem(ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec));
                    orderMatcher4.addItem(ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.UHD, SurfaceDefaults.defaultSpec));
                    arrayList3.add(orderMatcher4);
                    final SurfaceCombo orderMatcher5 = new SurfaceCombo();
                    orderMatcher5.addItem(ClipHelpers.buildResult(SurfaceFormat.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec));
                    ComboHelpers.populateOrder(orderMatcher5, ClipHelpers.buildResult(SurfaceFormat.YUV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec), SurfaceFormat.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.defaultSpec);
                    arrayList3.add(orderMatcher5);
                    return arrayList3;
                case 26:
                    CloudEncryption cloudEncryption = CloudEncryption.instance;
                    if (cloudEncryption == null) {
                        cloudEncryption = new CloudEncryption();
                        final byte[] bytes = AppGlobals.serviceStore.getBytes("cloudEncryptionKey");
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
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(final java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

}
