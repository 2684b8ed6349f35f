/*
 * Abstract ElementBase subtype that adds one public listener, null until assigned.
 */
package unnamed;

public abstract class AbstractSyncTask extends ElementBase {

    public PreserveAspectRatio listener = null;
}
