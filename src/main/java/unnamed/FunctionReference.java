package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * The bundled copy of Kotlin's function reference base: a reference to the function name of
 * owner, bound to the receiver when one is given. Two references are equal when they name the
 * same function of the same owner on the same receiver.
 */
public abstract class FunctionReference implements Serializable {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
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
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference ref = (FunctionReference) other;
        return Objects.equals(this.owner, ref.owner) && Objects.equals(this.name, ref.name)
                && Objects.equals(this.signature, ref.signature) && Objects.equals(this.receiver, ref.receiver);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.owner, this.name, this.signature, this.receiver);
    }

    @Override
    public String toString() {
        return "function " + this.name;
    }
}
