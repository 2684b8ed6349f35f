/*
 * Holds an ObservableValue for FilterPredicate implementations. It builds each request's flow from
 * a FlowBuilder over this object and reports a fixed priority of 7. It also flags a Candidate
 * unless the candidate is ready, valid and not stale.
 */
package unnamed;

public abstract class AbstractSource implements FilterPredicate {
    public final ObservableValue source;

    public AbstractSource(ObservableValue observableValue) {
        this.source = observableValue;
    }

    @Override // unnamed.FilterPredicate
    public final k80 createFlow(ClipRequest clipRequest) {
        // A null request fails here with a NullPointerException before any flow is built.
        clipRequest.getClass();
        FlowBuilder flowBuilder = new FlowBuilder(this, null, (byte) 15);
        return y49.a(flowBuilder);
    }

    public int getPriority() {
        return 7;
    }

    public boolean isValid(Object obj) {
        Candidate candidate = (Candidate) obj;
        candidate.getClass();
        return (candidate.ready && candidate.valid && !candidate.stale) ? false : true;
    }
}
