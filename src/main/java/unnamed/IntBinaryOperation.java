package unnamed;

/** An operation on two ints (RemainderOperation gives left % right). */
public abstract class IntBinaryOperation {
    public abstract int apply(int left, int right);
}
