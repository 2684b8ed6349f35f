/*
 * Holds one eagerly created SharedInstance in INSTANCE; the static block never assigns the
 * volatile instance field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedInstance {
	public static final SharedInstance INSTANCE;
	public static volatile SharedInstance instance;

	static {
		SharedInstance instance = new SharedInstance();
		Map map = Collections.EMPTY_MAP;
		INSTANCE = instance;
	}
}
