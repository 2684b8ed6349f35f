package unnamed;

import java.util.Set;

/**
 * The status the root module reports (see ClipboardModuleUtils.parseModuleStatus): its protocol,
 * version and capabilities and the state of each part of its setup, as the module names them.
 */
public final class AuthStatus {
    public final Integer protocol;
    public final String moduleState;
    public final Set capabilities;
    public final String frameworkState;
    public final String systemSupport;
    public final String scopeState;
    public final String issue;
    public final String activationState;
    public final String serviceState;
    public final String restartState;
    public final String recoveryAction;
    public final String nextAction;
    public final String verificationState;

    public AuthStatus(Integer protocol, String moduleVersionName, Set capabilities, String frameworkState,
                      String systemCapabilityState, String systemScopeState, String configurationState,
                      String activationState, String systemTargetState, String restartRequirement,
                      String recoveryAction, String nextAction, String verificationState) {
        this.protocol = protocol;
        this.moduleState = moduleVersionName;
        this.capabilities = capabilities;
        this.frameworkState = frameworkState;
        this.systemSupport = systemCapabilityState;
        this.scopeState = systemScopeState;
        this.issue = configurationState;
        this.activationState = activationState;
        this.serviceState = systemTargetState;
        this.restartState = restartRequirement;
        this.recoveryAction = recoveryAction;
        this.nextAction = nextAction;
        this.verificationState = verificationState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthStatus)) return false;
        AuthStatus that = (AuthStatus) other;
        return java.util.Objects.equals(protocol, that.protocol) && java.util.Objects.equals(moduleState, that.moduleState)
                && java.util.Objects.equals(capabilities, that.capabilities) && java.util.Objects.equals(frameworkState, that.frameworkState)
                && java.util.Objects.equals(systemSupport, that.systemSupport) && java.util.Objects.equals(scopeState, that.scopeState)
                && java.util.Objects.equals(issue, that.issue) && java.util.Objects.equals(activationState, that.activationState)
                && java.util.Objects.equals(serviceState, that.serviceState) && java.util.Objects.equals(restartState, that.restartState)
                && java.util.Objects.equals(recoveryAction, that.recoveryAction) && java.util.Objects.equals(nextAction, that.nextAction)
                && java.util.Objects.equals(verificationState, that.verificationState);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(protocol, moduleState, capabilities, frameworkState, systemSupport, scopeState, issue,
                activationState, serviceState, restartState, recoveryAction, nextAction, verificationState);
    }
}
