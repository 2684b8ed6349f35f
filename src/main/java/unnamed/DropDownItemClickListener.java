package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** @noinspection unchecked*/
public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final byte type;

    public DropDownItemClickListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        long itemId;
        View view2;
        int position2;
        switch (type) {
            case 0:
                SpinnerPopupWindow popupWindow = (SpinnerPopupWindow) target;

                AdapterView<?> v = popupWindow.spinner;
                v.setSelection(position);
                if (v.getOnItemClickListener() != null) {
                    long identifier = popupWindow.adapter.getItemId(position);
                    v.performItemClick(view, position, identifier);
                }
                popupWindow.dismiss();
                return;
            default:
                CompletionTextView dv = (CompletionTextView) target;
                SettingsOwner popup = dv.popup;
                Object item = (position < 0)?
                        (popup.window.isShowing()? popup.list.getSelectedItem() : null)
                        : dv.getAdapter().getItem(position);
                CharSequence text = CompletionTextView.itemText(dv, item);
                dv.setText(text, false);

                AdapterView.OnItemClickListener onItemClickListener = dv.getOnItemClickListener();
                if (onItemClickListener != null) {
                    view2 = view;
                    position2 = position;
                    if (view2 == null || position2 < 0) {
                        view = !popup.window.isShowing()? null : popup.list.getSelectedView();
                        position = !popup.window.isShowing()? -1 : popup.list.getSelectedItemPosition();
                        itemId = !popup.window.isShowing()? Long.MIN_VALUE : popup.list.getSelectedItemId();
                    } else {
                        itemId = id;
                        view = view2;
                        position = position2;
                    }
                    onItemClickListener.onItemClick(popup.list, view, position, itemId);
                }
                popup.dismiss();
        }
    }
}
