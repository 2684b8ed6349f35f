/*
 * Immutable value holding an authentication phase, a trusted flag, an optional status and an
 * optional detail text, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class AuthRootViewState {
    public final String detail;
    public final AuthPhase phase;
    public final AuthStatus status;
    public final boolean trusted;

    // Bit 0 of the mask selects NotChecked instead of Loading.
    public AuthRootViewState(int mask) {
        // Every other field starts empty: trusted is false, and status and detail are null.
        this((mask & 1) != 0 ? AuthPhase.NotChecked : AuthPhase.Loading, false, null, null);
    }

    public AuthRootViewState(AuthPhase phase, boolean trusted, AuthStatus status, String detail) {
        this.phase = phase;
        this.trusted = trusted;
        this.status = status;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthRootViewState)) {
            return false;
        }
        AuthRootViewState autoRootViewState = (AuthRootViewState) obj;
        // Phase is compared by reference, trusted directly, and status and detail through
        // areEqual.
        return this.phase == autoRootViewState.phase &&
                this.trusted == autoRootViewState.trusted &&
                ViewDragCallback.areEqual(this.status, autoRootViewState.status) &&
                ViewDragCallback.areEqual(this.detail, autoRootViewState.detail);
    }

    @Override
    public final int hashCode() {
        // phase must be non-null here, or hashCode throws NullPointerException; a null status or
        // detail below adds 0.
        int result = SharedHelpers.hashCombineBoolean(phase.hashCode() * 31, 31, this.trusted);
        AuthStatus authStatus = this.status;
        result = (result + (authStatus == null ? 0 : authStatus.hashCode())) * 31;
        String str = this.detail;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Fields are joined by string concatenation, so a null status or detail prints as the text
        // null.
        return "AuthRootViewState(phase=" + phase + ", trusted=" + trusted + ", status=" + status + ", detail=" + detail + ")";
    }
}
