/*
 * Immutable value that pairs direct clipboard capabilities with an optional ClipboardProxy.
 * Equality and hashing are based on both values.
 */
package unnamed;

import app.welrizo.v1.shizuku.DirectClipboardCapabilities;

public final class DirectCapabilityEvaluation {
    public final DirectClipboardCapabilities capabilities;
    public final ClipboardProxy compat;

    public DirectCapabilityEvaluation(DirectClipboardCapabilities capabilities, ClipboardProxy compat) {
        this.capabilities = capabilities;
        this.compat = compat;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DirectCapabilityEvaluation) {
                // capabilities is dereferenced here, so it must be non-null; compat is compared
                // through ViewDragCallback.areEqual instead.
                if(this.capabilities.equals(((DirectCapabilityEvaluation)other).capabilities) && ViewDragCallback.areEqual(this.compat, ((DirectCapabilityEvaluation)other).compat)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The capabilities hash times 31, plus compat's hash; a null compat adds nothing, so a
        // capabilities hash of 3 with a null compat gives 93.
        int result = this.capabilities.hashCode() * 0x1F;
        ClipboardProxy clipboardProxy = this.compat;
        if(clipboardProxy == null) {
            return result;
        }
        return result + clipboardProxy.hashCode();
    }

    @Override
    public String toString() {
        return "DirectCapabilityEvaluation(capabilities=" + this.capabilities + ", compat=" + this.compat + ")";
    }
}
