/*
 * Defines a four-entry native struct, uniffiFree, uniffiClone, onPairingCompleted and
 * onPairingFailed, whose offsets follow FieldOrder. The constructors set all four entries or leave
 * them null. uniffiSetValue$app copies them from another instance, and UniffiByValue supplies the
 * same layout for passing by value.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * With four entries, onPairingFailed is the last slot; any new field must also be named here or
 * JNA refuses the layout.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onPairingCompleted", "onPairingFailed"})
public class UniffiVTableCallbackInterfacePairingObserver extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfacePairingObserverMethod0 onPairingCompleted;
    public UniffiCallbackInterfacePairingObserverMethod1 onPairingFailed;

    public UniffiVTableCallbackInterfacePairingObserver(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePairingObserverMethod0 onPairingCompleted, UniffiCallbackInterfacePairingObserverMethod1 onPairingFailed) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.onPairingCompleted = onPairingCompleted;
        this.onPairingFailed = onPairingFailed;
    }
    // Each of the four entries starts null when JNA creates the structure reflectively.
    public UniffiVTableCallbackInterfacePairingObserver() {
        this(null, null, null, null);
    }
    
    // This subclass adds no fields, so its memory layout matches the parent exactly.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfacePairingObserver implements Structure.ByValue{
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePairingObserverMethod0 onPairingCompleted, UniffiCallbackInterfacePairingObserverMethod1 onPairingFailed) {
            super(uniffiFree, uniffiClone, onPairingCompleted, onPairingFailed);
        }
        public UniffiByValue() {
            super();
        }
        
    }public final void uniffiSetValue$app(UniffiVTableCallbackInterfacePairingObserver other) {
        // All four references come from other; native memory reflects them only after JNA writes
        // this structure.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onPairingCompleted = other.onPairingCompleted;
        onPairingFailed = other.onPairingFailed;
    }}
