package unnamed;

/** Helper of the authorize dialog; ConfigSupplier kind 4 creates it. */
public final class AuthorizeDialogHelper {
}
