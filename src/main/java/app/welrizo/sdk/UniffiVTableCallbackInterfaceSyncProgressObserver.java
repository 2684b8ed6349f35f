/*
 * Defines for JNA a three-slot native table whose single operation, onSyncProgress, follows
 * uniffiFree and uniffiClone. It is set up through a constructor or by copying another table with
 * uniffiSetValue$app.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * Order here defines the native layout; a missing or extra name makes JNA reject the struct.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onSyncProgress"})
public class UniffiVTableCallbackInterfaceSyncProgressObserver extends Structure {
	public UniffiCallbackInterfaceFree uniffiFree;
	public UniffiCallbackInterfaceClone uniffiClone;
	public UniffiCallbackInterfaceSyncProgressObserverMethod0 onSyncProgress;

	public UniffiVTableCallbackInterfaceSyncProgressObserver(UniffiCallbackInterfaceFree uniffiFree,
			UniffiCallbackInterfaceClone uniffiClone,
			UniffiCallbackInterfaceSyncProgressObserverMethod0 onSyncProgress) {
		super();
		this.uniffiFree = uniffiFree;
		this.uniffiClone = uniffiClone;
		this.onSyncProgress = onSyncProgress;
	}

	public UniffiVTableCallbackInterfaceSyncProgressObserver() {
		this(null, null, null);
	}

	// Tagged with Structure.ByValue so JNA copies all three slots into a call instead of passing
	// their address.
	public static final class UniffiByValue extends UniffiVTableCallbackInterfaceSyncProgressObserver
			implements ByValue {
		public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree,
				UniffiCallbackInterfaceClone uniffiClone,
				UniffiCallbackInterfaceSyncProgressObserverMethod0 onSyncProgress) {
			super(uniffiFree, uniffiClone, onSyncProgress);
		}

		public UniffiByValue() {
			this(null, null, null);
		}
	}

	// Takes the slot references from other; a null other throws before any field changes.
	public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceSyncProgressObserver other) {
		uniffiFree = other.uniffiFree;
		uniffiClone = other.uniffiClone;
		onSyncProgress = other.onSyncProgress;
	}
}
