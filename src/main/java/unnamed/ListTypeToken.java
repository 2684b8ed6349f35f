package unnamed;

import java.util.List;

/**
 * Only fixes the type argument List<? extends ListEntry> on me6; it adds no members.
 */
public final class ListTypeToken extends me6<List<? extends ListEntry>> {
}
