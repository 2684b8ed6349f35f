/*
 * Checked exception family for install-link errors, with NotInstallLink as its one nested variant;
 * ErrorHandler turns an error buffer from a native call into an InstallLinkException through
 * FfiConverterTypeInstallLinkError.
 */
package app.welrizo.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InstallLinkException extends Exception {

	// Each variant is a nested class
	
	public static final class NotInstallLink extends InstallLinkException {
		public NotInstallLink() {
			super(null);
		}

		@Override
		public String getMessage() {
			// The variant carries no text, so its message is always the empty string.
			return "";
		}
	}
	
	private InstallLinkException() {
	}

	public InstallLinkException(DefaultConstructorMarker marker) {
		this();
	}

	public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

	public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<InstallLinkException> {
		private ErrorHandler() {
		}

		public ErrorHandler(DefaultConstructorMarker marker) {
			this();
		}

		@Override
		public InstallLinkException lift(RustBuffer.ByValue error_buf) {
			return FfiConverterTypeInstallLinkError.INSTANCE.lift(error_buf);
		}
	}
}
