/*
 * Holds two strings as final fields. The constructor checks nothing, so either string may be null.
 */
package unnamed;

public final class StringPair extends Object {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
