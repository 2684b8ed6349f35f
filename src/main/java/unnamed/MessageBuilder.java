/*
 * A builder for a datastore protobuf message. It holds the message's default instance and a
 * working instance, creates the working one through defaultInstance.i(), and finishes it through
 * the schema registry in buildPartial. build adds a check through the static e.f and throws
 * UninitializedMessageException when that check fails. makeMutable swaps in a fresh copy with the
 * current contents merged in, and clone hands the built instance to a new builder from
 * defaultInstance.c(5).
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class MessageBuilder implements Cloneable {
    public final androidx.datastore.preferences.protobuf.e defaultInstance;
    public androidx.datastore.preferences.protobuf.e instance;

    public MessageBuilder(androidx.datastore.preferences.protobuf.e defaultInstance) {
        this.defaultInstance = defaultInstance;
        // When defaultInstance.g() is true, construction stops with the message "Default instance
        // must be immutable.".
        if (!defaultInstance.g()) {
            this.instance = defaultInstance.i();
        } else {
            WindowHelper.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
    }

    public final androidx.datastore.preferences.protobuf.e build() {
        androidx.datastore.preferences.protobuf.e messageType = buildPartial();
        messageType.getClass();
        if (androidx.datastore.preferences.protobuf.e.f(messageType, true)) {
            return messageType;
        }
        throw new UninitializedMessageException();
    }

    public final androidx.datastore.preferences.protobuf.e buildPartial() {
        // When instance.g() is false, the instance is returned as is. Otherwise the schema's
        // makeImmutable and then h() run on it first, and the same object is returned either way.
        if (!this.instance.g()) {
            return this.instance;
        }
        androidx.datastore.preferences.protobuf.e message = this.instance;
        message.getClass();
        SchemaRegistry registry = SchemaRegistry.registry;
        registry.getClass();
        registry.schemaFor(message.getClass()).makeImmutable(message);
        message.h();
        return this.instance;
    }

    public final void makeMutable() {
        if (!this.instance.g()) {
            // Runs only when instance.g() is false: a new instance from defaultInstance.i()
            // receives the current contents through mergeFrom and replaces instance.
            androidx.datastore.preferences.protobuf.e copy = this.defaultInstance.i();
            androidx.datastore.preferences.protobuf.e messageType = this.instance;
            SchemaRegistry registry = SchemaRegistry.registry;
            registry.getClass();
            registry.schemaFor(copy.getClass()).mergeFrom(copy, messageType);
            this.instance = copy;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.c(5);
        // The clone receives the same instance object as this builder, not a copy.
        builder.instance = buildPartial();
        return builder;
    }
}
