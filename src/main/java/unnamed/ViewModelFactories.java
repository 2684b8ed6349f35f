package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * The view model factory of an injected activity, in place of Hilt's generated one. A view model
 * whose constructor takes the plugin host gets the app's single PluginHost2 (AppComponent), the
 * application context and the saved-state handle where its constructor asks for them; the
 * activity's own factory creates all others.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (!Arrays.asList(types).contains(PluginHost2.class)) {
                        continue;
                    }
                    Context context = activity.getApplicationContext();
                    Object[] args = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        if (types[i] == SavedStateHandle.class) {
                            args[i] = SavedStateHandleSupport.createSavedStateHandle(extras);
                        } else if (types[i] == Context.class) {
                            args[i] = context;
                        } else if (types[i] == PluginHost2.class) {
                            AppComponent component = (AppComponent) ApplicationLookup.resolveFromApplication(context, ComponentEntryPoint.class);
                            args[i] = component.pluginSourceProvider.get();
                        }
                    }
                    try {
                        return modelClass.cast(constructor.newInstance(args));
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Cannot create " + modelClass.getName(), e);
                    }
                }
                return delegate.create(modelClass, extras);
            }
        };
    }

    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return forActivity(activity, delegate);
    }
}
