/*
 * Interface pairing consume, which returns a value from a SuspendContext, with accept.
 */
package unnamed;

public interface Transformer {
	Object consume(SuspendContext context);

	void accept(Object value);
}
