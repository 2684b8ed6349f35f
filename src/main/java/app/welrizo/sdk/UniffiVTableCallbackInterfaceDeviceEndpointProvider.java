/*
 * Defines a native struct of three entries, uniffiFree, uniffiClone and getDeviceEndpoints, which
 * JNA lays out in memory in the order FieldOrder gives. Instances are filled through the
 * constructors or by copying another instance. The nested UniffiByValue subclass lets the same
 * layout cross the native boundary as a whole struct rather than through a pointer.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * FieldOrder must name every public field, and its order sets each field's offset, so it has to
 * match what native code expects to read.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "getDeviceEndpoints"})
public class UniffiVTableCallbackInterfaceDeviceEndpointProvider extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceDeviceEndpointProviderMethod0 getDeviceEndpoints;

    public UniffiVTableCallbackInterfaceDeviceEndpointProvider(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceDeviceEndpointProviderMethod0 getDeviceEndpoints) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.getDeviceEndpoints = getDeviceEndpoints;
    }
    // JNA builds structures reflectively through this no-argument form; all three entries start
    // null.
    public UniffiVTableCallbackInterfaceDeviceEndpointProvider() {
        this(null, null, null);
    }
    
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceDeviceEndpointProvider implements Structure.ByValue{
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceDeviceEndpointProviderMethod0 getDeviceEndpoints) {
            super(uniffiFree, uniffiClone, getDeviceEndpoints);
        }
        public UniffiByValue() {
            super();
        }
        
    }public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceDeviceEndpointProvider other) {
        // Copies only the three Java references from other; the native memory behind this
        // structure changes when JNA next writes it, such as before a native call.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        getDeviceEndpoints = other.getDeviceEndpoints;
    }}
