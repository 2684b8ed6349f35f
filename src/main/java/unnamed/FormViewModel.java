package unnamed;

/**
 * The view model of the form pages ChooseServiceActivity and ListEditActivity; it keeps the list
 * being edited (listModel) across configuration changes.
 */
public final class FormViewModel extends BaseViewModel {
    public AnimationWrapper listModel;
}
