/*
 * Serializes a WorkflowLimit record as a single unsigned 32-bit maximum-workflow count. The record
 * therefore always takes 4 bytes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWorkflowLimit implements FfiConverterRustBuffer<WorkflowLimit> {
    public static final FfiConverterTypeWorkflowLimit INSTANCE = new FfiConverterTypeWorkflowLimit();

    private FfiConverterTypeWorkflowLimit() {
    }

    @Override
    public long allocationSize(WorkflowLimit value) {
        return 0L + FfiConverterUInt.INSTANCE.allocationSize(value.getMaxWorkflows_pVg5ArA());
    }

    @Override
    public WorkflowLimit read(ByteBuffer buf) {
        // Only one field is read, so the buffer advances exactly 4 bytes. The count's bits are
        // kept as-is, so values above Integer.MAX_VALUE arrive negative.
        return new WorkflowLimit(
            FfiConverterUInt.INSTANCE.readInt(buf),
            null
        );
    }

    @Override
    public void write(WorkflowLimit value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.writeInt(value.getMaxWorkflows_pVg5ArA(), buf);
    }
}
