/*
 * Immutable value holder for the settings of a camera extension session: output configurations,
 * executor, callbacks, template id, session parameters, extension mode and an optional postview
 * output. equals and hashCode are written by hand and must agree, so a field added to one must be
 * added to the other. Every field except postviewOutputConfiguration is dereferenced without a
 * null check in equals or hashCode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionSessionConfig {
    public final ArrayList outputConfigurations;
    public final CameraExecutor executor;
    public final TaskRunner stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final ForwardingTask extensionStateCallback;
    public final CameraOutputConfig postviewOutputConfiguration;

    public ExtensionSessionConfig(ArrayList arrayList, CameraExecutor cameraExecutor, TaskRunner taskRunner, int i, Map map, Integer num, ForwardingTask forwardingTask, CameraOutputConfig cameraOutputConfig) {
        this.outputConfigurations = arrayList;
        this.executor = cameraExecutor;
        this.stateCallback = taskRunner;
        this.sessionTemplateId = i;
        this.sessionParameters = map;
        this.extensionMode = num;
        this.extensionStateCallback = forwardingTask;
        this.postviewOutputConfiguration = cameraOutputConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSessionConfig)) {
            return false;
        }
        ExtensionSessionConfig extensionSessionConfig = (ExtensionSessionConfig) obj;
        if (!this.outputConfigurations.equals(extensionSessionConfig.outputConfigurations)) {
            return false;
        }
        // The executor and the two callbacks are compared by identity, so two configs built with
        // equal but distinct callback objects are not equal.
        if (this.executor != extensionSessionConfig.executor) {
            return false;
        }
        if (this.stateCallback == extensionSessionConfig.stateCallback && this.sessionTemplateId == extensionSessionConfig.sessionTemplateId && this.sessionParameters.equals(extensionSessionConfig.sessionParameters) && this.extensionMode.equals(extensionSessionConfig.extensionMode) && this.extensionStateCallback == extensionSessionConfig.extensionStateCallback) {
            // postviewOutputConfiguration is the only field allowed to be null; areEqual treats
            // two nulls as equal.
            return Intrinsics.areEqual(this.postviewOutputConfiguration, extensionSessionConfig.postviewOutputConfiguration);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 62 is 2 times 31, which folds in a constant leading value of 2, the sessionType=2 that
        // toString prints. For an empty ArrayList (hash 1) this gives (1 + 62) * 31 = 1953.
        int i = (this.outputConfigurations.hashCode() + 62) * 31;
        int i1 = (this.executor.hashCode() + i) * 31;
        int i2 = (this.stateCallback.hashCode() + i1) * 31;
        // The template id is folded in through HashUtil.combine with multiplier 31, in the same
        // position it takes in equals.
        int combined = HashUtil.combine(this.sessionTemplateId, i2, 31);
        int i3 = (this.sessionParameters.hashCode() + combined) * 31;
        int i4 = (this.extensionMode.hashCode() + i3) * 31;
        int i5 = (this.extensionStateCallback.hashCode() + i4) * 31;
        CameraOutputConfig cameraOutputConfig = this.postviewOutputConfiguration;
        // A null postview adds 0, matching equals, which treats two null postviews as equal.
        return i5 + (cameraOutputConfig == null ? 0 : cameraOutputConfig.hashCode());
    }

    @Override
    public final String toString() {
        // sessionType is printed as a fixed 2 because no field stores it.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", extensionMode=" + this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback + ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
