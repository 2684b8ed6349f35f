/*
 * Value object describing a failed capability check: the AuthMode involved, the FailureReason, and
 * an optional exit code and detail text. equals, hashCode and toString all cover the same four
 * fields, so two failures built from equal values compare equal and hash alike. A flags mask in
 * the constructor lets callers leave out the optional fields.
 */
package unnamed;

public final class CapabilityFailure implements CapabilityResult {
    public final AuthMode capability;
    public final FailureReason reason;
    public final Integer exitCode;
    public final String detail;

    public CapabilityFailure(AuthMode capability, FailureReason reason, Integer exitCode, String detail, int flags) {
        // Bit 4 of flags forces exitCode to null and bit 8 forces detail to null, whatever was
        // passed; for example, flags 12 clears both and flags 0 keeps both arguments.
        exitCode = ((flags & 4) != 0) ? null : exitCode;
        detail = ((flags & 8) != 0) ? null : detail;
        this.capability = capability;
        this.reason = reason;
        this.exitCode = exitCode;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if ( this == other ) {
            return true;
         }
        if (other instanceof CapabilityFailure) {
            CapabilityFailure localObj = (CapabilityFailure) other;
            // capability and reason are compared by reference; only exitCode and detail go through
            // ViewDragCallback.areEqual.
            if ( this.capability == localObj.capability && this.reason == localObj.reason ) {
                if (ViewDragCallback.areEqual(this.exitCode, localObj.exitCode)) {
                    if (ViewDragCallback.areEqual(this.detail, localObj.detail)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, where a null exitCode or detail adds 0. With both null,
        // the result is (capability.hashCode()*31 + reason.hashCode())*31*31. capability and
        // reason must be non-null, or this throws NullPointerException.
        int q = this.capability.hashCode() * 31;
        int p = (q + this.reason.hashCode()) * 31;
        Integer localInteger = this.exitCode;
        int i39 = 0;
        q = localInteger == null ? 0 : localInteger.hashCode();
        int i40 = (p + q) * 31;
        String str2 = this.detail;
        if (str2 != null) {
            i39 = str2.hashCode();
        }
        return i40 + i39;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append( "Failed(capability=" );
        localStringBuilder.append( this.capability );
        localStringBuilder.append( ", reason=" );
        localStringBuilder.append( this.reason );
        localStringBuilder.append( ", exitCode=" );
        localStringBuilder.append(this.exitCode);
        localStringBuilder.append( ", detail=" );
        localStringBuilder.append( this.detail );
        localStringBuilder.append( ")" );
        return localStringBuilder.toString();
    }
}
