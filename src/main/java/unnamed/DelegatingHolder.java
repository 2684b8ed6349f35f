package unnamed;

public final class DelegatingHolder extends BaseHolder {
    public final MenuPresenter delegate;

    public DelegatingHolder(MenuPresenter menuPresenter) {
        this.delegate = menuPresenter;
    }
}
