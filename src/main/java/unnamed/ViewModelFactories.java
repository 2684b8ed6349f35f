package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * The view model factory of an injected activity, in place of Hilt's generated one. A view model
 * whose constructor takes only the plugin host, the plugin sessions, a context or the saved state
 * gets the app's single PluginHost2 (AppComponent) or its plugin sessions (PluginSessionManager), the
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
                    if (types.length == 0 || !Arrays.asList(SavedStateHandle.class, Context.class, PluginHost2.class,
                            PluginSessionManager.class).containsAll(Arrays.asList(types))) {
                        continue;
                    }
                    if (!Arrays.asList(types).contains(SavedStateHandle.class)) {
                        return modelClass.cast(newInstance(activity, constructor, null));
                    }
                    // Activity 1.2 passes no saved-state owner in the extras: the handle comes from
                    // the activity's registry, with the intent's extras as its defaults.
                    return new AbstractSavedStateViewModelFactory(activity, activity.getIntent().getExtras()) {
                        @Override
                        protected <V extends ViewModel> V create(String key, Class<V> type, SavedStateHandle handle) {
                            return type.cast(newInstance(activity, constructor, handle));
                        }
                    }.create(modelClass, extras);
                }
                return delegate.create(modelClass, extras);
            }
        };
    }

    static Object newInstance(ComponentActivity activity, Constructor<?> constructor, SavedStateHandle handle) {
        Class<?>[] types = constructor.getParameterTypes();
        Context context = activity.getApplicationContext();
        AppComponent component = (AppComponent) ApplicationLookup.resolveFromApplication(context, ComponentEntryPoint.class);
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == SavedStateHandle.class) {
                args[i] = handle;
            } else if (types[i] == Context.class) {
                args[i] = context;
            } else if (types[i] == PluginHost2.class) {
                args[i] = component.pluginSourceProvider.get();
            } else if (types[i] == PluginSessionManager.class) {
                args[i] = component.getRepository();
            }
        }
        try {
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + constructor.getDeclaringClass().getName(), e);
        }
    }
}
