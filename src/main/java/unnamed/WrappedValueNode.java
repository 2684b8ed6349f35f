/*
 * Node that wraps one yj1 value. j, n and the writing in k defer to that value, l always reports
 * false, and q and r both return the node itself.
 */
package unnamed;

import java.io.IOException;

public final class WrappedValueNode extends n0 {
    public final yj1 value;

    public WrappedValueNode(yj1 value) {
        super();
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Bitwise complement of p68.b applied to the wrapped value's X field.
        return ~p68.b(this.value.X);
    }

    @Override
    public final boolean j(n0 other) {
        // Nodes of any other type never compare equal to this one, even when their contents match.
        if (!(other instanceof WrappedValueNode)) {
            return false;
        }

        WrappedValueNode node = (WrappedValueNode) other;
        return this.value.j(node.value);
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final int n(boolean withTag) {
        return this.value.n(withTag);
    }

    // Writes tag 7, then the wrapped contents under tag 25.
    @Override
    public final void k(ek2 out, boolean withTag) throws IOException {
        out.o0(7, withTag);
        out.l0(25, false, this.value.X);
    }

    @Override
    public final n0 q() {
        return this;
    }

    @Override
    public final n0 r() {
        return this;
    }
}
