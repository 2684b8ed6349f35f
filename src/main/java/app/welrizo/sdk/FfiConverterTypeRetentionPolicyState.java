/*
 * Converts the three-case RetentionPolicyState to a 4-byte tag, 1 for Unset, 2 for Configured and
 * 3 for Corrupted, followed only for Configured by the wrapped RetentionPolicy. Reading returns
 * the shared Unset and Corrupted instances, and all three methods branch on the same three cases.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeRetentionPolicyState implements FfiConverterRustBuffer<RetentionPolicyState> {
    public static final FfiConverterTypeRetentionPolicyState INSTANCE = new FfiConverterTypeRetentionPolicyState();
    private FfiConverterTypeRetentionPolicyState() {}
    @Override
    public RetentionPolicyState read(ByteBuffer buf) {
        final int tag = buf.getInt();
        if (tag == 1)
                return RetentionPolicyState.Unset.INSTANCE;
        if (tag == 2)
                return new RetentionPolicyState.Configured(FfiConverterTypeRetentionPolicy.INSTANCE.read(buf));
        if (tag == 3)
                return RetentionPolicyState.Corrupted.INSTANCE;
        // Any other tag, such as 0 or 4, is reported here; the null below is returned only if that
        // call returns.
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public long allocationSize_I7RO_PI(RetentionPolicyState value) {
        final Object it = value;
        if (it instanceof RetentionPolicyState.Unset)
                return (long) 4;
        if (it instanceof RetentionPolicyState.Configured)
                return (FfiConverterTypeRetentionPolicy.INSTANCE.allocationSize_I7RO_PI(((RetentionPolicyState.Configured) value).getInner()) + 4);
        if (it instanceof RetentionPolicyState.Corrupted)
                return (long) 4;
        // Reached only by a value matching none of the three checks, including null, since
        // instanceof is false for null.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(RetentionPolicyState value, ByteBuffer buf) {
        final Object it = value;
        if (it instanceof RetentionPolicyState.Unset) {
            buf.putInt(1);
            return;
        }
        if (it instanceof RetentionPolicyState.Configured) {
            buf.putInt(2);
            FfiConverterTypeRetentionPolicy.INSTANCE.write(((RetentionPolicyState.Configured) value).getInner(), buf);
            return;
        }
        if (it instanceof RetentionPolicyState.Corrupted) {
            buf.putInt(3);
            return;
        }
        Unreachable.noBranchMatched();
    }
}
