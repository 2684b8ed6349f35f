package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: a fragment that may inflate a given layout and that hands its
 * host activity on to {@link #onAttach(BindingHost)}.
 */
public abstract class ArgsProvider extends Fragment {
    /** The view a subclass has bound its content to; refresh runs only while it is set. */
    public android.view.View boundView;

    public ArgsProvider() {
        super();
    }

    public ArgsProvider(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BindingHost) {
            onAttach((BindingHost) context);
        }
    }

    /**
     * Called once the fragment is attached to one of the app's activities.
     */
    public void onAttach(BindingHost activity) {
    }

    public final Resources requireResources() {
        return requireContext().getResources();
    }

    /**
     * Registers for the result of an activity started through the returned launcher; the result
     * goes to the callback. The callers name it two ways, both with the callback first.
     */
    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public final <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** Redraws the bound content; subclasses with bound content override it. */
    public void refresh() {
    }
}
