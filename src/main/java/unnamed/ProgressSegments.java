/*
 * Holds one mutable, untyped list of segments, empty when created.
 */
package unnamed;

import java.util.ArrayList;

public final class ProgressSegments {
    public final ArrayList segments = new ArrayList<>();

    public ProgressSegments() {
    }
}
