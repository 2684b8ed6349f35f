/*
 * Interface that extends BaseCallback and adds no methods of its own.
 */
package unnamed;

public interface LegacyCallback extends BaseCallback {
}
