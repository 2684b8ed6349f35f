/*
 * Three transaction modes: deferred, immediate and exclusive, in that ordinal order.
 */
package unnamed;

public enum TransactionType {
	DEFERRED,
	IMMEDIATE,
	EXCLUSIVE;

	private TransactionType() {}
}
