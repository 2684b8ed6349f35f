package unnamed;

/** Base of the message holders; PlainMessageHolder adds nothing to it. */
public class BaseMessageHolder {
}
