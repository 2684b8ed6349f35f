/*
 * A JNA structure that holds six callback slots (free, clone and four transfer events) so native
 * code can call back into Java through it. Each constructor fills every slot, the no-argument ones
 * with nulls. UniffiByValue is the same layout passed by value instead of by pointer.
 * uniffiSetValue$app copies all six references from another instance.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * JNA lays the fields out in this listed order, not in declaration order, so the list must match
 * the native layout slot for slot; reordering it would make native code call the wrong callback.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onTransferCompleted", "onTransferFailed", "onTransferProgress", "onTransferStarted"})
public class UniffiVTableCallbackInterfaceTransferMonitor extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiCallbackInterfaceClone uniffiClone;

    public UniffiCallbackInterfaceTransferMonitorMethod0 onTransferCompleted;

    public UniffiCallbackInterfaceTransferMonitorMethod1 onTransferFailed;

    public UniffiCallbackInterfaceTransferMonitorMethod2 onTransferProgress;

    public UniffiCallbackInterfaceTransferMonitorMethod3 onTransferStarted;

    public UniffiVTableCallbackInterfaceTransferMonitor(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceTransferMonitorMethod0 onTransferCompleted, UniffiCallbackInterfaceTransferMonitorMethod1 onTransferFailed, UniffiCallbackInterfaceTransferMonitorMethod2 onTransferProgress, UniffiCallbackInterfaceTransferMonitorMethod3 onTransferStarted) {
        super();
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.onTransferCompleted = onTransferCompleted;
        this.onTransferFailed = onTransferFailed;
        this.onTransferProgress = onTransferProgress;
        this.onTransferStarted = onTransferStarted;
    }

    // Every slot starts null, which JNA writes to native memory as a null function pointer.
    public UniffiVTableCallbackInterfaceTransferMonitor() {
        this(null, null, null, null, null, null);
    }

    // The Structure.ByValue marker makes JNA copy the struct's contents into a call or return
    // value rather than passing its address.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceTransferMonitor implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceTransferMonitorMethod0 onTransferCompleted, UniffiCallbackInterfaceTransferMonitorMethod1 onTransferFailed, UniffiCallbackInterfaceTransferMonitorMethod2 onTransferProgress, UniffiCallbackInterfaceTransferMonitorMethod3 onTransferStarted) {
            super(uniffiFree, uniffiClone, onTransferCompleted, onTransferFailed, onTransferProgress, onTransferStarted);
        }

        public UniffiByValue() {
            this(null, null, null, null, null, null);
        }
    }

    // Copies the references only, so both structures then point at the same callback objects.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceTransferMonitor other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.onTransferCompleted = other.onTransferCompleted;
        this.onTransferFailed = other.onTransferFailed;
        this.onTransferProgress = other.onTransferProgress;
        this.onTransferStarted = other.onTransferStarted;
    }
}
