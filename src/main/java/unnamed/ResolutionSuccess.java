package unnamed;

import java.util.ArrayList;

/** The choices (ChoiceEntry) of a field whose variants can be picked from a list. */
public final class ResolutionSuccess implements ResolutionResult {
    public final FieldNode node;
    public final ArrayList choices;

    public ResolutionSuccess(FieldNode node, ArrayList choices) {
        this.node = node;
        this.choices = choices;
    }
}
