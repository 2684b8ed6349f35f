/*
 * Defines a seven-entry native struct: uniffiFree and uniffiClone, then five entries for
 * connectivity changes, echo, data exchange and pushing one or several files. JNA maps the fields
 * to memory in FieldOrder sequence, so a native reader sees onPushFiles as the seventh slot. The
 * full constructor sets each entry, the empty one leaves all seven null, and uniffiSetValue$app
 * copies all seven from another instance. UniffiByValue lets the whole struct be passed by value.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * The list order, not the names, decides which slot native code reads; adding a field requires
 * adding its name here in the matching position.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onDeviceConnectivityChanged", "onEcho", "onExchangeData", "onPushFile", "onPushFiles"})
public class UniffiVTableCallbackInterfaceNearbySyncObserver extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceNearbySyncObserverMethod0 onDeviceConnectivityChanged;
    public UniffiCallbackInterfaceNearbySyncObserverMethod1 onEcho;
    public UniffiCallbackInterfaceNearbySyncObserverMethod2 onExchangeData;
    public UniffiCallbackInterfaceNearbySyncObserverMethod3 onPushFile;
    public UniffiCallbackInterfaceNearbySyncObserverMethod4 onPushFiles;

    public UniffiVTableCallbackInterfaceNearbySyncObserver(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceNearbySyncObserverMethod0 onDeviceConnectivityChanged, UniffiCallbackInterfaceNearbySyncObserverMethod1 onEcho, UniffiCallbackInterfaceNearbySyncObserverMethod2 onExchangeData, UniffiCallbackInterfaceNearbySyncObserverMethod3 onPushFile, UniffiCallbackInterfaceNearbySyncObserverMethod4 onPushFiles) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.onDeviceConnectivityChanged = onDeviceConnectivityChanged;
        this.onEcho = onEcho;
        this.onExchangeData = onExchangeData;
        this.onPushFile = onPushFile;
        this.onPushFiles = onPushFiles;
    }
    public UniffiVTableCallbackInterfaceNearbySyncObserver() {
        // Seven nulls, one per entry, so JNA can create an empty instance through the no-argument
        // form.
        this(null, null, null, null, null, null, null);
    }
    
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceNearbySyncObserver implements Structure.ByValue{
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceNearbySyncObserverMethod0 onDeviceConnectivityChanged, UniffiCallbackInterfaceNearbySyncObserverMethod1 onEcho, UniffiCallbackInterfaceNearbySyncObserverMethod2 onExchangeData, UniffiCallbackInterfaceNearbySyncObserverMethod3 onPushFile, UniffiCallbackInterfaceNearbySyncObserverMethod4 onPushFiles) {
            super(uniffiFree, uniffiClone, onDeviceConnectivityChanged, onEcho, onExchangeData, onPushFile, onPushFiles);
        }
        /**
         * The empty body still runs the parent's no-argument constructor implicitly, so all seven
         * entries start null, just as in the other by-value forms.
         */
        public UniffiByValue() {}
        
    }public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceNearbySyncObserver other) {
        // Each of the seven references is copied; the native copy of the struct is updated only
        // when JNA next writes it.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        onDeviceConnectivityChanged = other.onDeviceConnectivityChanged;
        onEcho = other.onEcho;
        onExchangeData = other.onExchangeData;
        onPushFile = other.onPushFile;
        onPushFiles = other.onPushFiles;
    }}
