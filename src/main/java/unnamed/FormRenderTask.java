/*
 * A deferred form action with five untyped slots and a kind byte that picks what invoke does with
 * them. Kind 0 turns a list of choice options into list items and opens a bottom sheet for the
 * current field. Kind 1 refreshes a form header through FormView.updateHeader. invoke always
 * returns Unit.
 */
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

    /**
     * The slot objects must match the casts that invoke makes for the given kind; a mismatch
     * throws ClassCastException only when the action runs.
     */
    public FormRenderTask(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 1 constructor. The layout goes into second and the child into third, matching the slot
     * order that case 1 in invoke casts back from.
     */
    public FormRenderTask(ArrayType f, ArrayChild m, TextView tv, LinearLayout root, FormView view) {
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
                // Kind 0 slots: first holds the option list, second the header view that supplies
                // the Context, third the view state, fourth the bounds carrying the sheet flag,
                // and fifth the FormView that receives the selection.
                ArrayList entries = (ArrayList)this.first;
                View header = (LinearLayout)this.second;
                ViewStateData currentViewState = (ViewStateData)this.third;
                BoundsWithType choiceSycDetails = (BoundsWithType)this.fourth;
                FormView generatedSelectedChoice = (FormView)this.fifth;
                int unset = FormView.UNSET;
                ArrayList choicesListItems = new ArrayList(CollectionUtils2.capacityFor(entries, 10));
                int size = entries.size();
                int i = 0;
                // Each ChoiceOption is mapped in order to a ListItem with its value, label and
                // description, so the list order is the sheet order.
                while (i < size) {
                    ChoiceOption previewEntry = (ChoiceOption)entries.get(i);
                    i++;
                    choicesListItems.add(new ListItem(previewEntry.value, previewEntry.label, previewEntry.description, null, 24));
                }
                Context context = header.getContext();
                // The sheet is titled with the session title and preselects the current field
                // name. Choices go back through a SelectionCallback of kind 1 bound to the
                // FormView and the state, and the product names are joined with "." for the sheet.
                BottomSheetFactory.createBottomSheet(context, currentViewState.session.title, new AiChoiceSet(choicesListItems, CollectionUtilsKt.singletonList(currentViewState.name), false, null), new MultiServiceHolder(new SelectionCallback(generatedSelectedChoice, currentViewState, (byte) 1), null, 6), CollectionUtils.joinToString$default(currentViewState.products, ".", null, null, null, 62), choiceSycDetails.flag);
                break;
            }
            case 1:
                FormView.updateHeader((ArrayType) this.first, (ArrayChild) this.third, (TextView) this.fourth, (LinearLayout) this.second, (FormView) this.fifth);
                break;
            // Any other kind does nothing and still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
