package unnamed;

/**
 * The same reflection entry as {@link PrimitiveMapper}, under the name some callers use.
 */
public class ReflectionHolder extends PrimitiveMapper {
}
