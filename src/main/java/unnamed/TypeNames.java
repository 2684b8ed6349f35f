package unnamed;

import com.google.common.base.Joiner;

/** Writing of type names: the joiner that lists type arguments (", ", a null one as "null"). */
public abstract class TypeNames {
    public static final Joiner formatter = Joiner.on(", ").useForNull("null");
}
