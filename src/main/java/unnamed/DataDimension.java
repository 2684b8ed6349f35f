/*
 * Enumerates the three dimensions data can be grouped by, and maps each one to a localized label
 * from string resources.
 */
package unnamed;

import android.content.Context;

import app.welrizo.v1.R;

import java.util.List;

public enum DataDimension {
	ContentType,
	SourceApp,
	Time;

	public static final Companion Companion = new Companion();

	/**
	 * Lists every dimension in declaration order.
	 */
	public static final List ALL_DIMENSIONS = ListUtils.listOf(new DataDimension[]{
			ContentType,
			SourceApp,
			Time
	});

	public final String getLabel(Context context) {
		String string;
		// Dispatches on ordinal, so the cases must follow the declaration order ContentType,
		// SourceApp, Time; getClass on the loaded string throws NullPointerException if it is
		// null.
		switch (this.ordinal()) {
			case 0: {
				string = context.getString(R.string.data_manager_dimension_type);
				string.getClass();
				return string;
			}

			case 1: {
				string = context.getString(R.string.data_manager_dimension_source_app);
				string.getClass();
				return string;
			}

			case 2: {
				string = context.getString(R.string.data_manager_dimension_time);
				string.getClass();
				return string;
			}

			// Not reached while the enum has only three constants.
			default:
				Unreachable.fail();
				return null;
		}
	}

	public static final class Companion {
	}
}
