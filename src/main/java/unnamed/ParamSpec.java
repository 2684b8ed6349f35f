package unnamed;

import app.welrizo.v1.R;

/**
 * One input an integration takes, as its detail screen lists it: the name and value type, what it
 * does (descriptionRes), whether it is required (labelRes) and its default value, if any.
 */
public final class ParamSpec {
    public final String name;
    public final String type;
    public final int descriptionRes;
    public final int labelRes;
    public final String defaultValue;

    public ParamSpec(int descriptionRes, int labelRes, String name, String type, String defaultValue) {
        this.descriptionRes = descriptionRes;
        this.labelRes = labelRes;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /**
     * Set bits of defaultsMask leave an argument at its default: 8 marks the input optional, 16
     * gives it no default value.
     */
    public ParamSpec(String name, String type, int descriptionRes, int labelRes, String defaultValue, int defaultsMask) {
        this(descriptionRes, (defaultsMask & 8) != 0 ? R.string.integration_optional : labelRes, name, type,
                (defaultsMask & 16) != 0 ? null : defaultValue);
    }
}
