package unnamed;

public final class ResumeContinuation4 extends g45 {
    @Override
    public final Object invokeSuspend(Object result) {
        // The result passes through dh9.b and is then returned unchanged.
        dh9.b(result);
        return result;
    }

    public ResumeContinuation4(yd1 completion) {
        super(completion);
    }
}
