/*
 * Returns a value from CategorySelectionModel's current state, chosen by tag. Tag 0 runs the
 * owner's resolver on the current items. Any other tag returns the selected id. Both read
 * state.getValue() at call time, so nothing is cached.
 */
package unnamed;

public final class SelectedValueProvider implements ValueProvider {
    public final byte tag;

    public final CategorySelectionModel owner;

    public SelectedValueProvider(CategorySelectionModel viewModel, byte tag) {
        this.tag = tag;
        this.owner = viewModel;
    }

    @Override
    public Object get() {
        switch (tag) {
            case 0: {
                SelectionResult selectedCategory = (SelectionResult) this.owner.resolver.invoke(((SelectionState) this.owner.state.getValue()).items);
                return selectedCategory;
            }
            default: {
                Object selectedCategoryId = ((SelectionState) this.owner.state.getValue()).selectedId;
                return selectedCategoryId;
            }
        }
    }
}
