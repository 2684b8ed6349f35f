package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: a fragment that may inflate a given layout and that hands its
 * host activity on to {@link #onAttach(BindingHost)}.
 */
public abstract class ArgsProvider extends Fragment {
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
}
