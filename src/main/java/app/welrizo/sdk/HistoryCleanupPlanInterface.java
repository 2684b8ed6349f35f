package app.welrizo.sdk;

import java.util.List;

/**
 * Calls that HistoryCleanupPlan forwards to its native handle.
 */
public interface HistoryCleanupPlanInterface {

	long count_s_VKNKU();

	boolean capped();

	List<String> sampleIds();

	// Qualified, since the field shares its name with the nested class
	public static final Companion Companion = HistoryCleanupPlanInterface.Companion.$$INSTANCE;

	final class Companion {
		static final Companion $$INSTANCE = new Companion();
		private Companion() {
		}
	}
}
