package unnamed;

/** Why a form value was refused, beyond its problem code. */
public enum ErrorType {
    NUMBER,
    INTEGER,
    JSON,
    ENDPOINT,
    MODEL
}
