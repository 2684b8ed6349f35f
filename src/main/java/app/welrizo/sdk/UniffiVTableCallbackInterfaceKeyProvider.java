/*
 * Defines a native struct whose three entries, uniffiFree, uniffiClone and getPrivateKeyDer, sit
 * in memory in FieldOrder order. It is built either from explicit entries or empty, and it can
 * take its entries from another instance. A by-value subclass is provided for passing the whole
 * struct by value.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

 /**
  * Swapping names here moves getPrivateKeyDer to another offset, so native code would read the
  * wrong entry.
  */
 @Structure.FieldOrder({"uniffiFree", "uniffiClone", "getPrivateKeyDer"})
public class UniffiVTableCallbackInterfaceKeyProvider extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceKeyProviderMethod0 getPrivateKeyDer;

    public UniffiVTableCallbackInterfaceKeyProvider(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceKeyProviderMethod0 getPrivateKeyDer) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.getPrivateKeyDer = getPrivateKeyDer;
    }
    public UniffiVTableCallbackInterfaceKeyProvider() {
        this(null, null, null);
    }
    
    // Structure.ByValue is a marker telling JNA to pass or return the struct's bytes directly
    // instead of a pointer to them.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceKeyProvider implements Structure.ByValue{
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceKeyProviderMethod0 getPrivateKeyDer) {
            super(uniffiFree, uniffiClone, getPrivateKeyDer);
        }
        public UniffiByValue() {
            super();
        }
        
    }public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceKeyProvider other) {
        // Only the Java fields change here; JNA syncs them into native memory on its next write of
        // this structure.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        getPrivateKeyDer = other.getPrivateKeyDer;
    }}
