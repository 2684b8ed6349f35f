package unnamed;

import app.welrizo.v1.service.SyncService;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import com.google.gson.JsonArray;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;
import androidx.camera.camera2.pipe.compat.CameraRequest;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RequestClose;
import androidx.camera.camera2.pipe.compat.RequestCloseAll;
import androidx.camera.camera2.pipe.compat.RequestCloseById;
import androidx.camera.camera2.pipe.compat.RequestOpen;
import kotlinx.coroutines.CompletableDeferred;
import app.welrizo.sdk.FunctionRow;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipDescriptionType;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.form.ListEditActivity;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bodies of ActionDispatcher opcodes 3 and 7, moved here line for line from the switch in
 * ActionDispatcher.invoke. No code builds those opcodes. Opcode 3 names ChannelSink and
 * CloseMessage, which exist nowhere in this code; opcode 7 names TypedAdapter.advanceRequirements,
 * which exists nowhere, and the other version's monitoring setup reducer (SessionReducer on
 * MonitoringSetupFormatter; MonitoringSetupRouterActivity's view model is MonitoringSetupViewModel).
 * Kept out of the build (listed in build/excluded-sources.txt).
 */
final class ActionDispatcherUncalledKinds {
    public final Object Y;

    ActionDispatcherUncalledKinds(Object receiver) {
        this.Y = receiver;
    }

    Object kind3(Object obj) {
                List list = (List) obj;
                list.getClass();
                ChannelSink channelSink = (ChannelSink) this.Y;
                channelSink.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ChannelMessage message = (ChannelMessage) it.next();
                    // Messages are handled in list order, and a close does not stop the loop, so
                    // requests after it in the same list still get launched. Other message types
                    // are ignored.
                    if (message instanceof CloseMessage) {
                        channelSink.close(null);
                    } else if (message instanceof RequestMessage) {
                        CoroutineScope scope = channelSink.scope;
                        RequestMessage requestMessage = (RequestMessage) message;
                        CoroutineTask coroutineTask = new CoroutineTask(requestMessage, null, (byte) 7);
                        // Each request starts its own task in the sink's scope with the
                        // UNDISPATCHED option.
                        CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutineTask, 1);
                    }
                }
                return Unit.INSTANCE;
    }

    Object kind7(Object obj) {
                MonitoringSetupPlan setupPlan = (MonitoringSetupPlan) obj;
                setupPlan.getClass();
                MonitoringSetupRouterActivity routerActivity2 = (MonitoringSetupRouterActivity) this.Y;
                MonitoringSetupRouterActivity.Companion setupSupport2 = MonitoringSetupRouterActivity.Companion;
                // With the resolver switch on, the plan is applied as a resolver change to the
                // current transaction. Otherwise it is selected as a new method.
                if (routerActivity2.resolverSwitchOn) {
                    SessionReducer sessionReducer = ((MonitoringSetupFormatter) routerActivity2.getViewModel()).presenter;
                    if (sessionReducer != null) {
                        CaptureSetupTransaction captureSetupTransaction = sessionReducer.session;
                        if (captureSetupTransaction != null) {
                            CaptureSetupCandidate captureSetupCandidate = captureSetupTransaction.candidate;
                            PluginHost pluginHost = setupPlan.getTransport();
                            // If the reducer, its transaction or the plan's grant route is null,
                            // nothing changes and the switch stays on.
                            if (pluginHost != null) {
                                CaptureBackend captureBackend = captureSetupCandidate.backend;
                                // Only a change of backend or grant route rebuilds the
                                // transaction. An identical plan just turns the switch off below.
                                if (captureBackend != setupPlan.getMethod() || captureSetupCandidate.host != pluginHost) {
                                    captureBackend.getClass();
                                    ServiceStatus status;
                                    boolean statusActive;
                                    // Active unless the sync service's current status is a stopped one
                                    if ((status = (ServiceStatus) SyncService.Companion.getServiceStatusFlow().getValue()) != null) {
                                        statusActive = !(status.state instanceof MonitorServiceState.Stopped);
                                    } else {
                                        statusActive = false;
                                    }
                                    ResolverCapabilities capabilityCheck = ClipSettingsHelperKt.computePermissionState(captureBackend, routerActivity2);
                                    boolean preview = capabilityCheck.hasReadLogs;
                                    boolean orphaned = capabilityCheck.canDrawOverlay;
                                    boolean autoStart = capabilityCheck.accessibilityEnabled;
                                    boolean usageAccess = capabilityCheck.shizukuReady;
                                    // Stays at this default when there is no live transaction, so
                                    // handleEffects still runs.
                                    List effects = EmptyList.INSTANCE;
                                    ResolverCapabilities capabilities = new ResolverCapabilities(statusActive, preview, orphaned, autoStart, usageAccess);
                                    CaptureSetupTransaction captureSetupTransaction2 = sessionReducer.session;
                                    if (captureSetupTransaction2 != null) {
                                        // A terminal transaction is dropped here, leaving effects
                                        // at their default.
                                        if (!captureSetupTransaction2.pending) {
                                            captureSetupTransaction2 = null;
                                        }
                                        if (captureSetupTransaction2 != null) {
                                            // Cleared before the checks below, so it reads false
                                            // even when they fail.
                                            sessionReducer.submitting = false;
                                            if (!captureSetupTransaction2.pending) {
                                                Failures.illegalArgument("Cannot change resolver on a terminal transaction");
                                                return null;
                                            }
                                            CaptureBackend captureBackend2 = captureSetupTransaction2.candidate.backend;
                                            // Resolver changes are accepted only for LocalLogcat.
                                            // For any other backend, Failures.illegalArgument is
                                            // called and invoke returns null without handling
                                            // effects or updating the UI.
                                            if (captureBackend2 != CaptureBackend.LocalLogcat) {
                                                Failures.illegalArgument("READ_LOGS resolver is only valid for LocalLogcat");
                                                return null;
                                            }
                                            captureBackend2.getClass();
                                            // The copy keeps the backend and takes the plan's
                                            // grant route. Requirements are then recomputed with
                                            // the capabilities gathered above before the reducer
                                            // runs.
                                            effects = sessionReducer.reduce(TypedAdapter.advanceRequirements(CaptureSetupTransaction.copy(captureSetupTransaction2, new CaptureSetupCandidate(captureBackend2, pluginHost), null, null, null, 59), capabilities));
                                        }
                                    }
                                    routerActivity2.handleEffects(effects);
                                }
                                // Reached whether or not the plan differed, so the switch is
                                // always reset once a grant route is present.
                                routerActivity2.resolverSwitchOn = false;
                                routerActivity2.updateUi();
                            }
                        }
                    }
                } else {
                    routerActivity2.onChooserPlanClick(setupPlan);
                }
                return Unit.INSTANCE;
    }
}
