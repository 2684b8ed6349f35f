/*
 * Runs one of two start-up jobs for the App as a coroutine body, chosen by the mode byte: mode 0
 * sets up the app's services and mode 1 clears stale media exports. A caller goes through invoke,
 * which uses create to make a fresh instance with the same app and a mode of 0 or 1, then runs
 * that instance's invokeSuspend with Unit. Mode 0 initializes the shared container first, then
 * runs three setup steps, each with its own catch, so a failure is logged and the next step still
 * runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.welrizo.v1.App;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class AppStartupTask extends ArityContinuation implements BinaryFunction {

    /**
     * Selects the job: 0 runs service setup, and any other value runs the export sweep.
     */
    public final byte mode;
    public final App app;

    public AppStartupTask(App app, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        byte b = mode;
        App app = this.app;

        // Any mode other than 0 becomes 1 in the copy, and invokeSuspend treats both the same way.
        switch (b) {
            case 0:
                return new AppStartupTask(app, completion, (byte) 0);
            default:
                return new AppStartupTask(app, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;

        switch (b) {
            case 0:
                // A new instance is built on each call, so each run gets its own object rather
                // than reusing this one.
                return ((AppStartupTask) create((CoroutineScope) p1, (Continuation) p2))
                        .invokeSuspend(unit);
            default:
                return ((AppStartupTask) create((CoroutineScope) p1, (Continuation) p2))
                        .invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        App app = this.app;

        switch (b) {
            case 0:
                {
                    // Rethrows if the resumed value is a failed Result; on a normal start it is
                    // Unit.
                    ResultKt.throwOnFailure(obj);
                    // Runs before the guarded steps and outside any catch, so a failure here ends
                    // the job before any of them start.
                    AppContainer.Companion.getInstance().initialize(app);

                    try {
                        // The static flag limits haptic setup to one launch; it is set only after
                        // the launch call returns, so a launch that throws leaves it false and a
                        // later run tries again.
                        if (!DebugFlags.hapticInitialized) {
                            CoroutineLauncher.launch(
                                    CoroutineScopeUtils.create(Dispatchers.getIO()),
                                    null,
                                    null,
                                    new EdgeHandleSetup(app, null, (byte) 1),
                                    3);

                            DebugFlags.hapticInitialized = true;
                        }
                    } catch (Exception ex) {
                        Logger2.logException("HapticManager init error: ", ex, "Welrizo=", null);
                    }

                    try {
                        // syncCoordinator must be set before this runs; if it is not,
                        // throwUninitialized throws and the catch below logs it.
                        DialogController quickPanelManager = app.syncCoordinator;
                        if (quickPanelManager == null) {
                            ViewDragCallback.throwUninitialized("quickPanelManager");
                            throw null;
                        } else {
                            quickPanelManager.initialize();

                            DialogController quickPanelManager2 = app.syncCoordinator;
                            if (quickPanelManager2 == null) {
                                ViewDragCallback.throwUninitialized("quickPanelManager");
                                throw null;
                            } else {
                                TaggedDelegate listener = new TaggedDelegate(quickPanelManager2, (byte) 10);
                                CoreEventHub coreEventHub = CoreEventHub.getBus();
                                // A hub that was never initialized surfaces as
                                // IllegalStateException, which the surrounding catch logs instead
                                // of failing start-up.
                                if (coreEventHub == null) {
                                    throw new IllegalStateException(
                                            "CoreEventHub not initialized. Call init(scope) first.");
                                }
                                if (coreEventHub == null) {
                                    ViewDragCallback.throwUninitialized("_bus");
                                    throw null;
                                }
                                ((ArrayList) coreEventHub.listeners).add(listener);
                                CoroutineLauncher.launch(
                                        coreEventHub.scope,
                                        null,
                                        null,
                                        new HubSuspendLambda(coreEventHub, listener, null, (byte) 21),
                                        3);
                            }
                        }
                    } catch (Exception ex2) {
                        Logger2.logException("QuickPanelManager init error: ", ex2, "Welrizo=", null);
                    }

                    try {
                        Lazy options = QuickInputCodeManager.DEFAULT_OPTIONS;
                        QuickInputCodeManager quickInputCodeManager =
                                SharedInstanceProvider.get();

                        quickInputCodeManager.attach(app);

                        // The request uses the sync handler's scope, and its task is launched on
                        // that same scope.
                        CoroutineScope scope = AppGlobals.getSyncHandler().scope;
                        ClipRequest api =
                                new ClipRequest(
                                        scope,
                                        AppGlobals.getSyncHandler(),
                                        quickInputCodeManager);

                        CoroutineLauncher.launch(
                                scope, null, null, new ActionSuspendLambda2(api, null, (byte) 25), 3);
                    } catch (Exception ex3) {
                        Logger2.logException("QuickInputCodeManager init error: ", ex3, "Welrizo=", null);
                    }

                    // Sits outside any catch, so an exception from this launch propagates out of
                    // invokeSuspend.
                    CoroutineLauncher.launch(
                            App.appScope, null, null, new SuspendTask(app, null, (byte) 2), 3);

                    break;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);

                    List list = ClipDragMediaExporter.exportDirs;
                    Context context = app.getApplicationContext();
                    // Calling getClass throws a NullPointerException if no application context is
                    // available, before the sweep receives it.
                    context.getClass();

                    ClipDragMediaExporter.sweepStaleExports(context);
                    break;
                }
        }

        return unit;
    }
}
