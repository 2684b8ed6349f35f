package unnamed;

public abstract class ProtoBaseMessage extends LiteBase {
}
