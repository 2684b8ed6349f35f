/*
 * Holds a message being built on top of a default instance. The constructor derives the working
 * instance from that default, and buildPartial finalizes the instance in place. build adds a
 * completeness check. clone and makeMutableCopy ask the default instance for new builders and
 * fresh messages, and SchemaRegistry supplies the per-class schema.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbwk;

public abstract class MessageBuilder3 implements Cloneable {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public final GeneratedMessage build() {
        GeneratedMessage buildPartial = buildPartial();
        // The message must pass isInitialized with true; otherwise a zbwk exception is thrown
        // instead of returning a partial message.
        if (GeneratedMessage.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new zbwk();
    }

    public GeneratedMessage buildPartial() {
        if (!this.instance.isImmutable()) {
            return this.instance;
        }
        GeneratedMessage generatedMessage = this.instance;
        generatedMessage.getClass();
        // The schema freezes the fields first, then the message marks itself, and the same object
        // is returned.
        SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass()).makeImmutable(generatedMessage);
        generatedMessage.makeImmutable();
        return this.instance;
    }

    public MessageLite buildPartialAsInterface() {
        return buildPartial();
    }

    @Override
    public final Object clone() {
        MessageBuilder3 messageBuilder3 = (MessageBuilder3) this.defaultInstance.dynamicMethod(5, null);
        // buildPartial returns this.instance, so the clone and this builder refer to the same
        // message object.
        messageBuilder3.instance = buildPartial();
        return messageBuilder3;
    }

    public final void ensureMutable() {
        if (!this.instance.isImmutable()) {
            makeMutableCopy();
        }
    }

    public void makeMutableCopy() {
        GeneratedMessage generatedMessage = (GeneratedMessage) this.defaultInstance.dynamicMethod(4, null);
        // Merging into a fresh message and swapping the reference leaves the old instance
        // untouched by later edits.
        SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass()).mergeFrom(generatedMessage, this.instance);
        this.instance = generatedMessage;
    }

    public MessageBuilder3(GeneratedMessage generatedMessage) {
        this.defaultInstance = generatedMessage;
        if (!generatedMessage.isImmutable()) {
            this.instance = (GeneratedMessage) generatedMessage.dynamicMethod(4, null);
        } else {
            WindowHelper.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
    }
}
