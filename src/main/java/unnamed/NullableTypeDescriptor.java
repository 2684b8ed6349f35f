/*
 * Wraps a Descriptor so it presents the same type marked nullable. The name gains a trailing '?'
 * and the set of element names is fixed at construction. Field lookups, annotations, owner and
 * elements all pass through to the wrapped descriptor. Two wrappers are equal exactly when their
 * delegates are equal.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NullableTypeDescriptor implements Descriptor, SetProvider {
    public final Descriptor delegate;
    public final String nullableName;
    public final Set elementNames;

    public NullableTypeDescriptor(Descriptor descriptor) {
        descriptor.getClass();
        this.delegate = descriptor;
        // Computed once, e.g. a delegate named "User" gives "User?".
        this.nullableName = descriptor.getName() + '?';
        Set names;
        // A delegate that already supplies a key set is reused as is. Otherwise field names are
        // copied into a HashSet, where duplicate names collapse to one entry.
        if (descriptor instanceof SetProvider) {
            names = ((SetProvider) descriptor).keySet();
        } else {
            HashSet hashSet = new HashSet(descriptor.getFieldCount());
            int fieldCount = descriptor.getFieldCount();
            for (int i = 0; i < fieldCount; i++) {
                hashSet.add(descriptor.getFieldName(i));
            }
            names = hashSet;
        }
        this.elementNames = names;
    }

    @Override
    public final String getName() {
        return this.nullableName;
    }

    @Override
    public final Set keySet() {
        return this.elementNames;
    }

    @Override
    public final boolean isFinal() {
        // Always true for this wrapper, whatever the delegate reports.
        return true;
    }

    @Override
    public final int indexOfName(String str) {
        // A null name throws NullPointerException here rather than reaching the delegate.
        str.getClass();
        return this.delegate.indexOfName(str);
    }

    @Override
    public final ClassNamedBase getOwner() {
        return this.delegate.getOwner();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableTypeDescriptor)) {
            return false;
        }
        // Only the delegates are compared; the derived name and key set follow from them.
        if (!ViewDragCallback.areEqual(this.delegate, ((NullableTypeDescriptor) obj).delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getFieldCount() {
        return this.delegate.getFieldCount();
    }

    @Override
    public final String getFieldName(int i) {
        return this.delegate.getFieldName(i);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final boolean isInterface() {
        return this.delegate.isInterface();
    }

    @Override
    public final int hashCode() {
        // Derived from the delegate's hash, so wrappers that are equal by delegate also share a
        // hash.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final Descriptor getElement(int i) {
        return this.delegate.getElement(i);
    }

    @Override
    public final String toString() {
        return this.delegate + "?";
    }
}
