package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum IntegrityIssueKind {
	ORPHAN_BUNDLE,
	DANGLING_ROW,
	ORPHAN_ICON,
	CORRUPT_BUNDLE,
	CLOUD_ORPHAN,
	CLOUD_MISSING;
	
	/**
	 * Built once from values(); entries follow the declaration order of the issue kinds.
	 */
	private static final ExtraList $ENTRIES = EnumWrapperFactory.wrapEnums(values());
	public static final Companion Companion = new Companion(null);

	public static ExtraList getEntries() {
		return $ENTRIES;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(ConstructorMarker marker) {
			this();
		}
	}
}
