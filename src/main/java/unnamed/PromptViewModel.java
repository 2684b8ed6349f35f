/*
 * Holds the state for prompt banners: a coroutine scope, a stream of one-off events, the set of
 * prompts dismissed so far, and a ui state derived from the provider's state flow. Static sets
 * group the nine prompt types into four failure prompts and five warning prompts. The two groups
 * don't overlap and together cover all nine.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.welrizo.v1.bean.PromptType;

import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class PromptViewModel {
    public static final Set allPrompts;
    public static final Set failedPrompts;
    public static final Set warningPrompts;
    public final ContextScope scope;
    public final MutableSharedFlow events;
    public final Flow sharedEvents;
    public Set dismissedPrompts;
    public final StateFlow uiState;

    public PromptViewModel(ScopeProvider scopeProvider) {
        scopeProvider.getClass();
        // A SupervisorJob keeps one failing child coroutine from cancelling the others, and the
        // immediate dispatcher runs work at once when already on its thread.
        this.scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(DispatcherHolder.immediate));
        // No replay, so a collector that subscribes late misses earlier events; up to 4 events
        // wait in the buffer, after which an emitter suspends rather than dropping any.
        this.events = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
        this.sharedEvents = FlowKt.asSharedFlow(this.events);
        // Starts as an immutable empty set, so dismissals must assign a new set to this field.
        this.dismissedPrompts = EmptySet.INSTANCE;
        // Until the derived flow produces a value, the state is a NORMAL banner with no prompts
        // and a count of 0.
        this.uiState = PromptBanners.uiState(this, scopeProvider.stateFlow, new BannerSummary(BannerLevel.NORMAL, EmptyList.INSTANCE, 0));
    }

    static {
        PromptType[] promptTypeArr = new PromptType[9];
        PromptType promptTypeBACKGROUND_MONITOR_DISABLED = PromptType.BACKGROUND_MONITOR_DISABLED;
        promptTypeArr[0] = promptTypeBACKGROUND_MONITOR_DISABLED;
        PromptType promptTypeBACKGROUND_MONITOR_FAILED = PromptType.BACKGROUND_MONITOR_FAILED;
        promptTypeArr[1] = promptTypeBACKGROUND_MONITOR_FAILED;
        PromptType promptTypeFOREGROUND_SERVICE_STOPPED = PromptType.FOREGROUND_SERVICE_STOPPED;
        promptTypeArr[2] = promptTypeFOREGROUND_SERVICE_STOPPED;
        PromptType promptTypeNEARBY_SYNC_SERVICE_STOPPED = PromptType.NEARBY_SYNC_SERVICE_STOPPED;
        promptTypeArr[3] = promptTypeNEARBY_SYNC_SERVICE_STOPPED;
        PromptType promptTypeCLOUD_SLICE_LOGIN_FAILED = PromptType.CLOUD_SLICE_LOGIN_FAILED;
        promptTypeArr[4] = promptTypeCLOUD_SLICE_LOGIN_FAILED;
        PromptType promptTypeCLIPBOARD_ENHANCED_UNAVAILABLE = PromptType.CLIPBOARD_ENHANCED_UNAVAILABLE;
        promptTypeArr[5] = promptTypeCLIPBOARD_ENHANCED_UNAVAILABLE;
        PromptType promptTypeBATTERY_OPTIMIZATION_ENABLED = PromptType.BATTERY_OPTIMIZATION_ENABLED;
        promptTypeArr[6] = promptTypeBATTERY_OPTIMIZATION_ENABLED;
        PromptType promptTypeCLIPBOARD_MONITOR_STREAM_FAILED = PromptType.CLIPBOARD_MONITOR_STREAM_FAILED;
        promptTypeArr[7] = promptTypeCLIPBOARD_MONITOR_STREAM_FAILED;
        PromptType promptTypeNOTIFICATION_PERMISSION_MISSING = PromptType.NOTIFICATION_PERMISSION_MISSING;
        promptTypeArr[8] = promptTypeNOTIFICATION_PERMISSION_MISSING;
        // All nine prompt types.
        allPrompts = SetsKt.setOf(promptTypeArr);
        // The four prompts about monitoring or the foreground service having stopped or failed.
        failedPrompts = SetsKt.setOf(new PromptType[]{promptTypeBACKGROUND_MONITOR_DISABLED, promptTypeBACKGROUND_MONITOR_FAILED, promptTypeFOREGROUND_SERVICE_STOPPED, promptTypeCLIPBOARD_MONITOR_STREAM_FAILED});
        // The remaining five prompts, so each of the nine types is in exactly one of the two
        // groups.
        warningPrompts = SetsKt.setOf(new PromptType[]{promptTypeNEARBY_SYNC_SERVICE_STOPPED, promptTypeCLOUD_SLICE_LOGIN_FAILED, promptTypeCLIPBOARD_ENHANCED_UNAVAILABLE, promptTypeBATTERY_OPTIMIZATION_ENABLED, promptTypeNOTIFICATION_PERMISSION_MISSING});
    }
}
