package unnamed;

public interface ChangeListener {
    public void onChanged(SelectionItem selectionItem, boolean z);
}
