package unnamed;

import java.util.Objects;

public final class SourceHolder4 implements SourceHolder {

    public final ConfigRef configRef;

    public SourceHolder4(ConfigRef configRef) {
        Objects.requireNonNull(configRef, "configRef");
        this.configRef = configRef;
    }
}
