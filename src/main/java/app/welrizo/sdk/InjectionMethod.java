/*
 * Enumerates four injection methods (PASTE, TYPE, CLIPBOARD_ONLY and DRAG) in that declaration
 * order; getEntries returns the EnumEntries list built once from values().
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum InjectionMethod {
	PASTE,
	TYPE,
	CLIPBOARD_ONLY,
	DRAG;
	
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	public static final Companion Companion = new Companion(null);

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
