/*
 * Holds an identifier string, checked to be an ASCII letter followed by letters, digits or
 * underscores, together with its value type, optional and repeated flags and a 64-bit mask. visit
 * writes one object under the identifier through a ValueWriter, and visitAll does the same for
 * each item of an iterator.
 */
package unnamed;

import java.util.Iterator;

public class TypedIdentifier {
    public final String identifier;
    public final Class valueType;
    public final boolean optional;
    public final boolean repeated;
    public final long bloomMask;

    public TypedIdentifier(String vm, Class vmValueType, boolean vmOptional, boolean vmRepeated) {
        // An empty string makes charAt(0) throw StringIndexOutOfBoundsException before any check
        // runs.
        char firstChar = vm.charAt(0);
        // The ranges 97–122 and 65–90 are a–z and A–Z, and 48–57 at the next check are digits.
        // "1abc" and "_a" are rejected, while "a_1" is accepted.
        if ((firstChar < 97 || firstChar > 122) && (firstChar < 65 || firstChar > 90)) {
            Logger2.throwIllegalArgument("identifier must start with an ASCII letter: " + vm);
            throw null;
        }
        for (int i = 1; i < vm.length(); i++) {
            char debugMessage = vm.charAt(i);
            if ((debugMessage < 97 || debugMessage > 122) && ((debugMessage < 65 || debugMessage > 90) && ((debugMessage < 48 || debugMessage > 57) && debugMessage != '_'))) {
                Logger2.throwIllegalArgument("identifier must contain only ASCII letters, digits or underscore: " + vm);
                throw null;
            }
        }
        this.identifier = vm;
        this.valueType = vmValueType;
        this.optional = vmOptional;
        this.repeated = vmRepeated;
        long bloomMaskValue = 0L;
        // The mask comes from the identity hash, so equal identifiers in two instances usually get
        // different masks, and masks can change between runs.
        int identityHash = System.identityHashCode(this);
        // Sets five bits, each picked by six bits of the identity hash.
        for (int j = 0; j < 5; j++) {
            // An identity hash of 65 sets bit 1 twice and then bit 0 three times, giving a mask of
            // 3. Colliding slots set fewer than five distinct bits, and only the low 30 bits of
            // the hash are used.
            bloomMaskValue |= 1L << (identityHash & 63);
            identityHash >>>= 6;
        }
        this.bloomMask = bloomMaskValue;
    }

    public void visitAll(Iterator objects, ValueWriter writer) {
        while (objects.hasNext()) {
            // Each item goes through visit, so a subclass that overrides visit also changes
            // visitAll.
            visit(objects.next(), writer);
        }
    }

    public void visit(Object object, ValueWriter writer) {
        writer.write(object, this.identifier);
    }

    @Override
    public final String toString() {
        String className = getClass().getName();
        String vmValueType = this.valueType.getName();
        int length = className.length();
        int identifierLength = vmValueType.length();

        String identifier = this.identifier;
        // The capacity is the three lengths plus 3 for "/", "[" and "]", which is enough room for
        // every part appended below.
        int identifierLengthWithSeparators = identifier.length() + length + 1 + 1 + identifierLength + 1;
        StringBuilder result = new StringBuilder(identifierLengthWithSeparators);
        FormatUtils.appendAll(result, className, "/", identifier, "[");
        return SharedHelpers.appendToBuilder(result, vmValueType, "]");
    }
}
