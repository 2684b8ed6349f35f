package unnamed;

import java.util.Set;
import java.util.UUID;

public final class UuidSpec extends BaseRequest {
    public UuidSpec(UUID value, ClipFilterContext convertFunction, Set listeners) {
        super(value, convertFunction, listeners);
    }
}
