/*
 * Converts ConfigState to and from a buffer as a boolean ready flag, then a sequence of
 * FormProblem values, then an optional setup string. Each field is delegated to its own converter,
 * and read, allocationSize and write keep the same order so the layout stays in step on both
 * sides.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeConfigState implements FfiConverterRustBuffer<ConfigState> {
    public static final FfiConverterTypeConfigState INSTANCE = new FfiConverterTypeConfigState();

    private FfiConverterTypeConfigState() {
    }

    @Override
    public ConfigState read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes these reads consume ready, then problems, then
        // setupAt.
        return new ConfigState(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterSequenceTypeFormProblem.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ConfigState value) {
        // The size is the sum of the sizes the three field converters report, so it depends on the
        // values rather than being fixed.
        return (
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getReady()) +
                FfiConverterSequenceTypeFormProblem.INSTANCE.allocationSize_I7RO_PI(value.getProblems()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSetupAt()));
    }

    @Override
    public void write(ConfigState value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getReady(), buf);
        FfiConverterSequenceTypeFormProblem.INSTANCE.write(value.getProblems(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSetupAt(), buf);
    }
}
