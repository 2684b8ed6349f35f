/*
 * Pairs a StringMatcher with a ConstantsHost; the getClass calls throw NullPointerException for
 * either null argument.
 */
package unnamed;

public final class EndpointPair2 {
    public final StringMatcher first;
    public final ConstantsHost second;

    public EndpointPair2(StringMatcher stringMatcher, ConstantsHost constantsHost) {
        stringMatcher.getClass();
        this.first = stringMatcher;
        constantsHost.getClass();
        this.second = constantsHost;
    }
}
