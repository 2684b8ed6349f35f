package unnamed;

import java.util.Arrays;

public final class ConfigSnapshot {
    public final ConfigSource config;
    public final Boolean enabled;
    public final ValueWrapper policy;

    public ConfigSnapshot(ConfigBuilder configBuilder) {
        this.config = (ConfigSource) configBuilder.config;
        this.enabled = (Boolean) configBuilder.enabled;
        this.policy = (ValueWrapper) configBuilder.policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ConfigSnapshot) {
                ConfigSnapshot other = (ConfigSnapshot) obj;
                if (NullSafeEquals.equalsNullSafe(this.config, other.config) && NullSafeEquals.equalsNullSafe((Object) null, (Object) null) && NullSafeEquals.equalsNullSafe(this.enabled, other.enabled) && NullSafeEquals.equalsNullSafe((Object) null, (Object) null) && NullSafeEquals.equalsNullSafe(this.policy, other.policy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[5];
        ValueWrapper valueWrapper = this.policy;
        Boolean bool = this.enabled;
        ConfigSource configSource = this.config;
        objArr[0] = configSource;
        objArr[1] = null;
        objArr[2] = bool;
        objArr[3] = null;
        objArr[4] = valueWrapper;
        return Arrays.hashCode(objArr);
    }
}
