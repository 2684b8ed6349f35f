package unnamed;

/** An enum written to protobuf by its own field number rather than its ordinal. */
public interface ProtoEnum {
    int getNumber();
}
