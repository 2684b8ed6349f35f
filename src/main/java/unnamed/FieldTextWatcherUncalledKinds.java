package unnamed;

/**
 * FieldTextWatcher's kind 1 (a filter dialog's text field) with its constructor: no code
 * constructs it. Kept line for line from the first commit; not compiled (listed in
 * build/excluded-sources.txt).
 */
final class FieldTextWatcherUncalledKinds {

    public FieldTextWatcher(AlertDialog dialogHandle, ObjectHolder objectHolder, ObjectHolder objectHolder2, Context context, TextView textView, List list) {
        this.kind = (byte) 1;
        this.target = objectHolder;
        this.context = dialogHandle;
        this.view = objectHolder2;
        this.option = list;
        this.watcher = textView;
        this.secondary = context;
    }

    public final void afterTextChangedKind1(Editable editable) {
        switch (kind) {
            default:
                String str = editable != null ? editable.toString() : null;
                if (str == null) {
                    str = "";
                }
                ((ObjectHolder) obj5).value = str;
                FilterUpdater.update((AlertDialog) obj4, (ObjectHolder) obj, (ObjectHolder) obj5, (Context) obj2, this.watcher, (List) obj3);
                break;
        }
    }
}
