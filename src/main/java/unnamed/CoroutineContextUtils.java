/*
 * Default operations for a coroutine context that is a single element. An element answers a lookup
 * only for its own key. Removing its own key leaves the empty context, and removing any other key
 * returns the element unchanged. Adding the empty context returns the element as is.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineContextUtils {

    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return ViewDragCallback.areEqual(element.getKey(), key) ? element : null;
    }

    public static CoroutineContext removeKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return ViewDragCallback.areEqual(element.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext addContext(CoroutineContext.Element element, CoroutineContext context) {
        context.getClass();
        // Adding the empty context changes nothing, so the element itself is returned; any other
        // context is merged through DefaultImpls.plus.
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                ? element
                : CoroutineContext.DefaultImpls.plus(element, context);
    }
}
