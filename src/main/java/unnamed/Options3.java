package unnamed;

import java.util.Objects;
import java.util.Set;

public interface Options3 {

    Object get(OptionKey key, Object parent);

    void bindTo(TaggedCallback binder);

    Set keys();

    Object getOrNull(OptionKey key);

    Set getAllValues(OptionKey key);

    Object setValue(OptionKey key, OptionPriority value);

    boolean contains(OptionKey key);

    OptionPriority getOptionValue(OptionKey key);

    // Merges two option sets into an immutable one; entries of the first override those of the second
    static ImmutableOptions merge(Options3 overrideOptions, Options3 parentOptions) {
        if (overrideOptions == null && parentOptions == null) {
            return ImmutableOptions.EMPTY;
        }
        MutableOptions mutableOptions =
                (parentOptions != null) ? MutableOptions.from((Options3) parentOptions) : MutableOptions.create();
        if (overrideOptions != null) {
            for (OptionKey optionKey : (Set<OptionKey>) ((Options3) overrideOptions).keys()) {
                Options3.mergeInto(mutableOptions, parentOptions, (Options3) overrideOptions, optionKey);
            }
        }

        return ImmutableOptions.from(mutableOptions);
    }

    // Merges one option from the override and parent options into the mutable options
    static void mergeInto(MutableOptions mutableOptions, Options3 parentOptions, Options3 overrideOptions, OptionKey optionKey) {

        // The selector option is merged field by field
        if (Objects.equals(optionKey, OutputOptions.SELECTOR)) {
            SelectorSetting merged;
            SelectorSetting overrideVal = (SelectorSetting) overrideOptions.get(optionKey, null);
            SelectorSetting parentVal = parentOptions == null ? null : (SelectorSetting) parentOptions.get(optionKey, null);

            OptionPriority optionInstance = overrideOptions.getOptionValue(optionKey);

            // Fields missing from the override value are taken from the parent value
            if (overrideVal == null) {
                merged = parentVal;
            } else if (parentVal != null) {
                SelectorType parentType = parentVal.type;
                SelectorSettings parentSettings = parentVal.settings;

                SelectorType overrideType = overrideVal.type;
                SelectorSettings overrideSettings = overrideVal.settings;

                SelectorType mergedType = (overrideType != null) ? overrideType : parentType;
                SelectorSettings mergedSettings = (overrideSettings != null) ? overrideSettings : parentSettings;

                merged = new SelectorSetting(mergedType, mergedSettings);
            } else {
                // overrideVal != null && parentVal == null
                merged = overrideVal;
            }

            mutableOptions.insert(optionKey, optionInstance, merged);
            return;
        }

        // Default merging for all other options
        OptionPriority optionInstance = overrideOptions.getOptionValue(optionKey);
        Object optionValue = overrideOptions.getOrNull(optionKey);
        mutableOptions.insert(optionKey, optionInstance, optionValue);
    }
}
