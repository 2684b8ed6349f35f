/*
 * Provides one shared ServiceHolderImpl, created when this class is first loaded.
 */
package unnamed;

public abstract class ServiceHolder3 {

    public static final ServiceHolderImpl INSTANCE = new ServiceHolderImpl();
}
