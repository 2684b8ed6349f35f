/*
 * MessageBuilder subclass that only hands its constructor argument to the superclass.
 */
package unnamed;

public final class PreferencesSerializer2 extends MessageBuilder {

    public PreferencesSerializer2(androidx.datastore.preferences.protobuf.e defaultInstance) {
        super(defaultInstance);
    }
}
