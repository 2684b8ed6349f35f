/*
 * Loading this class registers an InitCallback with the registry in StateHolder3. `instance` holds
 * the SDK handle.
 */
package unnamed;

public abstract class SdkInitializer {
    
    public static volatile SdkHandle instance;
    
    static {
        StateHolder3.INSTANCE.registry.initialize(InitConfig.create(),
                new RegisterAction(new InitCallback((byte) 3), (byte) 1));
    }
}
