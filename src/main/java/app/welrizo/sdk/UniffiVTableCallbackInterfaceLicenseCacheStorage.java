/*
 * Defines a five-entry native struct: uniffiFree and uniffiClone first, then clearCachedLicense,
 * loadCachedLicense and saveCachedLicense, placed by JNA in the FieldOrder sequence. The full
 * constructor sets every entry, the empty one leaves all five null, and uniffiSetValue$app
 * overwrites them from another instance. UniffiByValue reuses the layout when the struct itself,
 * not a pointer, must be passed.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

 /**
  * Offsets follow this list, not declaration order. For example, loadCachedLicense is the fourth
  * slot, after uniffiFree, uniffiClone and clearCachedLicense.
  */
 @Structure.FieldOrder({"uniffiFree", "uniffiClone", "clearCachedLicense", "loadCachedLicense", "saveCachedLicense"})
public class UniffiVTableCallbackInterfaceLicenseCacheStorage extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceLicenseCacheStorageMethod0 clearCachedLicense;
    public UniffiCallbackInterfaceLicenseCacheStorageMethod1 loadCachedLicense;
    public UniffiCallbackInterfaceLicenseCacheStorageMethod2 saveCachedLicense;

    public UniffiVTableCallbackInterfaceLicenseCacheStorage(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceLicenseCacheStorageMethod0 clearCachedLicense, UniffiCallbackInterfaceLicenseCacheStorageMethod1 loadCachedLicense, UniffiCallbackInterfaceLicenseCacheStorageMethod2 saveCachedLicense) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.clearCachedLicense = clearCachedLicense;
        this.loadCachedLicense = loadCachedLicense;
        this.saveCachedLicense = saveCachedLicense;
    }
    // The no-argument form is what JNA calls when it creates an instance itself; each of the five
    // entries stays null until assigned.
    public UniffiVTableCallbackInterfaceLicenseCacheStorage() {
        this(null, null, null, null, null);
    }
    
    // Marking the subclass ByValue changes only how JNA passes it; the field layout is inherited
    // unchanged.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceLicenseCacheStorage implements Structure.ByValue{
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceLicenseCacheStorageMethod0 clearCachedLicense, UniffiCallbackInterfaceLicenseCacheStorageMethod1 loadCachedLicense, UniffiCallbackInterfaceLicenseCacheStorageMethod2 saveCachedLicense) {
            super(uniffiFree, uniffiClone, clearCachedLicense, loadCachedLicense, saveCachedLicense);
        }
        public UniffiByValue() {
            super();
        }
        
    }public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceLicenseCacheStorage other) {
        // All five fields are copied as references in FieldOrder sequence; native memory is
        // updated only when JNA writes the structure.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        clearCachedLicense = other.clearCachedLicense;
        loadCachedLicense = other.loadCachedLicense;
        saveCachedLicense = other.saveCachedLicense;
    }}
