/*
 * Enumerates six integrity issue kinds, from ORPHAN_BUNDLE to CLOUD_MISSING; getEntries returns an
 * EnumEntries list created once from values(), so it follows declaration order.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum IntegrityIssueKind {
	ORPHAN_BUNDLE,
	DANGLING_ROW,
	ORPHAN_ICON,
	CORRUPT_BUNDLE,
	CLOUD_ORPHAN,
	CLOUD_MISSING;
	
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
