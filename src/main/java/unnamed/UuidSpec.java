/*
 * A WorkRequest subclass that passes its UUID, WorkSpec and set straight to the base constructor.
 */
package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class UuidSpec extends WorkRequest {
    public UuidSpec(UUID value, WorkSpec convertFunction, Set listeners) {
        super(value, convertFunction, listeners);
    }
}
