package unnamed;

import android.content.Context;

/**
 * The kind byte picks what get builds, and each call builds a new object.
 */
public final class ServiceProvider implements Provider {
   public final byte kind;
   public final Provider contextProvider;
   public final Provider configProvider;
   public final Provider dependencyProvider;

   public ServiceProvider(Provider contextProvider, Provider configProvider, Provider dependencyProvider, byte kind) {
      this.kind = kind;
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.dependencyProvider = dependencyProvider;
   }

   public final Object get() {
      switch(this.kind) {
         // The context is read from ContextHolder.instance without calling get, the settings come
         // from configProvider.get, and the store from StoreProvider.get; 11 and false are passed
         // as fixed values.
         case 0:
            Provider provider1 = this.contextProvider;
            Provider provider2 = this.configProvider;
            Provider provider3 = this.dependencyProvider;
            return new ClipRequest((Context)((ContextHolder)provider1).instance, (ClipSettings)provider2.get(), (Store)((StoreProvider)provider3).get(), (byte)11, false);
         default:
            // Any kind other than 0 builds a RuntimeHolder from a new AppHelper and SetupSupport
            // plus three values from the providers. Each provider field is cast to a specific
            // provider class first, so a provider of another class throws ClassCastException.
            AppHelper info = new AppHelper((byte)29);
            SetupSupport supportsPrimaryAndFallbackSim = new SetupSupport((byte)28);
            ExecutorBundle bundle = (ExecutorBundle)((ExecutorBundleProvider)this.contextProvider).get();
            QuickPanelNotifier service = (QuickPanelNotifier)((ServiceBundleProvider)this.configProvider).get();
            ScriptScope scope = (ScriptScope)((ScriptScopeProvider)this.dependencyProvider).get();
            return new RuntimeHolder(info, supportsPrimaryAndFallbackSim, bundle, service, scope);
      }
   }
}
