package unnamed;

public final class LoadContinuation2 extends ae1 {
    public Object result;
    public int label;

    public LoadContinuation2(yd1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before the state is passed back into Loaders.load.
        this.label |= Integer.MIN_VALUE;
        return Loaders.load(null, this);
    }
}
