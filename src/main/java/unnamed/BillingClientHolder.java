/*
 * Builds a holder of billing-related providers from an Android context and five dependencies,
 * rejecting any null with a message that names it. Each dependency is wrapped with Providers.of;
 * the storage component is first wrapped in a MessageWriter. Two factories, a BillingRepository
 * and a PluginRepository, are then built on the same context and share the settings and network
 * providers. A static initialize step can install an EmptyResult into BillingState when nothing is
 * set yet.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class BillingClientHolder {

    /**
     * Stays empty in the shown code; initialize only reads it, and takes the EmptyResult path
     * while it is unset.
     */
    public static final AtomicReference instanceRef;

    public static final Provider defaultProvider;

    public static final Object INSTANCE_LOCK;

    public static volatile BillingClientHolder instance;

    public final BillingRepository clientFactory;

    public final Context context;

    public final Provider configProvider;

    public final Provider dispatchProvider;

    /**
     * Built from the byte 19 and kept as the mutex field; no shown method uses it.
     */
    public final ConfigBuilder2 mutex;

    public final PluginRepository serviceFactory;

    public final Provider settingsProvider;

    public final Provider networkProvider;

    public final Provider storageProvider;

    static {
        // The lock object, the empty reference and the default provider are created once, when the
        // class is first loaded.
        Object lock = new Object();
        INSTANCE_LOCK = lock;
        instanceRef = new AtomicReference();
        defaultProvider = Providers.of(Defaults.PROVIDER);
    }

    public BillingClientHolder(Context context, Provider scheduler, Provider clock, CompositeDelegate component, Provider userPlan, SingleCharState settings) {
        // Only the application context is kept, so the holder does not hold on to the caller's own
        // context; a null application context fails at once.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            throw new NullPointerException("context.applicationContext is null!");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null!");
        }
        if (clock == null) {
            throw new NullPointerException("clock is null!");
        }
        if (component == null) {
            throw new NullPointerException("storageComponent is null!");
        }
        if (userPlan == null) {
            throw new NullPointerException("userPlan is null!");
        }
        if (settings == null) {
            throw new NullPointerException("settings is null!");
        }
        this.mutex = new ConfigBuilder2((byte) 19);
        this.context = appContext;
        // The scheduler argument ends up in settingsProvider and the clock in networkProvider, so
        // getScheduler reads the scheduler back from settingsProvider.
        this.settingsProvider = Providers.of(scheduler);
        this.networkProvider = Providers.of(clock);
        this.storageProvider = Providers.of(new MessageWriter(component, (byte) 6));
        this.dispatchProvider = Providers.of(userPlan);
        // Must follow the provider assignments above, because the repository takes the providers
        // as arguments and would get nulls otherwise.
        this.clientFactory = new BillingRepository(this.context, this.settingsProvider, this.dispatchProvider, this.networkProvider);
        this.configProvider = Providers.of(settings);
        this.serviceFactory = new PluginRepository(this.context, this.settingsProvider, this.storageProvider, this.networkProvider);
    }

    public static void initialize() {
        // The null check and assignment below run after this block has exited.
        synchronized (BillingState.LOCK) {
        }
        // Installs an EmptyResult only while instanceRef is unset and BillingState has no
        // instance, so repeated calls leave an existing instance in place.
        if (instanceRef.get() == null && BillingState.instance == null) {
            BillingState.instance = new EmptyResult();
        }
    }

    public final ScheduledService getScheduler() {
        // Casts whatever the settings provider yields, which is the scheduler passed to the
        // constructor.
        return (ScheduledService)this.settingsProvider.get();
    }
}
