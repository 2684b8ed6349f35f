/*
 * Creates ViewModel instances from a class object. Classes assignable to ApplicationComponent are
 * built reflectively through a constructor taking an Application; other classes go to
 * ViewModelInstances.createDefault. The Application comes from the constructor field or, when that
 * is null, from the CreationExtras entry under applicationKey; the field wins when both exist.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory extends ViewModelFactoryBase {
    public static ViewModelFactory sharedInstance;
    /**
     * Key under which the Application is looked up in CreationExtras.map.
     */
    public static final SetupSupport applicationKey = new SetupSupport((byte) 29);
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // Without an Application this overload cannot build anything; callers must use the
        // overload taking CreationExtras.
        WindowHelper.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    public final ViewModel createWithApplication(Class cls, Application application) {
        if (ApplicationComponent.class.isAssignableFrom(cls)) {
            ViewModel viewModel;
            try {
                // Needs a public constructor with one Application parameter; each reflective
                // failure is rethrown through WindowHelper.throwRuntime with "Cannot create an
                // instance of " and the class name.
                viewModel = (ViewModel) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                WindowHelper.throwRuntime(SharedHelpers.concatClassName(cls, "Cannot create an instance of "), e);
                return null;
            } catch (IllegalAccessException e2) {
                WindowHelper.throwRuntime(SharedHelpers.concatClassName(cls, "Cannot create an instance of "), e2);
                return null;
            } catch (InstantiationException e3) {
                WindowHelper.throwRuntime(SharedHelpers.concatClassName(cls, "Cannot create an instance of "), e3);
                return null;
            } catch (InvocationTargetException e4) {
                WindowHelper.throwRuntime(SharedHelpers.concatClassName(cls, "Cannot create an instance of "), e4);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        }
        return ViewModelInstances.createDefault(cls);
    }

    @Override
    // unnamed.ViewModelFactoryBase
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.application != null) {
            return create(modelClass);
        }
        Application application = (Application) extras.map.get(applicationKey);
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // With no Application from either source, only classes outside ApplicationComponent can
        // still be created.
        if (ApplicationComponent.class.isAssignableFrom(modelClass)) {
            WindowHelper.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ViewModelInstances.createDefault(modelClass);
    }
}
