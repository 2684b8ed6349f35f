/*
 * Immutable pair that holds a ClipCaptureImporter and a DelegateHolder2 in the public final fields
 * first and second.
 */
package unnamed;

public final class AuthPair {
    public final ClipCaptureImporter first;
    public final DelegateHolder2 second;
    public AuthPair(ClipCaptureImporter permissionRequestState, DelegateHolder2 selectReadOnlyMediaViewArgs) {
        this.first=permissionRequestState;
        this.second=selectReadOnlyMediaViewArgs;
    }
}
