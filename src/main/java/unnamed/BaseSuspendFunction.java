package unnamed;

public abstract class BaseSuspendFunction extends fo2 implements BinaryFunction {
    protected BaseSuspendFunction() {
        super(0, null, null, null, 0);
    }
}
