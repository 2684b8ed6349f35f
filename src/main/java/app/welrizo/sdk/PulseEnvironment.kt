/*
 * Groups six non-null fields describing a pulse's context as mutable properties: two strings and
 * four values of other Pulse types. Equality, hashing and text form are written out over all six
 * in declaration order, so any two instances that are equal also hash alike.
 */
package app.welrizo.sdk

/**
 * Platform, app version and distribution context of a pulse.
 */
public data class PulseEnvironment(
    public var deployment: PulseDeployment,
    public var platformVersion: String,
    public var appVersion: String,
    public var installSource: PulseInstallSource,
    public var releaseChannel: PulseReleaseChannel,
    public var subscriptionTier: PulseSubscriptionTier
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PulseEnvironment) return false

        // The four non-string fields compare through their own types' equals, so those types
        // decide when two environments match.
        if (deployment != other.deployment) return false
        if (platformVersion != other.platformVersion) return false
        if (appVersion != other.appVersion) return false
        if (installSource != other.installSource) return false
        if (releaseChannel != other.releaseChannel) return false
        if (subscriptionTier != other.subscriptionTier) return false

        return true
    }

    public override fun hashCode(): Int {
        // No field is nullable, so no step needs a null check. The 31 multiplier wraps on Int
        // overflow.
        var r = deployment.hashCode()
        r = 31 * r + platformVersion.hashCode()
        r = 31 * r + appVersion.hashCode()
        r = 31 * r + installSource.hashCode()
        r = 31 * r + releaseChannel.hashCode()
        r = 31 * r + subscriptionTier.hashCode()
        return r
    }

    public override fun toString(): String {
        val sb = StringBuilder("PulseEnvironment(")
        // Non-string fields print through their own toString.
        sb.append("deployment="); sb.append(deployment); sb.append(", ")
        sb.append("platformVersion="); sb.append(platformVersion); sb.append(", ")
        sb.append("appVersion="); sb.append(appVersion); sb.append(", ")
        sb.append("installSource="); sb.append(installSource); sb.append(", ")
        sb.append("releaseChannel="); sb.append(releaseChannel); sb.append(", ")
        sb.append("subscriptionTier="); sb.append(subscriptionTier)
        sb.append(")")
        return sb.toString()
    }

    public companion object
}
