package unnamed;

import kotlin.reflect.KProperty1;

/**
 * Adds no methods to KProperty1. It only marks the type.
 */
public interface SeekableDataInput extends KProperty1 {
}
