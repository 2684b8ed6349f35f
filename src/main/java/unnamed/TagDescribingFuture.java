/*
 * A future subclass whose pending description reports the tag of its completer, reached through
 * completerRef.
 */
package unnamed;

public final class TagDescribingFuture extends Flags {
    public final CompleterRef completerRef;

    public TagDescribingFuture(CompleterRef completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String pendingToString() {
        Completer completer = (Completer) this.completerRef.reference.get();
        // Once the referenced completer has been collected, get() returns null and a fixed message
        // takes the place of the tag.
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return StringConcat.concat("tag=[", String.valueOf(completer.tag), "]");
    }
}
