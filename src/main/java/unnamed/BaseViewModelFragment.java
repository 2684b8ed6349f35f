/*
 * Base fragment that inflates the subclass's layout and resolves its view model from the
 * subclass's generic type argument. It then hands control to onViewModelReady. onAttach must run
 * before getRequiredActivity is used, and onViewCreated must run before getViewModel, or the
 * uninitialized-property error is raised. Once the fragment resumes, a PageTaskRunnable is posted
 * on the main-looper handler after getPostDelay milliseconds. onDestroyView removes every pending
 * message, so that task cannot run against a destroyed view.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewModelFragment<VM extends BaseViewModel> extends ArgsProvider {
    public BaseViewModel viewModel;
    public BindingHost activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean attached = true;

    public abstract void initViews();

    @Override
    public final void onAttach(BindingHost activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // getClass() throws NullPointerException for a null inflater before inflate is reached.
        inflater.getClass();
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract int getLayoutId();

    public boolean shouldPostDelay() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The task is posted only when the lifecycle reports STARTED and attached is true;
        // subclasses change the wait by overriding getPostDelay.
        if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED &&
                attached) {
            PageTaskRunnable task = new PageTaskRunnable(this, (byte) 4);
            long delay = getPostDelay();
            handler.postDelayed(task, delay);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        this.attached = true;
        ViewModelProvider provider = new ViewModelProvider(this);
        // The view model class is the first type argument of the concrete subclass
        Type genericSuperclass = getClass().getGenericSuperclass();
        genericSuperclass.getClass();
        // Requires the direct superclass of the concrete class to be parameterized with the view
        // model class as its first argument; otherwise the cast to ParameterizedType or Class
        // throws ClassCastException.
        Class viewModelClass = (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        viewModelClass.getClass();
        // getCanonicalName is null for local and anonymous classes, which falls through to the
        // IllegalArgument path below.
        String key = viewModelClass.getCanonicalName();
        if (key != null) {
            // The key matches the default key ViewModelProvider.get(Class) builds, so this
            // fragment gets the same instance a plain get(viewModelClass) would return.
            this.viewModel = (BaseViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), viewModelClass);
            // onViewModelReady runs only after viewModel is assigned, so subclasses may call
            // getViewModel inside it.
            onViewModelReady(bundle);
            return;
        }
        WindowHelper.throwIllegalArgument(
                "Local and anonymous classes can not be ViewModels");
    }

    public abstract void onViewModelReady(Bundle bundle);

    public final BindingHost getRequiredActivity() {
        BindingHost activity = this.activity;
        if (activity != null) {
            return activity;
        }
        ViewDragCallback.throwUninitialized("mActivity");
        throw null;
    }

    public final BaseViewModel getViewModel() {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        ViewDragCallback.throwUninitialized("mViewModel");
        throw null;
    }

    /** The view model, typed as the subclass declares it. */
    @SuppressWarnings("unchecked")
    public final VM requireViewModel() {
        // The cast is unchecked, so a mismatch surfaces as ClassCastException where the caller
        // uses the result.
        return (VM) getViewModel();
    }

    public final BindingHost requireHostActivity() {
        return getRequiredActivity();
    }

    /**
     * Default wait of 300 ms before the resume task runs.
     */
    public long getPostDelay() {
        return 300L;
    }
}
