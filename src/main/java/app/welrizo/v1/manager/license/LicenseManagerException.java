package app.welrizo.v1.manager.license;

import unnamed.LicenseFailure;

/**
 * Exception raised by the license manager; carries the failure reason.
 */
public final class LicenseManagerException extends Exception {
    /**
     * Public and final, so the reason can be inspected after catching.
     */
    public final LicenseFailure reason;

    public LicenseManagerException(final LicenseFailure reason) {
        // The reason's name doubles as the exception message; a null reason throws here.
        super(reason.name());
        this.reason = reason;
    }
}
