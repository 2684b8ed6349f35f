package unnamed;

import java.util.List;

public abstract class NonEmptyChecks {
    public static final void requireNonEmptyString(String str, String label) {
        if (str != null && !StringUtils.isBlank(str)) {
            return;
        }
        Failures.fail(StringUtils.concat("", label, " must be a non-empty string"));
    }

    public static final void requireNonEmptyList(String label, List list) {
        if (list != null && !list.isEmpty()) {
            return;
        }
        Failures.fail(StringUtils.concat("", label, " must be a non-empty array"));
    }
}
