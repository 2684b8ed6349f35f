package unnamed;

import androidx.fragment.app.Fragment;

import app.welrizo.v1.R;

import kotlin.Unit;
import pub.devrel.easypermissions.EasyPermissions;

/** Helper of the authorize dialog; ConfigSupplier kind 4 creates it. */
public final class AuthorizeDialogHelper {

    /**
     * Explains why the permissions are needed (title and message); allowing asks for them through
     * EasyPermissions, which shows deniedMessageRes as its rationale and reports the grant under
     * requestCode to the fragment.
     */
    public final void showAuthorizeDialog(final Fragment fragment, int titleRes, int messageRes, final int deniedMessageRes, final int requestCode, final String[] permissions) {
        String title = fragment.getString(titleRes);
        String message = fragment.getString(messageRes);
        DialogHelper.showDialog(new DialogInfo(title, message, null, R.string.allow_and_continue, () -> {
            EasyPermissions.requestPermissions(fragment, fragment.getString(deniedMessageRes), requestCode, permissions);
            return Unit.INSTANCE;
        }, 4), fragment.requireActivity());
    }
}
