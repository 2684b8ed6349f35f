package unnamed;

import java.util.List;

/**
 * View model of the labs screen: the rows it shows, posted by the loader and observed by the
 * screen.
 */
public final class ExperimentalViewModel extends BaseViewModel {
    public final PasswordSource<List<SettingItem>> settings = new PasswordSource<>();
}
