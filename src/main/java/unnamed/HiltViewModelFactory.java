/*
 * Builds view-model instances in one of two ways, chosen by the kind byte given at construction.
 * Kind 0 fetches a component from the source activity host and wraps it with the creation extras
 * in a new factory object. Any other kind reads component parts from a holder and gathers fifteen
 * provider slots into a map that is looked up by class name. It then either calls a plain provider
 * or passes an assisted factory to the creation callback taken from the extras, and finally ties a
 * keep-alive collector to the new instance.
 */
package unnamed;

import java.io.Closeable;
import java.util.Map;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function1;

public final class HiltViewModelFactory implements ViewModelFactory {
  /**
   * Selects the branch in create: 0 takes the activity path and any other value takes the holder
   * path; source must be of the matching type or the cast fails.
   */
  public final byte kind;
  public final Object source;

  public HiltViewModelFactory(Object source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final ViewModelInstance create(Class modelClass, CreationExtras extras) {
    switch (this.kind) {
      case 0:
        {
          BoundsWithType callback = new BoundsWithType(extras);
          ActivityHost host = (ActivityHost) this.source;
          AppComponent active =
              ((AppComponent) (ComponentEntryPoint) EntryPoints.get(host, ComponentEntryPoint.class)).self;
          ComponentKey component = new ComponentKey(active);
          return new ViewModelImplFactory(component, callback);
        }
      default:
        {
          CloseableCollector keepAlive = new CloseableCollector();
          MultiServiceHolder multiSource = (MultiServiceHolder) this.source;
          // The holder's extra field is overwritten from these extras before the slot array is
          // built, so each call builds from the saved state of its own extras.
          multiSource.extra = TextEscaper.fromExtras(extras);
          SlotArray arr = new SlotArray(
              (AppComponent) multiSource.payload,
              (ComponentKey) multiSource.store,
              (SavedStateHandle) multiSource.extra);
          SlotArray bridge =
              (SlotArray) (SlotEntryPoint) ComponentUnwrapper.castComponent(arr, SlotEntryPoint.class);

          // The expected size matches the fifteen entries added below.
          SizeChecks.checkNonnegative(15, "expectedSize");
          MultiTypeHolder builder = new MultiTypeHolder(15);
          builder.putEntry("", bridge.slot0);
          builder.putEntry("", bridge.slot1);
          builder.putEntry("", bridge.slot2);
          builder.putEntry("", bridge.slot3);
          builder.putEntry("", bridge.slot4);
          builder.putEntry("", bridge.slot5);
          builder.putEntry("", bridge.slot6);
          builder.putEntry("", bridge.slot7);
          builder.putEntry("", bridge.slot8);
          builder.putEntry("", bridge.slot9);
          builder.putEntry("", bridge.slot10);
          builder.putEntry("", bridge.slot11);
          builder.putEntry("", bridge.slot12);
          builder.putEntry("", bridge.slot13);
          builder.putEntry("", bridge.slot14);

          Map factoryMap =
              builder.getParcelable(true);

          String className = modelClass.getName();
          ViewModelProviderHolder viewModelProvider =
              (ViewModelProviderHolder) factoryMap.get(className);

          ExtrasKey key = ViewModelKeys.creationCallbackKey;
          Function1 creationCallback = (Function1) extras.map.get(key);

          ((SlotEntryPoint)
              ComponentUnwrapper.castComponent(arr, SlotEntryPoint.class)).getClass();
          Object assistedFactory = ViewModelClasses.assistedFactories.get(modelClass);

          ViewModelInstance instance = null;

          // Four outcomes follow. With no assisted factory, a callback is an error and a missing
          // provider is an error. An assisted factory together with a provider throws
          // AssertionError, and an assisted factory without a callback is an error. Otherwise the
          // callback is invoked with the factory.
          if (assistedFactory == null) {
            if (creationCallback != null) {
              ErrorUtils.illegalState(modelClass.getName(),
                  " does not have an assisted factory specified in @HiltViewModel.",
                  "Found creation callback but class ");
              return instance;
            }

            if (viewModelProvider == null) {
              ErrorUtils.illegalState(modelClass.getName(),
                  " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                  "Expected the @HiltViewModel-annotated class ");
              return instance;
            }

            instance = ((ViewModelInstance) viewModelProvider.get());
          } else {
            if (viewModelProvider != null) {
              throw new AssertionError(
                  "Found the @HiltViewModel-annotated class " + modelClass.getName()
                      + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            }

            if (creationCallback == null) {
              ErrorUtils.illegalState(modelClass.getName(),
                  " using @AssistedInject but no creation callback was provided in CreationExtras.",
                  "Found @HiltViewModel-annotated class ");
              return instance;
            }

            Object createdViewModel = creationCallback.invoke(assistedFactory);
            instance = ((ViewModelInstance) createdViewModel);
          }

          // The collector's release runs when the instance's closeable registry closes, tying the
          // collector's lifetime to the view model.
          Closeable closeable = keepAlive::release;
          CloseableRegistry registry = instance.impl;
          // A cleared registry closes new closeables right away.
          if (registry.cleared) {
            CloseableRegistry.closeWithRuntimeException(closeable);
          } else {
            synchronized (registry.lock) {
              registry.closeables.add(closeable);
            }
          }

          return instance;
        }
    }
  }
}
