package unnamed;

/**
 * Only passes builderType to AbstractMessageBuilder and adds no members.
 */
public final class WrappedSource2 extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    public WrappedSource2(ProtoMessage builderType) {
        super(builderType);
    }
}
