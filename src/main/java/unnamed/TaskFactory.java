/*
 * Factory that builds a ResourceDecoder from a MultiServiceHolder.
 */
package unnamed;

public interface TaskFactory {
    ResourceDecoder create(MultiServiceHolder holder);
}
