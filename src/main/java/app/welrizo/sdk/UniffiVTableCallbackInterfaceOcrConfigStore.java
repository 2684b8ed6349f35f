/*
 * Defines a five-entry native struct, uniffiFree, uniffiClone, clearConfig, getConfig and
 * setConfig, whose memory layout follows FieldOrder. Instances come from the full constructor,
 * from the empty one with all entries null, or by copying entries from another instance through
 * uniffiSetValue$app. UniffiByValue passes the same layout as a whole struct.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

 /**
  * clearConfig takes the third slot, getConfig the fourth and setConfig the fifth; reordering
  * changes these offsets.
  */
 @Structure.FieldOrder({"uniffiFree", "uniffiClone", "clearConfig", "getConfig", "setConfig"})
public class UniffiVTableCallbackInterfaceOcrConfigStore extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceOcrConfigStoreMethod0 clearConfig;
    public UniffiCallbackInterfaceOcrConfigStoreMethod1 getConfig;
    public UniffiCallbackInterfaceOcrConfigStoreMethod2 setConfig;

    public UniffiVTableCallbackInterfaceOcrConfigStore(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceOcrConfigStoreMethod0 clearConfig, UniffiCallbackInterfaceOcrConfigStoreMethod1 getConfig, UniffiCallbackInterfaceOcrConfigStoreMethod2 setConfig) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.clearConfig = clearConfig;
        this.getConfig = getConfig;
        this.setConfig = setConfig;
    }
    // JNA needs this no-argument form to instantiate the structure; all five entries start null.
    public UniffiVTableCallbackInterfaceOcrConfigStore() {
        this(null, null, null, null, null);
    }
    
    // The ByValue marker only changes how JNA passes the struct, by content instead of by pointer.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceOcrConfigStore implements Structure.ByValue{
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceOcrConfigStoreMethod0 clearConfig, UniffiCallbackInterfaceOcrConfigStoreMethod1 getConfig, UniffiCallbackInterfaceOcrConfigStoreMethod2 setConfig) {
            super(uniffiFree, uniffiClone, clearConfig, getConfig, setConfig);
        }
        public UniffiByValue() {
            super();
        }
        
    }public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceOcrConfigStore other) {
        // Copies references, not native bytes; JNA writes them out on its next sync.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        clearConfig = other.clearConfig;
        getConfig = other.getConfig;
        setConfig = other.setConfig;
    }}
