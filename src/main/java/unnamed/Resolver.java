/*
 * Kotlin suspend function seen from Java: the continuation parameter carries where the caller
 * resumes.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(FlowCollector function, Continuation continuation);
}
