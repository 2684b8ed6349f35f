/*
 * Holds a non-null key string and a persistence flag, both fixed at construction; a null key
 * throws NullPointerException.
 */
package unnamed;

public final class AuthCredentials implements Credentials {

    public final String secret;
    public final boolean persistent;

    public AuthCredentials(String apiKey, boolean persistent) {
        if (apiKey == null) {
            throw new NullPointerException();
        }
        this.secret = apiKey;
        this.persistent = persistent;
    }
}
