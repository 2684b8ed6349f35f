package unnamed;

import com.google.firebase.components.ComponentContainer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Roles of PlatformBridge: a component factory (makes its instance from the container), a
 * resource transcoder, and a sharing start policy (turns the subscription count into a command
 * flow).
 */
public interface FactoryTranscoderStarter {
    Object createInstance(ComponentContainer container);

    TypedHolder2 process(TypedHolder2 holder, LoadOptions options);

    Flow createResolver(StateFlow subscriptionCount);
}
