/*
 * A marker interface that adds no members to ExecutableFuture.
 */
package unnamed;

public interface EventCallback extends ExecutableFuture {

}
