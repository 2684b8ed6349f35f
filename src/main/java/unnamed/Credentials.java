package unnamed;

/** What a credentials dialog returns: a plain text entry (TextHolder) or an API key (AuthCredentials). */
public interface Credentials {
}
