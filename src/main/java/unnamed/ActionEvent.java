package unnamed;

/** A deeplink command the app was asked to run, as UrlSchemeRouter dispatches it. */
public interface ActionEvent {
}
