/*
 * Runs a visitor on a fresh RequestState linked to its RequestResult; a non-null visit result
 * replaces the placeholder value (the visitor's class), and an Exception fails the result rather
 * than propagating.
 */
package unnamed;

public abstract class RequestExecutor {
    public static RequestResult executeRequest(ValueVisitor visitor) {
        RequestState state = new RequestState();
        state.monitor = new ResultMonitor();
        RequestResult result = new RequestResult(state);
        state.result = result;
        state.value = visitor.getClass();
        try {
            Object visited = visitor.visit(state);
            if (visited != null) {
                state.value = visited;
            }
        } catch (Exception e) {
            result.fail(e);
        }
        return result;
    }
}
