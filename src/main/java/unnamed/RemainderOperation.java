/*
 * Applies Java's % to two ints: -7 % 3 gives -1, and a zero right operand throws an
 * ArithmeticException.
 */
package unnamed;

public final class RemainderOperation extends IntBinaryOperation {
    @Override // unnamed.IntBinaryOperation
    public final int apply(int left, int right) {
        return left % right;
    }
}
