/*
 * Sets up copy detection in its constructor. It builds a CopyEventDetector from the configuration
 * manager's current config and gives it its own IO-dispatched scope. It gives this handler a
 * second IO scope, each scope under its own SupervisorJob, and links the detector back to the
 * handler through ObjectHolder2. It then gathers eventTypes from the detection rules and only
 * afterwards launches a ClipAppCoroutine in the handler's scope.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.welrizo.v1.bean.access.CopyEventResult;

import android.content.Context;

import app.welrizo.v1.bean.CopyDetectionConfig;
import app.welrizo.v1.bean.CopyDetectionRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.collections.EmptyList;

public final class CopyEventHandler {

    public final CopyDetectionConfigManager source;
    /**
     * Detector built in the constructor; its primary field is set to point back at this handler.
     */
    public final CopyEventDetector state;
    public final CopyDetectionConfig config;
    public boolean active;
    /**
     * Starts as an empty set. The constructor replaces it with the union of every rule's event
     * types and combo auxiliary events, and duplicates collapse into one entry.
     */
    public Set<String> eventTypes;
    /**
     * SupervisorJob that parents scope, so a failing child coroutine does not cancel its siblings
     * or the scope.
     */
    public final CompletableJob ioDispatcher;
    public final ContextScope scope;
    /**
     * Defaults to CaptureBackend.LocalLogcat.
     */
    public CaptureBackend logTarget;
    /** Each detected copy (CopyEventResult); with no subscriber a result is dropped. */
    public final MutableSharedFlow<CopyEventResult> eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public CopyEventHandler(Context context, CopyDetectionConfigManager configManager) {
        super();
        this.source = configManager;
        CopyEventDetector detector = new CopyEventDetector();
        CopyDetectionConfig detectorConfig = configManager.config;
        detector.secondary = detectorConfig;
        // Both detector queues start empty and are concurrent queues.
        detector.store = new ConcurrentLinkedQueue<>();
        detector.extra = new ConcurrentLinkedQueue<>();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
        // A separate SupervisorJob for the detector, so cancelling the handler's job leaves the
        // detector's scope running, and the other way round.
        CompletableJob detectorJob = SupervisorKt.SupervisorJob(null);
        detector.job = new ContextScope(backgroundDispatcher.plus(detectorJob));
        LogUtil.logVerbose("Config update listener set", "ConfigManager");
        LogUtil.logDebug("CopyEventDetector initialized with config version " + detectorConfig.getConfigVersion(), "CopyEventDetector");
        this.state = detector;
        this.config = configManager.config;
        this.eventTypes = java.util.Collections.emptySet();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.ioDispatcher = job;
        this.scope = new ContextScope(Dispatchers.getIO().plus(job));
        this.logTarget = CaptureBackend.LocalLogcat;
        LogUtil.logVerbose("Config update listener set", "ConfigManager");
        // Gives the detector its link to this handler before the coroutine below is launched.
        this.state.primary = new ObjectHolder2(this);
        // Collect every event type referenced by the detection rules, including combo auxiliary events
        List copyDetectionRules = this.config.getCopyDetectionRules();
        ArrayList items = new ArrayList();
        Iterator it = copyDetectionRules.iterator();
        while (it.hasNext()) {
            ListUtils.appendAll(((CopyDetectionRule) it.next()).getEventTypes(), items);
        }
        List copyDetectionRules1 = this.config.getCopyDetectionRules();
        ArrayList aux1 = new ArrayList();
        Iterator it2 = copyDetectionRules1.iterator();
        while (it2.hasNext()) {
            List comboAuxiliaryEvents = ((CopyDetectionRule) it2.next()).getComboAuxiliaryEvents();
            // A rule without combo auxiliary events returns null here, and that rule is treated as
            // an empty list so appendAll never receives null.
            if (comboAuxiliaryEvents == null) {
                comboAuxiliaryEvents = EmptyList.INSTANCE;
            }
            ListUtils.appendAll(comboAuxiliaryEvents, aux1);
        }
        // Example: rules with event types [A, B] and [B], the second with auxiliary events [C],
        // give the set {A, B, C}.
        this.eventTypes = CollectionUtils.toSet(CollectionUtils.concat(items, aux1));
        LogUtil.logDebug("CopyEventHandler initialized with config: " + this.config, "CopyEventHandler");
        // Launched only after eventTypes is complete, so the coroutine sees the full set. The
        // source-settings check of another version is in CopyEventHandlerUncalledKinds.
        CoroutineLauncher.launch(this.scope, null, null, new ClipAppCoroutine(context, this, null, (byte) 20), 3);
    }
}
