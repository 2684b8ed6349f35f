package unnamed;

public abstract class ArityContinuation extends CoroutineFrame implements ArityFunction {
    private final int arity;

    public ArityContinuation(int arity, SuspendCallback completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            PrimitiveMapper.INSTANCE.getClass();
            return LambdaRenderer.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
