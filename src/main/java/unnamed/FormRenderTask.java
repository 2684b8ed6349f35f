package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.ui.form.FormView;

import java.util.ArrayList;
import kotlin.Unit;

public final class FormRenderTask implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public FormRenderTask(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public FormRenderTask(ArrayType f, HeaderModel m, TextView tv, LinearLayout root, FormView view) {
        this.kind  = 1;
        this.first  = f;
        this.third  = m;
        this.fourth = tv;
        this.second  = root;
        this.fifth   = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList entries = (ArrayList)this.first;
                View header = (LinearLayout)this.second;
                ViewStateData currentViewState = (ViewStateData)this.third;
                BoundsWithType choiceSycDetails = (BoundsWithType)this.fourth;
                FormView generatedSelectedChoice = (FormView)this.fifth;
                int unset = FormView.UNSET;
                ArrayList choicesListItems = new ArrayList(CollectionUtils2.capacityFor(entries, 10));
                int size = entries.size();
                int i = 0;
                while (i < size) {
                    PreviewEntry previewEntry = (PreviewEntry)entries.get(i);
                    i++;
                    choicesListItems.add(new ListItem(previewEntry.label, previewEntry.key, previewEntry.description, null, 24));
                }
                Context context = header.getContext();
                BottomSheetFactory.createBottomSheet(context, currentViewState.session.title, new AiChoiceSet(choicesListItems, CollectionUtilsKt.singletonList(currentViewState.selection), false, null), new MultiServiceHolder(new ChoiceCallback(generatedSelectedChoice, currentViewState, (byte) 1), null, 6), CollectionUtils.joinToString$default(currentViewState.products, ".", null, null, null, 62), choiceSycDetails.flag);
                break;
            }
            case 1:
                FormView.updateHeader((ArrayType) this.first, (HeaderModel) this.third, (TextView) this.fourth, (LinearLayout) this.second, (FormView) this.fifth);
                break;
            default: {
                QuickInputContentManager manager = (QuickInputContentManager)this.first;
                MenuModel s = (MenuModel)this.second;
                Rect anchorRect = (Rect)this.third;
                String contentType = (String)this.fourth;
                ClipPreviewItem cp = (ClipPreviewItem)this.fifth;

                Iterable items = s.items;
                ArrayList popupItems = new ArrayList(CollectionUtils2.capacityFor(items, 10));
                for (MenuEntry entry : (Iterable<MenuEntry>) items) {
                    String label = manager.context.getString(MenuIds.resolveLabel(entry));
                    popupItems.add(new PopupMenuItem(label, null, false, new DelegateTask(manager, contentType, cp, entry, (byte) 7)));
                }
                manager.showClipPreview(popupItems, anchorRect);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
