package unnamed;

/**
 * Message builder seeded with a ResultMessage default instance.
 */
public final class ResultWrapper2 extends AbstractMessageBuilder implements ResultWrapperOrBuilder {

    public ResultWrapper2(ResultMessage defaultInstance) {
        super(defaultInstance);
    }

}
