package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * The bundled copy of Kotlin's function reference base: a reference to the function name of
 * owner, bound to the receiver Y when one is given. Two references are equal when they name the
 * same function of the same owner on the same receiver.
 */
public abstract class fo2 implements Serializable {
    public final int arity;
    public final Object Y;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public fo2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public fo2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.Y = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof fo2)) {
            return false;
        }
        fo2 ref = (fo2) other;
        return Objects.equals(this.owner, ref.owner) && Objects.equals(this.name, ref.name)
                && Objects.equals(this.signature, ref.signature) && Objects.equals(this.Y, ref.Y);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.owner, this.name, this.signature, this.Y);
    }

    @Override
    public String toString() {
        return "function " + this.name;
    }
}
