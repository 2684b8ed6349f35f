/*
 * Holds a required FieldNode reference, rejecting null at construction with a NullPointerException
 * that names configRef.
 */
package unnamed;

import java.util.Objects;

public final class SourceHolder4 implements RemovalEntry {

    public final FieldNode configRef;

    public SourceHolder4(FieldNode configRef) {
        Objects.requireNonNull(configRef, "configRef");
        this.configRef = configRef;
    }
}
