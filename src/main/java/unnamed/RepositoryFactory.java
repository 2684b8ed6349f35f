/*
 * Builds one of four components from an options object, chosen by the kind3 byte. Each branch
 * casts obj to its own options type, then takes an application context and an ExecutorProvider
 * from the shared ComponentRegistry and returns a new component built from them. Kinds 0 and 2 and
 * the default branch also build a source object from the context and the options. Any kind other
 * than 0, 1 or 2 takes the default branch.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Encoding;

import java.util.ArrayList;

public final class RepositoryFactory extends BaseInjector {
    public final byte kind3;

    public RepositoryFactory(byte i) {
        // The base class always receives kind 5, while the constructor argument is kept separately
        // in kind3.
        super((byte) 5);
        this.kind3 = i;
    }

    @Override
    public final Object encodeValue(Object obj) {
        switch (this.kind3) {
            case 0: {
                // If obj is not of the type this kind expects, the cast throws ClassCastException
                // before any component is built.
                AdapterItemOptions options = (AdapterItemOptions) obj;
                Object lock = AdapterItem.LOCK;
                ComponentRegistry registry = ComponentRegistry.getInstance();
                Context context = ComponentRegistry.getInstance().getContext();
                AdapterItemSource source = new AdapterItemSource(context, options);
                Context appContext = registry.getContext();
                ExecutorProvider executorProvider = (ExecutorProvider) registry.get(ExecutorProvider.class);
                return new AdapterItem(appContext, executorProvider, source);
            }
            case 1: {
                MlKitLoggingOptions2 options = (MlKitLoggingOptions2) obj;
                Object lock = TopicMessage.LOCK;
                ComponentRegistry registry = ComponentRegistry.getInstance();
                Context context = ComponentRegistry.getInstance().getContext();
                ArrayList<KindedFactory> list = new ArrayList<>();
                // getClass on options throws NullPointerException when options is null, so null
                // input fails before any transport setup.
                options.getClass();
                KindedFactory factory = new KindedFactory((byte) 18);
                TransportTarget target = TransportTarget.DEFAULT;
                // TransportManager is initialized with the context before its instance is asked
                // for a factory for the default target.
                TransportManager.initialize(context);
                TransportManager.getInstance().newFactory(target);
                TransportTarget.ENCODINGS.contains(Encoding.of("json"));
                list.add(factory);
                Context appContext = registry.getContext();
                ExecutorProvider executorProvider = (ExecutorProvider) registry.get(ExecutorProvider.class);
                return new TopicMessage(appContext, executorProvider);
            }
            case 2: {
                MlKitLoggingOptions options = (MlKitLoggingOptions) obj;
                Object lock = RetryPolicy2.LOCK;
                ComponentRegistry registry = ComponentRegistry.getInstance();
                Context context = ComponentRegistry.getInstance().getContext();
                RetryPolicySource source = new RetryPolicySource(context, options);
                // Unlike kind 0, RetryPolicy2 also receives options.name.
                String name = options.name;
                Context appContext = registry.getContext();
                ExecutorProvider executorProvider = (ExecutorProvider) registry.get(ExecutorProvider.class);
                return new RetryPolicy2(appContext, executorProvider, source, name);
            }
            default: {
                ListenerRequestOptions options = (ListenerRequestOptions) obj;
                Object lock = ListenerRequest.LOCK;
                ComponentRegistry registry = ComponentRegistry.getInstance();
                Context context = ComponentRegistry.getInstance().getContext();
                ListenerRequestSource source = new ListenerRequestSource(context, options);
                // As with kind 2, the component also receives options.name.
                String name = options.name;
                Context appContext = registry.getContext();
                ExecutorProvider executorProvider = (ExecutorProvider) registry.get(ExecutorProvider.class);
                return new ListenerRequest(appContext, executorProvider, source, name);
            }
        }
    }
}
