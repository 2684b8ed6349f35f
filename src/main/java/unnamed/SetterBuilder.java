/*
 * Protobuf lite builder whose setters copy the message on write before changing one int field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SetterBuilder extends GeneratedMessageLite.Builder {
    /**
     * setCount writes the status field and setIndex writes the kind field.
     */
    public final void setCount(int i) {
        // copyOnWrite must come first, so that a message already shared with a built result is not
        // changed in place.
        copyOnWrite();
        ((ProtoRecord6) this.instance).setStatus(i);
    }

    public final void setIndex(int i) {
        copyOnWrite();
        ((ProtoRecord6) this.instance).setKind(i);
    }

    public SetterBuilder(GeneratedMessageLite generatedMessageClass) {
        super(generatedMessageClass);
    }
}
