package unnamed;

/** Base of the reflection extensions; EmptyExtension2 adds nothing to it. */
public class ReflectionLogger {
}
