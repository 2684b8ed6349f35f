/*
 * Abstract callback: a subclass implements onResult to receive each value and onComplete for the
 * argument-free completion signal.
 */
package unnamed;

public abstract class ResultCallback8 {

    public abstract void onComplete();
    public abstract void onResult(Object arg0);
}
