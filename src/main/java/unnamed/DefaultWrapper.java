package unnamed;

public final class DefaultWrapper extends GeneratedBuilder {

    public DefaultWrapper(DefaultMessageLite defaultMessage) {
        super(defaultMessage);
    }
}
