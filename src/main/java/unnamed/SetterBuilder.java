package unnamed;

public final class SetterBuilder extends GeneratedBuilder {
    public final void setCount(int i) {
        ensureMutable();
        ((ProtoRecord6) this.message).setStatus(i);
    }

    public final void setIndex(int i) {
        ensureMutable();
        ((ProtoRecord6) this.message).setKind(i);
    }

    public SetterBuilder(GeneratedMessageBase2 generatedMessageClass) {
        super(generatedMessageClass);
    }
}
