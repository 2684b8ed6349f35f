package unnamed;

/** An account token handed to a form (TokenHolder). */
public interface AuthToken {
}
