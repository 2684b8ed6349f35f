/*
 * Checks whether a particular companion package is installed and genuine, and reads the status it
 * reports. checkProviderStatus looks up the package, resolves its status content provider, checks
 * the provider's owner and, through isSigningCertValid, compares the package's SHA-256 signing
 * certificate with expectedCertHash. parseModuleStatus turns a status Bundle into an AuthStatus
 * and keeps only values of the expected types. Exceptions from the package-manager calls become
 * verdict objects or false instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class ClipboardModuleUtils {
    /**
     * Public URI of the status provider; checkProviderStatus resolves the same authority.
     */
    public static final Uri STATUS_URI =
            Uri.parse("content://app.welrizo.module.clipboard.status");

    public static final byte[] expectedCertHash;

    // Expected signing-certificate digest, decoded from its hex form
    static {
        String input = "f39dac8766a6c09bc2f0fc154157a8d5c8f088ac7b3986d92e45abad8313abc5";
        byte[] result = new byte[32];
        // Each step parses two hex characters into one byte, so the 64-character string yields
        // exactly 32 bytes. Values above 127 wrap through the cast: a pair such as "ff" parses to
        // 255 and is stored as -1.
        for (int i = 0; i < 32; i++) {
            int i2 = i * 2;
            String substring = input.substring(i2, i2 + 2);
            kotlin.text.CharsKt.checkRadix(16);
            result[i] = (byte) Integer.parseInt(substring, 16);
        }
        expectedCertHash = result;
    }

    public static boolean isSigningCertValid(Context context) {
        // Below Android Q the certificate is never checked and counts as invalid. On those
        // versions checkProviderStatus therefore ends in SignerMismatch whenever the package and
        // provider checks pass.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        Object result;
        // Any Throwable from hasSigningCertificate is wrapped in a Failure2, and the method then
        // answers false.
        try {
            result = Boolean.valueOf(pm.hasSigningCertificate("app.welrizo.module.clipboard", expectedCertHash, PackageManager.CERT_INPUT_SHA256));
        } catch (Throwable t) {
            result = new Failure2(t);
        }
        Boolean defaultValue = Boolean.FALSE;
        return (Boolean) (result instanceof Failure2 ? defaultValue : result);
    }

    // Returns null when the status provider exists, belongs to the module package and its signer matches
    public static Verdict checkProviderStatus(Context context) {
        // Checks run in a fixed order and return the first failure: package missing, lookup error,
        // provider missing or without an owner, owner is another package, signer mismatch.
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("app.welrizo.module.clipboard", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ModuleMissingVerdict.INSTANCE;
        } catch (RuntimeException e) {
            return new ErrorVerdict(e.getClass().getSimpleName());
        }

        Object result;
        try {
            result = pm.resolveContentProvider("app.welrizo.module.clipboard.status", 0);
        } catch (Throwable t) {
            result = new Failure2(t);
        }

        Throwable exception = Result2.exceptionOrNull(result);
        // A failed resolve is reported only by the exception's simple class name; the message and
        // stack are dropped.
        if (exception != null) {
            return new ErrorVerdict(exception.getClass().getSimpleName());
        }

        ProviderInfo info = (ProviderInfo) result;
        ProviderCheckResult reasonMissing = ProviderCheckResult.ProviderMissing;

        if (info == null) {
            return new UntrustedIssue(reasonMissing);
        }

        String owner = info.packageName;
        // The signer check runs before the owner checks, so it happens even when the provider is
        // then rejected for its owner.
        boolean signerValid = isSigningCertValid(context);

        if (owner == null) {
            return new UntrustedIssue(reasonMissing);
        }

        if (!owner.equals("app.welrizo.module.clipboard")) {
            return new UntrustedIssue(ProviderCheckResult.ProviderOwnedByAnotherPackage);
        }

        if (!signerValid) {
            return new UntrustedIssue(ProviderCheckResult.SignerMismatch);
        }

        return null;
    }

    /**
     * Every key is read as Object and kept only if it has the expected type, otherwise it becomes
     * null, so a missing or mistyped key never throws. For example, a protocol stored as a Long
     * becomes null. The extras Bundle itself must be non-null.
     */
    public static AuthStatus parseModuleStatus(Bundle extras) {
        Object protocolRaw = extras.get("protocol");
        Integer protocol = (protocolRaw instanceof Integer) ? (Integer) protocolRaw : null;

        Object versionRaw = extras.get("moduleVersionName");
        String versionName = (versionRaw instanceof String) ? (String) versionRaw : null;

        Object capabilitiesRaw = extras.get("capabilities");
        // Capabilities must arrive as an Object[], and a String[] also passes this check.
        // Non-String entries are dropped and duplicates collapse in the set, so ["a", 3, "a"]
        // gives {"a"}. A missing array leaves capabilities null rather than empty.
        Object[] arr = (capabilitiesRaw instanceof Object[]) ? (Object[]) capabilitiesRaw : null;
        Set capabilities = null;
        if (arr != null) {
            ArrayList result = new ArrayList<>();
            for (Object obj : arr) {
                if (obj instanceof String) {
                    result.add(obj);
                }
            }
            capabilities = CollectionsKt.toSet(result);
        }

        Object frameworkPresentRaw = extras.get("frameworkState");
        String frameworkPresent = (frameworkPresentRaw instanceof String) ? (String) frameworkPresentRaw : null;

        Object systemCapabilityStateRaw = extras.get("systemCapabilityState");
        String systemCapabilityState = (systemCapabilityStateRaw instanceof String) ? (String) systemCapabilityStateRaw : null;

        Object systemScopeStateRaw = extras.get("systemScopeState");
        String systemScopeState = (systemScopeStateRaw instanceof String) ? (String) systemScopeStateRaw : null;

        Object configurationStateRaw = extras.get("configurationState");
        String configurationState = (configurationStateRaw instanceof String) ? (String) configurationStateRaw : null;

        Object activationStateRaw = extras.get("activationState");
        String activationState = (activationStateRaw instanceof String) ? (String) activationStateRaw : null;

        Object systemTargetStateRaw = extras.get("systemTargetState");
        String systemTargetState = (systemTargetStateRaw instanceof String) ? (String) systemTargetStateRaw : null;

        Object restartRequirementRaw = extras.get("restartRequirement");
        String restartRequirement = (restartRequirementRaw instanceof String) ? (String) restartRequirementRaw : null;

        Object recoveryActionRaw = extras.get("recoveryAction");
        String recoveryAction = (recoveryActionRaw instanceof String) ? (String) recoveryActionRaw : null;

        Object nextActionRaw = extras.get("nextAction");
        String nextAction = (nextActionRaw instanceof String) ? (String) nextActionRaw : null;

        Object verificationRaw = extras.get("verificationState");

        return new AuthStatus(
                protocol,
                versionName,
                capabilities,
                frameworkPresent,
                systemCapabilityState,
                systemScopeState,
                configurationState,
                activationState,
                systemTargetState,
                restartRequirement,
                recoveryAction,
                nextAction,
                verificationRaw instanceof String ? (String) verificationRaw : null);
    }
}
