/*
 * Describes for JNA a native callback table with a progress entry and a free entry, laid out in
 * the order FieldOrder gives.
 */
package app.welrizo.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("onProgress", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceNearbySyncProgressObserver(
    @JvmField internal var onProgress: UniffiCallbackInterfaceNearbySyncProgressObserverMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * By-value form, so the table can be passed as a struct rather than a pointer.
     */
    class UniffiByValue(
        onProgress: UniffiCallbackInterfaceNearbySyncProgressObserverMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceNearbySyncProgressObserver(onProgress,uniffiFree,), Structure.ByValue

    /**
     * Copies both callback entries from another table into this one.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceNearbySyncProgressObserver) {
        onProgress = other.onProgress
        uniffiFree = other.uniffiFree
    }

}
