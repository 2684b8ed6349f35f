/*
 * Encodes a rollouts-state value into an object encoder context by writing its rolloutAssignments
 * list under the single assignments field. INSTANCE is a shared instance with no state of its own.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements Encoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor2 assignmentsField = FieldDescriptor2.of("assignments");

    @Override // unnamed.Encoder
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a RolloutsStateEncoder; anything else throws a ClassCastException.
        RolloutsStateEncoder rolloutsStateEncoder = (RolloutsStateEncoder) ((AssignmentsRecord) value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        List assignments = rolloutsStateEncoder.rolloutAssignments;
        objectEncoderContext.add(assignmentsField, assignments);
    }
}
