/*
 * Holds a protobuf-lite message while it is built, and freezes it in place on build, so the object
 * handed out is shared rather than copied. The constructor requires an immutable default instance
 * and starts from the instance that the default's dynamicMethod(4, null) returns. buildPartial
 * makes the current instance immutable and returns it. Any later write must first call
 * ensureMutable, whose copyOnWrite merges the frozen instance into a fresh one, so earlier results
 * stay unchanged. clone relies on the same rule and shares the frozen instance between two
 * builders.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgr;

public abstract class AbstractMessageBuilder implements Cloneable, MessageLiteOrBuilder {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public AbstractMessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        if(!defaultInstance.isMutable()) {
            this.instance = (GeneratedMessageLite)defaultInstance.dynamicMethod(4, null);
            return;
        }

        // Construction ends here with an exception in any case, because throw null follows the
        // fail call.
        WindowHelper.fail("Default instance must be immutable.");
        throw null;
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessageLite.isInitialized(this.instance, false);
    }

    public final GeneratedMessageLite buildChecked() {
        GeneratedMessageLite result = this.buildPartial();
        boolean initialized = GeneratedMessageLite.isInitialized(result, true);
        if(!initialized) {
            throw new zzgr();
        }

        return result;
    }

    public GeneratedMessageLite buildPartial() {
        GeneratedMessageLite protoWrapper;
        if(this.instance.isMutable()) {
            protoWrapper = this.instance;
            protoWrapper.getClass();
            SchemaRegistry.INSTANCE.schemaFor(protoWrapper.getClass()).makeImmutable(protoWrapper);
            protoWrapper.markImmutable();
        }
        return this.instance;
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder)this.defaultInstance.dynamicMethod(5, null);
        builder.instance = this.buildPartial();
        return builder;
    }

    public AbstractMeasure build() {
        // Unlike buildChecked, returns the frozen instance without any initialization check.
        return this.buildPartial();
    }

    public final void ensureMutable() {
        if(!this.instance.isMutable()) {
            this.copyOnWrite();
        }
    }

    public void copyOnWrite() {
        GeneratedMessageLite copy = (GeneratedMessageLite)this.defaultInstance.dynamicMethod(4, null);
        GeneratedMessageLite instance = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, instance);
        this.instance = copy;
    }
}
