/*
 * Supplies a MutableOptions configuration and packages it as a value through nf4 and
 * ImmutableOptions. Variant 1, and the constructor that takes options, apply the preview setup,
 * which uses kf4 as the class under k66.z. Every other variant uses lf0. Both setups reject a
 * different preset class and add a random name under k66.y when none is set.
 */
package unnamed;

import java.util.UUID;

public final class TargetConfigProvider implements ValueProvider3 {
    /**
     * getConfig returns this same object, so inserts made after construction also reach later
     * getValue results.
     */
    public final MutableOptions config;

    public TargetConfigProvider(byte variant) {
        MutableOptions options = MutableOptions.create();
        this.config = options;
        // Only the byte 1 selects the preview setup. Every other byte value takes the lf0 path.
        if (variant == 1) {
            applyPreviewDefaults(options);
            return;
        }
        OptionKey targetClassKey = k66.z;
        Class targetClass = (Class) options.retrieve(targetClassKey, (Object) null);
        // A preset class other than lf0 is rejected. The throw after the helper means the
        // constructor cannot go on past this branch.
        if (targetClass != null && !targetClass.equals(lf0.class)) {
            BindingErrors.throwIllegalArgument("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        } else {
            options.insert(targetClassKey, lf0.class);
            OptionKey targetNameKey = k66.y;
            // A preset name is kept. A generated one has the form canonical name, a dash, then a
            // random UUID.
            if (options.retrieve(targetNameKey, (Object) null) == null) {
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(lf0.class.getCanonicalName());
                nameBuilder.append("-");
                nameBuilder.append(UUID.randomUUID());
                options.insert(targetNameKey, nameBuilder.toString());
            }

        }
    }

    /**
     * The caller's options object is used directly, so the preview defaults are written into it
     * and the caller sees them.
     */
    public TargetConfigProvider(MutableOptions options) {
        this.config = options;
        applyPreviewDefaults(options);
    }

    private void applyPreviewDefaults(MutableOptions options) {
        OptionKey targetClassKey = k66.z;
        Class targetClass = (Class) options.retrieve(targetClassKey, (Object) null);
        if (targetClass != null && !targetClass.equals(kf4.class)) {
            BindingErrors.throwIllegalArgument("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        } else {
            // yi6.M is overwritten on every call, whatever it held before.
            options.insert(yi6.M, aj6.PREVIEW);
            options.insert(targetClassKey, kf4.class);
            OptionKey targetNameKey = k66.y;
            if (options.retrieve(targetNameKey, (Object) null) == null) {
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(kf4.class.getCanonicalName());
                nameBuilder.append("-");
                nameBuilder.append(UUID.randomUUID());
                options.insert(targetNameKey, nameBuilder.toString());
            }

            OptionKey countKey = hy2.q;
            // -1 stands for unset here. An absent key and an explicit -1 both become 2, while any
            // other value, including 0, is kept.
            if (((Integer) options.retrieve(countKey, (Object) (-1))).intValue() == -1) {
                options.insert(countKey, 2);
            }
        }
    }

    @Override
    public final MutableOptions getConfig() {
        return this.config;
    }

    @Override
    public final yi6 getValue() {
        // A new nf4 is built from ImmutableOptions.from on every call.
        return new nf4(ImmutableOptions.from(this.config));
    }
}
