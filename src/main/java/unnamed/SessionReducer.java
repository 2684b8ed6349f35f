/*
 * Reduces setup session events into lists of effect objects, while keeping mutable session state
 * between calls. reduce accepts ContinueResult and SetupFinished. It stores the transaction
 * carried by either one, then hands a ContinueResult's action to reduceAction or turns a
 * SetupFinished outcome into effects. The fields lastAction, submitting and refreshing record the
 * current step. rebind recomputes the binding whenever the facts change.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class SessionReducer {
    public SetupAction lastAction;
    public CaptureSetupTransaction session;
    public SetupStore store;
    public MonitoringFacts state;
    public MonitoringRecommendation dataSource;
    public SelectionMode handler;
    public boolean refreshing;
    public SessionBinding binding;
    public boolean submitting;

    /**
     * The dataSource field is read and then written back unchanged. The binding is rebuilt from
     * store, the new facts and the current dataSource, so store should already be set.
     */
    public static void rebind(SessionReducer reducer, MonitoringFacts facts) {
        MonitoringRecommendation monitoringRecommendation = reducer.dataSource;
        reducer.state = facts;
        reducer.dataSource = monitoringRecommendation;
        reducer.binding = Bindings.bind(reducer.store, facts, monitoringRecommendation);
    }

    public final List reduce(SessionEvent directive) {
        if (directive instanceof ContinueResult) {
            this.session = ((ContinueResult) directive).transaction;
            // The session is stored before delegating, because a refresh action reads it.
            return reduceAction(((ContinueResult) directive).directive);
        }
        if (directive instanceof SetupFinished) {
            ListBuilder listBuilder;
            // Finishing clears lastAction and both flags, whatever the outcome.
            this.session = ((SetupFinished) directive).transaction;
            this.lastAction = null;
            this.submitting = false;
            this.refreshing = false;
            SetupOutcome outcome = ((SetupFinished) directive).outcome;
            if (outcome instanceof SetupSucceeded) {
                listBuilder = ListUtils2.newBuilder();
                PluginHost pluginHost = ((SetupFinished) directive).transaction.candidate.host;
                // The persist effect is added only for a Committed phase with a committedBackend.
                // The apply effect is always added, so a success yields one or two effects, with
                // persist first when present.
                if (((SetupFinished) directive).transaction.phase == InstallState.Committed && ((SetupFinished) directive).transaction.committedBackend != null) {
                    listBuilder.add(new PersistBackendConfig(((SetupSucceeded) ((SetupFinished) directive).outcome).config, pluginHost));
                }
                listBuilder.add(new ApplyBackendConfig(((SetupSucceeded) ((SetupFinished) directive).outcome).config, pluginHost));
                return ListUtils2.toImmutableOrEmpty(listBuilder);
            } else if (((SetupFinished) directive).outcome.equals(SetupCancelled.INSTANCE)) {
                return ListUtils2.singletonList(SetupCancelledEffect.INSTANCE);
            } else {
                if (!(((SetupFinished) directive).outcome instanceof SetupFailed)) {
                    Assertions.fail();
                    return null;
                }
                return ListUtils2.singletonList(new ReportSetupError(((SetupFailed) ((SetupFinished) directive).outcome).error));
            }
        }
        // Any other event type ends in Assertions.fail.
        Assertions.fail();
        return null;
    }

    public final List reduceAction(SetupAction action) {
        // A run action records itself, clears both flags and produces no effects.
        if (action instanceof RunSetupAction) {
            List list = EmptyList.INSTANCE;
            this.lastAction = action;
            this.submitting = false;
            this.refreshing = false;
            return list;
        } else if (action.equals(RefreshSetupAction.INSTANCE)) {
            this.lastAction = action;
            this.submitting = false;
            this.refreshing = true;
            CaptureSetupTransaction currentSession = this.session;
            // A refresh needs a session stored by an earlier event. Without one, it throws through
            // throwIllegalArgument.
            if (currentSession != null) {
                return ListUtils2.singletonList(new RefreshCandidate(currentSession.candidate.backend));
            } else {
                Logger2.throwIllegalArgument("Required value was null.");
                return null;
            }
        } else {
            Assertions.fail();
            return null;
        }
    }
}
