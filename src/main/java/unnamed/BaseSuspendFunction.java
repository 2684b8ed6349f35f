/*
 * Abstract base that calls the FunctionReference constructor with zero or null for every argument.
 */
package unnamed;

public abstract class BaseSuspendFunction extends FunctionReference implements BinaryFunction {
    protected BaseSuspendFunction() {
        super(0, null, null, null, 0);
    }
}
