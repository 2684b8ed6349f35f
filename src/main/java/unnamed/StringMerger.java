/*
 * One-method contract that combines two strings into one result string.
 */
package unnamed;

public interface StringMerger {
    String merge(String str, String str2);
}
