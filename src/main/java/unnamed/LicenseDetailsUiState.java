/*
 * Holds a license screen's rows and whether the renew button shows, with value equality over both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LicenseDetailsUiState {
    public final ArrayList rows;
    public final boolean showRenewButton;

    public LicenseDetailsUiState(ArrayList rows, boolean showRenewButton) {
        this.rows = rows;
        this.showRenewButton = showRenewButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LicenseDetailsUiState) && this.rows.equals(((LicenseDetailsUiState) obj).rows) && this.showRenewButton == ((LicenseDetailsUiState) obj).showRenewButton;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes rows hash times 31 plus the flag's hash, so rows hash 1 with true gives 31 +
        // 1231 = 1262, which stays consistent with equals.
        return Boolean.hashCode(this.showRenewButton) + (this.rows.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LicenseDetailsUiState(rows=" + this.rows + ", showRenewButton=" + this.showRenewButton + ")";
    }
}
