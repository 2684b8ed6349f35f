/*
 * A single class implements several single-method interfaces and picks its behaviour from a type
 * byte fixed at construction. The static instances cover types 2, 3, 5, 6, 8, 10 to 15 and 17.
 * create builds a component from a ConfigState2, and get reads a measurement or feature flag
 * value. convert, accept and apply ignore the type and cast their argument directly.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.List;

public final class MultiTypeDispatcher implements StringConverter, ResultConsumer, LazySupplier, Transformer2, ComponentCreator {
    public static final MultiTypeDispatcher TYPE_2_INSTANCE = new MultiTypeDispatcher((byte) 2);
    public static final MultiTypeDispatcher TYPE_3_INSTANCE = new MultiTypeDispatcher((byte) 3);
    public static final MultiTypeDispatcher TYPE_5_INSTANCE = new MultiTypeDispatcher((byte) 5);
    public static final MultiTypeDispatcher TYPE_6_INSTANCE = new MultiTypeDispatcher((byte) 6);
    public static final MultiTypeDispatcher TYPE_8_INSTANCE = new MultiTypeDispatcher((byte) 8);
    public static final MultiTypeDispatcher TYPE_10_INSTANCE = new MultiTypeDispatcher((byte) 10);
    public static final MultiTypeDispatcher TYPE_11_INSTANCE = new MultiTypeDispatcher((byte) 11);
    public static final MultiTypeDispatcher TYPE_12_INSTANCE = new MultiTypeDispatcher((byte) 12);
    public static final MultiTypeDispatcher TYPE_13_INSTANCE = new MultiTypeDispatcher((byte) 13);
    public static final MultiTypeDispatcher TYPE_14_INSTANCE = new MultiTypeDispatcher((byte) 14);
    public static final MultiTypeDispatcher TYPE_15_INSTANCE = new MultiTypeDispatcher((byte) 15);
    public static final MultiTypeDispatcher TYPE_17_INSTANCE = new MultiTypeDispatcher((byte) 17);

    /**
     * Selects the branch in both create and get. A value with no case of its own falls to that
     * switch's default branch.
     */
    public final byte type;

    public MultiTypeDispatcher(byte typeIndex) {
        this.type = typeIndex;
    }

    @Override
    public final String convert(Object component) {
        // The cast has no check, so a component that is not a PluginLayoutInfo throws a
        // ClassCastException.
        return ((PluginLayoutInfo) component).getKey();
    }

    @Override
    public final void accept(Object taskData, Object taskSource) {
        CompletionSink completionSource = (CompletionSink) taskSource;
        ClientRequest request = (ClientRequest) taskData;
        int clientVersion = ServiceConstants.CLIENT_VERSION;
    }

    @Override
    public final Object apply(Object entity) {
        // Unwraps a ClipSettingsMessage into its value. Any other entity type fails the cast.
        return ((ClipSettingsMessage) entity).getValue();
    }

    @Override
    public final Object create(ConfigState2 configState) {
        // Types 1, 2, 4, 7 and 16 have their own cases. Every other type reaches the default
        // branch, which builds a ContextScopedRegistry from the MlKitContext, and that includes
        // the static instances meant for get.
        switch (this.type) {
            case 1: {
                MlKitContext firebaseApp = (MlKitContext) configState.get(MlKitContext.class);
                return new ComponentTask((byte) 0);
            }
            case 2:
                return AnalyticsConnectorRegistrar.zza(configState);
            case 4: {
                MlKitContext mlKitContext = (MlKitContext) configState.get(MlKitContext.class);
                return new ContextComponent(mlKitContext);
            }
            case 7: {
                // Cases 7 and 16 hand the provider itself to the new object, rather than a value
                // read from it.
                DependencyProvider bufferProvider = configState.getProvider(LoaderDependency.class);
                return new ProviderBackedLoader(bufferProvider);
            }
            case 16: {
                DependencyProvider jsonClient = configState.getProvider(ClientDependency.class);
                return new ProviderBackedClient(jsonClient);
            }
            default: {
                MlKitContext mlKitContext = (MlKitContext) configState.get(MlKitContext.class);
                return new ContextScopedRegistry(mlKitContext);
            }
        }
    }

    @Override
    public final Object get() {
        // Types 3, 5, 6, 8, 10, 11 and 14 each call their supplier's get and then build a named
        // flag through a factory, with a numeric index and a default value. Types 12 and 13 read
        // static flags after reading the supplier's delegate instance. Any other type reads
        // DefaultFlagValues.enabled.
        switch (this.type) {
            case 3: {
                List flagList = MeasurementConfig.flagList;
                MeasurementFlagSupplier.INSTANCE.get();
                return (String) MeasurementFlagValues.factory.createString(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            }
            case 5: {
                List flagList = MeasurementConfig.flagList;
                MeasurementFlagSupplier.INSTANCE.get();
                return (Long) MeasurementFlagValues.factory.createLong(21600000L, 43, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 6: {
                List flagList = MeasurementConfig.flagList;
                MeasurementFlagSupplier.INSTANCE.get();
                return (Long) MeasurementFlagValues.factory.createLong(3600000L, 79, "measurement.upload.window_interval").get();
            }
            case 8: {
                List flagList = MeasurementConfig.flagList;
                MeasurementFlagSupplier.INSTANCE.get();
                return (Long) MeasurementFlagValues.factory.createLong(1000L, 38, "measurement.service_client.reconnect_millis").get();
            }
            case 10: {
                List flagList = MeasurementConfig.flagList;
                MeasurementFlagSupplier.INSTANCE.get();
                return (String) MeasurementFlagValues.factory.createString(60, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 11: {
                List flagList = MeasurementConfig.flagList;
                MeasurementFlagSupplier.INSTANCE.get();
                // Narrowing the long flag to int keeps the default of 16 as it is. A stored value
                // outside the int range would wrap, following Java's long-to-int cast.
                return (int) ((Long) MeasurementFlagValues.factory.createLong(16L, 54, "measurement.rb.attribution.max_retry_delay_seconds").get())
                        .longValue();
            }
            case 12: {
                List flagList = MeasurementConfig.flagList;
                // Case 12 returns the static enabled flag of ToggleFlagValues.
                ToggleFlagValues toggleFlags = (ToggleFlagValues) ToggleFlagSupplier.INSTANCE.delegate.instance;
                return (Boolean) ToggleFlagValues.enabled.get();
            }
            case 13: {
                List flagList = MeasurementConfig.flagList;
                LimitFlagValues limitFlags = (LimitFlagValues) LimitFlagSupplier.INSTANCE.delegate.instance;
                // Like case 11, this narrows the long limit to int with a plain cast.
                return (int) ((Long) LimitFlagValues.limit.get()).longValue();
            }
            case 14: {
                List flagList = MeasurementConfig.flagList;
                AttributionFlagSupplier.INSTANCE.get();
                // Case 14 reads from AttributionFlagValues instead, with a boolean default of
                // true.
                return (Boolean) AttributionFlagValues.factory.createBoolean(8, "measurement.rb.attribution.uuid_generation", true).get();
            }
            default: {
                DefaultFlagValues defaultFlags = (DefaultFlagValues) DefaultFlagSupplier.INSTANCE.delegate.instance;
                boolean isEnabled = (Boolean) DefaultFlagValues.enabled.get();
                // Re-boxes the flag into a new Boolean object, not the cached Boolean.TRUE or
                // FALSE.
                return new Boolean(isEnabled);
            }
        }
    }
}
