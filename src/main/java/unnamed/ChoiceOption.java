package unnamed;

/**
 * One option offered by a choice, union or model field: the value it stores ("" for the
 * default/choose entry), the label shown, an optional description and the group it is listed
 * under (the provider of a model, else null).
 */
public final class ChoiceOption {
    public final String value;
    public final String text;
    public final String id;
    public final FieldLabel label;
    public final String description;
    public final String group;

    public ChoiceOption(String value, FieldLabel label, String description, String group) {
        this.value = value;
        this.text = value;
        this.id = value;
        this.label = label;
        this.description = description;
        this.group = group;
    }
}
