/*
 * Zero-argument action whose type byte selects one small task. Tasks include returning Unit or a
 * constant, the SDK level, a fresh UUID string, a millisecond clock or new view models. Others
 * build a capability catalog keyed by name, list the methods of the platform IContentProvider
 * interface by reflection, and run a grant-command process as the current user with a ten-second
 * limit. Several cases only read a static field and return Unit. Every Throwable, checked ones
 * included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;

import app.welrizo.sdk.CapabilityInfo;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.PluginFailure;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.PluginsActivity;
import app.welrizo.v1.ui.settings.QuickActionActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PluginTaskRunner implements Action {
    /**
     * Selects the task; values with no case of their own, such as 8, 14 or 24, return Unit.
     */
    public final byte type;

    /**
     * The owner argument is not stored; only the type byte is kept.
     */
    public PluginTaskRunner(Object owner, byte b) {
        this.type = b;
    }

    public PluginTaskRunner(byte b) {
        this.type = b;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        try {
            switch (type) {
                case 0:
                    AtomicBoolean atomicBoolean = LocalAdbGrantService.serviceRunning;
                    return Unit.INSTANCE;
                case 1:
                    return Integer.valueOf(Build.VERSION.SDK_INT);
                case 2:
                    return new SystemUiFilter();
                case 3:
                    return UUID.randomUUID().toString();
                case 4:
                    return Unit.INSTANCE;
                case 5:
                    return Unit.INSTANCE;
                case 6:
                    // Dividing nanoTime by 1,000,000 gives a monotonic millisecond count, so
                    // 5,000,000,000 ns becomes 5000; it is not wall-clock time.
                    return Long.valueOf(System.nanoTime() / 1000000);
                case 7:
                    return Unit.INSTANCE;
                case 9:
                    CapabilityCatalog capabilityLookup;
                    try {
                        if (false) {
                            throw (PluginFailure) null;
                        }
                        Iterable iterable = Welrizo_kitKt.capabilityInfos();
                        iterable.getClass();
                        // Capacity is sized from the iterable's size, or 10 if unknown, and kept
                        // at least 16. The LinkedHashMap keeps the capabilities' order, and a
                        // duplicate name keeps the last info.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object info : iterable) {
                            map.put(((CapabilityInfo) info).getName(), info);
                        }
                        capabilityLookup = new CapabilityCatalog(map, false);
                    } catch (PluginFailure failure) {
                        capabilityLookup = new CapabilityCatalog(MapsKt.emptyMap(), true);
                    }
                    return capabilityLookup;
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    return Unit.INSTANCE;
                case 12:
                    int panelState = PluginRunPanel.DEFAULT_MODE;
                    return Unit.INSTANCE;
                case 13:
                    TypedAdapter typedAdapter = PluginsActivity.listFactory;
                    return Unit.INSTANCE;
                case 15:
                    // If this interface is absent, Class.forName throws ClassNotFoundException,
                    // which sneakyThrow passes on to the caller.
                    Class<?> cls = Class.forName("android.content.IContentProvider");
                    if (cls.isInterface()) {
                        Method[] declaredMethods = cls.getDeclaredMethods();
                        declaredMethods.getClass();
                        ArrayList arrayList2 = new ArrayList(declaredMethods.length);
                        // Each declared method becomes a signature of its name, its return type
                        // name and its parameter type names in order; getDeclaredMethods itself
                        // guarantees no particular method order.
                        for (Method method : declaredMethods) {
                            String name = method.getName();
                            name.getClass();
                            String name2 = method.getReturnType().getName();
                            Class<?>[] parameterTypes = method.getParameterTypes();
                            parameterTypes.getClass();
                            ArrayList arrayList3 = new ArrayList(parameterTypes.length);
                            for (Class<?> cls2 : parameterTypes) {
                                arrayList3.add(cls2.getName());
                            }
                            arrayList2.add(new ProviderMethodSignature(name, name2, arrayList3));
                        }
                        return arrayList2;
                    }
                    WindowHelper.throwIllegalState("IContentProvider is not an interface");
                    return null;
                case 16:
                    int defaultFlags = QuickActionActivity.DEFAULT_FLAGS;
                    return Boolean.TRUE;
                case 17:
                    return new QuickInputCodeManager();
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    EdgeHandleView2 edgeHandleView2 = EdgeHandleController.edgeView;
                    // The edge view may not exist yet, so its colour is updated only when present,
                    // and the refresh runs either way.
                    if (edgeHandleView2 != null) {
                        edgeHandleView2.updateColor();
                    }
                    EdgeHandleController edgeHandleController = EdgeHandleController.INSTANCE;
                    EdgeHandleController.refreshEdgeView();
                    return Unit.INSTANCE;
                case 20:
                    return new QuickInputViewModel();
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    return Long.valueOf(System.nanoTime() / 1000000);
                case 25:
                    ProcessTerminator processTerminator = NotificationStatusChecker.stateHolder;
                    PermissionCommands permissionCommands = PermissionCommands.INSTANCE;
                    // The current UserHandle is written to a Parcel and its first int is read back
                    // to get the numeric user id. The Parcel is recycled even if writing fails.
                    Parcel obtain = Parcel.obtain();
                    obtain.getClass();
                    int readInt;
                    try {
                        android.os.Process.myUserHandle().writeToParcel(obtain, 0);
                        obtain.setDataPosition(0);
                        readInt = obtain.readInt();
                    } finally {
                        obtain.recycle();
                    }
                    processTerminator.getClass();
                    Process start;
                    try {
                        // Any failure to build or start the process yields DefaultResult instead
                        // of throwing.
                        List buildGrantCommands = permissionCommands.buildGrantCommands(readInt);
                        ProcessBuilder.Redirect redirect = ProcessTerminator.devNullRedirect;
                        start = new ProcessBuilder(buildGrantCommands).redirectOutput(redirect).redirectError(redirect).start();
                    } catch (Exception e2) {
                        return DefaultResult.INSTANCE;
                    }
                    try {
                        Object result;
                        // If the process finishes within 10 seconds its exit code is returned in
                        // CodeResult; otherwise it is destroyed and TimeoutResult is returned.
                        if (start.waitFor(10L, TimeUnit.SECONDS)) {
                            result = new CodeResult(start.exitValue());
                        } else {
                            ProcessTerminator.destroyProcess(start);
                            result = TimeoutResult.INSTANCE;
                        }
                        return result;
                    } catch (InterruptedException e) {
                        start.getClass();
                        ProcessTerminator.destroyProcess(start);
                        Thread.currentThread().interrupt();
                        throw e;
                    }
                case 26:
                    return Unit.INSTANCE;
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The throwable is not wrapped, so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
