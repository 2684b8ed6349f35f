package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' view models; a screen creates its own from its first type argument.
 */
public class BaseViewModel extends ViewModel {
}
