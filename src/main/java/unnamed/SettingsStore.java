package unnamed;

public final class SettingsStore extends BaseViewModel {
    public final LiveValue mutableState;
    public final LiveValue state;

    public SettingsStore() {
        this.mutableState = new LiveValue();
        this.state = this.mutableState;
    }

}
