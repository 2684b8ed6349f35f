/*
 * A multi-purpose Callback2 whose invoke branches on the kind byte. The four arg fields hold
 * values captured for that kind and are cast back in each case, while invoke's parameter supplies
 * the runtime input. Kind 0 applies the outcome of a preview capture and kind 1 stores a
 * collection open rule. Kinds 2 to 6 add form sections to the LinearLayout they receive: an
 * editable list, a language picker, a secret input, a variant choice and a follow row. Every
 * branch returns Unit.INSTANCE, so a kind outside 0–6 does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.welrizo.sdk.ClipCollectionOpenManager;
import app.welrizo.sdk.ClipCollectionOpenRule;
import app.welrizo.sdk.Collection;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.FormView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * The constructor's argument order has to match the casts in the chosen case. Passing a value of
 * the wrong type fails with ClassCastException only when invoke runs, not when the object is
 * built.
 */
public final class FormSectionRenderer implements Callback2 {

  /**
   * Selects the branch in invoke. Only the values 0 through 6 have behaviour.
   */
  public final byte kind;
  /**
   * The meaning of arg1 to arg4 depends on kind. For example, kind 0 expects the preview window,
   * the bitmap and two Actions.
   */
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;

  public FormSectionRenderer(Object arg1, Object arg2, Object arg3, Object arg4, byte kind) {
    this.kind = kind;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
  }

  @Override
  public final Object invoke(Object groups) {
    switch (kind) {
      case 0: {
        ClipPreviewWindow2 this$0 = (ClipPreviewWindow2) arg1;
        Bitmap bitmap = (Bitmap) arg2;
        Action onDismissAnimated = (Action) arg3;
        Action onAppliedAfterDismiss = (Action) arg4;
        int state = (Integer) groups;
        Unit unit = Unit.INSTANCE;

        // Once the window is released, the bitmap is only recycled and no callback runs. A
        // non-zero state means the capture did not succeed, so the bitmap is recycled and the
        // window is dismissed with onDismissAnimated.
        if (this$0.released) {
          bitmap.recycle();
        } else if (state != 0) {
          bitmap.recycle();
          this$0.dismissWithCallback(onDismissAnimated);
        } else {
          try {
            // On this path the bitmap is handed to showPreview and is not recycled here. The wait
            // on the card is created only after the preview has been shown.
            this$0.showPreview(bitmap);
            CardView previewCard = this$0.previewCard;
            previewCard.getClass();
            // Kept in this$0.captureTask. It is built from the card, the main handler and both
            // callbacks.
            this$0.captureTask = new ViewReadyWaiter(
                previewCard,
                this$0.mainHandler,
                new ClipPreviewFadeTransition(this$0, onDismissAnimated, onAppliedAfterDismiss, (byte) 1));
          } catch (Exception e) {
            // If preparing the transition fails, the window is still dismissed with
            // onDismissAnimated. onAppliedAfterDismiss is never run on this path.
            Log.w("ClipPreviewWindow", "Unable to prepare preview transition", e);
            this$0.dismissWithCallback(onDismissAnimated);
          }
        }

        return unit;
      }
      case 1: {
        String key = (String) arg1;
        Collection collection = (Collection) arg2;
        List subsetIds = (List) arg3;
        Boolean remember = (Boolean) arg4;
        ClipCollectionOpenManager openManager = (ClipCollectionOpenManager) groups;
        openManager.getClass();
        // The rule is stored under the same key it carries, so calling this again with the same
        // key replaces the earlier rule for that key.
        openManager.updateRule(key, new ClipCollectionOpenRule(key, collection, subsetIds, remember));
        return Unit.INSTANCE;
      }
      case 2: {
        // Builds an editable list field in this order: a header row with the label and the add
        // button, optional help text, an empty-state message, one view per item, and finally the
        // first error.
        FormView formView = (FormView) arg1;
        ArrayField field = (ArrayField) arg2;
        List path = field.path;
        ArrayValue arrayValue = (ArrayValue) arg3;
        ArrayType arrayType = (ArrayType) arg4;
        LinearLayout container = (LinearLayout) groups;
        int _pageFlyoutPeek = FormView.UNSET;

        container.getClass();

        Context context = container.getContext();

        LinearLayout lok = new LinearLayout(context);
        lok.setOrientation(LinearLayout.HORIZONTAL);
        lok.setGravity(Gravity.CENTER_VERTICAL);

        // Width 0 with weight 1 lets the label take all the space the add button, at its natural
        // width, leaves over.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        lok.addView(formView.createLabelRow(field, null, true), labelParams);

        Context addButtonContext = container.getContext();

        TextView addButton = new TextView(addButtonContext);
        addButton.setText(addButton.getContext().getString(R.string.form_list_add));
        ToneStyles.applyTextStyle(addButton, TextStyle.BODY);

        boolean addEnabled = field.enabled;
        List items = field.items;

        FieldNode node = field.node;

        // When the field is disabled or the whole form is disabled, the add button is only greyed
        // out with the message colour. Its click listener is attached in either case.
        addButton.setTextColor(formView.resolveColor(addEnabled && !formView.disabled ? R.color.colorPrimary : R.color.setting_message));
        addButton.setPadding(
            DensityUtil.dp(8),
            DensityUtil.dp(6),
            0,
            DensityUtil.dp(6));

        String pathJoined = CollectionUtils.join(path, ".", null, null, null, 62);

        // Tags are formed from a fixed prefix plus the path joined with "."; they name views for
        // later lookup.
        addButton.setTag("form-list-add:" + pathJoined);
        addButton.setOnClickListener(new MultiActionClickListener(field, formView, arrayValue, arrayType, (byte) 5));

        lok.addView(addButton);

        container.addView(lok);

        String help = node.help;
        if (help != null) {
          String pathJoined2 = CollectionUtils.join(path, ".", null, null, null, 62);
          container.addView(formView.createSmallText(R.color.setting_message, help, "form-help:" + pathJoined2));
        }

        // With no items, only the "empty" text is added here, and the loop below adds nothing.
        if (items.isEmpty()) {
          String emptyMessage = container.getContext().getString(R.string.form_list_empty);
          emptyMessage.getClass();
          container.addView(formView.createSmallText(R.color.setting_message, emptyMessage, "form-empty"));
        }

        for (Object item : items) {
          ArrayChild listItem = (ArrayChild) item;

          String pathJoined3 = CollectionUtils.join(path, ".", null, null, null, 62);
          int index = listItem.index;
          Repository itemField = listItem.field;
          boolean needsAttention = listItem.needsAttention;

          // For example, a joined path of "servers" and index 2 give the key "item:servers.2".
          // formView.expandedKeys is checked for this key, and the header click handler receives
          // it.
          String associationKey = "item:" + pathJoined3 + "." + index;

          Context removeContext = formView.getContext();

          TextView removeButton = new TextView(removeContext);
          removeButton.setText("✕");
          ToneStyles.applyTextStyle(removeButton, TextStyle.LARGE);
          removeButton.setContentDescription(removeButton.getContext().getString(R.string.form_list_remove));
          removeButton.setTextColor(formView.resolveColor(R.color.setting_message));
          removeButton.setPadding(
              DensityUtil.dp(12),
              DensityUtil.dp(6),
              DensityUtil.dp(6),
              DensityUtil.dp(6));

          String removePathJoined = CollectionUtils.join(path, ".", null, null, null, 62);
          int removeIndex = listItem.index;
          removeButton.setTag("form-list-remove:" + removePathJoined + "." + removeIndex);
          removeButton.setOnClickListener(new ClickDispatcher3(formView, arrayValue, listItem, (byte) 8));

          // move buttons are only offered when there is more than one item
          Iterable moveButtons;
          // The count comes from arrayValue.items, not from field.items. Up passes -1 and down
          // passes +1 to createMoveButton. With a single item the list is empty, so no move
          // buttons appear.
          if (arrayValue.items.size() > 1) {
            TextView moveUp = FormView.createMoveButton(formView, arrayValue, listItem, field, -1, "▲", R.string.form_list_move_up);
            TextView moveDown = FormView.createMoveButton(formView, arrayValue, listItem, field, 1, "▼", R.string.form_list_move_down);
            moveButtons = CollectionUtilsKt.listOfArray(new TextView[]{moveUp, moveDown});
          } else {
            moveButtons = EmptyList.INSTANCE;
          }

          Context itemContext = formView.getContext();

          // In the flat branch, wrapper holds the rendered field and is then swapped for the row
          // that contains it. In the keyed branch it is replaced by the framed card.
          LinearLayout wrapper = new LinearLayout(itemContext);
          wrapper.setOrientation(LinearLayout.VERTICAL);

          // Only one of the two branches runs, so the move and remove buttons get exactly one
          // parent. Android throws if a view is added to a second parent.
          if (!field.keyed) {
            // --- flat (non-expandable) ---
            LinearLayout rowContainer = new LinearLayout(formView.getContext());
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);
            rowContainer.setGravity(Gravity.CENTER_VERTICAL);

            formView.renderField(wrapper, itemField);

            rowContainer.addView(wrapper, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

            for (Object btn : moveButtons) {
              rowContainer.addView((TextView) btn);
            }

            rowContainer.addView(removeButton);
            // Reassigning wrapper makes the whole row, not just the field, the view that gets
            // added to the container at the end of the loop.
            wrapper = rowContainer;
          } else {
            // keyed item: framed card with a clickable header and a collapsible detail section
            boolean defaultExpanded = formView.expandedKeys.contains(associationKey) || needsAttention || listItem.temporary;

            LinearLayout keyedContainer = new LinearLayout(formView.getContext());
            keyedContainer.setOrientation(LinearLayout.VERTICAL);

            GradientDrawable frameBackground = new GradientDrawable();
            frameBackground.setCornerRadius(DensityUtil.dp(10));

            // Items that need attention get an orange frame, and the rest use the line colour.
            // Both frames are 1dp wide with 10dp rounded corners.
            int strokeColor = needsAttention ? R.color.orange : R.color.line;
            frameBackground.setStroke(DensityUtil.dp(1), formView.resolveColor(strokeColor));
            keyedContainer.setBackground(frameBackground);

            LinearLayout detailContainer = new LinearLayout(formView.getContext());
            detailContainer.setOrientation(LinearLayout.VERTICAL);
            detailContainer.setPadding(
                DensityUtil.dp(12),
                0,
                DensityUtil.dp(12),
                DensityUtil.dp(12));
            // The detail starts VISIBLE when its key is in expandedKeys, when the item needs
            // attention, or when the item is marked expanded. Otherwise it starts GONE.
            detailContainer.setVisibility(defaultExpanded ? View.VISIBLE : View.GONE);

            // The detail is rendered even while hidden, so expanding or collapsing only switches
            // its visibility.
            formView.renderField(detailContainer, itemField);

            LinearLayout headerRow = new LinearLayout(formView.getContext());
            headerRow.setOrientation(LinearLayout.HORIZONTAL);
            headerRow.setGravity(Gravity.CENTER_VERTICAL);
            headerRow.setPadding(
                DensityUtil.dp(12),
                0,
                DensityUtil.dp(4),
                0);

            FieldKind kind = node.kind;
            kind.getClass();

            // Keyed list fields are expected to have an ArrayType kind. Any other kind would make
            // this cast throw ClassCastException.
            ArrayType keyedArrayType = (ArrayType) kind;

            Context headerContext = formView.getContext();

            TextView headerLabel = new TextView(headerContext);
            ToneStyles.applyTextStyle(headerLabel, TextStyle.LARGE);
            headerLabel.setPadding(0, DensityUtil.dp(12), 0, DensityUtil.dp(12));
            headerLabel.setEllipsize(TextUtils.TruncateAt.END);
            headerLabel.setMaxLines(1);

            String headerPathJoined = CollectionUtils.join(path, ".", null, null, null, 62);
            // Uses listItem.index, the same index as in the remove button's tag, so the header and
            // the remove button of one item share their path suffix.
            headerLabel.setTag("form-keyed:" + headerPathJoined + "." + removeIndex);

            // updateHeader fills the header and detail straight away. A FormRenderTask with the
            // same five values is then kept in formView.callbacks for later runs.
            FormView.updateHeader(keyedArrayType, listItem, headerLabel, detailContainer, formView);
            formView.callbacks.add(new FormRenderTask(keyedArrayType, listItem, headerLabel, detailContainer, formView));

            headerLabel.setOnClickListener(
                new IntegrationClickHandler(detailContainer, formView, associationKey, keyedArrayType, listItem, headerLabel));

            headerRow.addView(headerLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

            // The attention chip is placed between the title and the move and remove buttons, so
            // those buttons stay at the end of the row.
            if (needsAttention) {
              Context attentionContext = formView.getContext();

              TextView attentionChip = new TextView(attentionContext);
              attentionChip.setText(attentionChip.getContext().getString(R.string.form_keyed_attention));
              ToneStyles.applyTextStyle(attentionChip, TextStyle.SMALL);
              attentionChip.setTextColor(formView.resolveColor(R.color.orange));
              attentionChip.setPadding(0, 0, DensityUtil.dp(6), 0);
              headerRow.addView(attentionChip);
            }

            for (Object btn : moveButtons) {
              headerRow.addView((TextView) btn);
            }

            headerRow.addView(removeButton);
            // The header is added first, so the collapsible detail appears below it inside the
            // frame.
            keyedContainer.addView(headerRow);
            keyedContainer.addView(detailContainer);
            wrapper = keyedContainer;
          }

          // Each item spans the container width, 8dp below the previous view.
          LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          itemParams.topMargin = DensityUtil.dp(8);

          container.addView(wrapper, itemParams);
        }

        // Only the first entry of field.keys is shown, below all the items. When there are none,
        // no error view is added.
        FieldLabel firstError = (FieldLabel) CollectionUtils.firstOrNull(field.keys);

        if (firstError != null) {
          container.addView(formView.createErrorView(firstError));
        }

        return Unit.INSTANCE;
      }
      case 3: {
        FormView formView = (FormView) arg1;
        TextVariable textVariable = (TextVariable) arg2;
        // Builds a language field: a label row, a picker row showing the current choice, then help
        // or error text.
        FieldNode lang = textVariable.node;
        NamedFlag selectedClipTypeId = (NamedFlag) arg3;
        Locale locale = (Locale) arg4;
        LinearLayout container2 = (LinearLayout) groups;
        int _flyoutHighlight = FormView.UNSET;

        container2.getClass();

        container2.addView(formView.createLabelRow(textVariable, null, true));

        String value = selectedClipTypeId.name;
        Object valueText;

        // The picker text is chosen in this order. A non-empty language name is shown as its
        // display name in the given locale. Next comes the fallback label, but only when the node
        // has a default value. A required field then shows "choose". Anything else shows "follow
        // app".
        if (value.length() > 0) {
          valueText = new OptionValue(LocaleDisplayNames.getLanguageDisplayName(selectedClipTypeId.name, locale));
        } else if (lang.defaultValue != null && (textVariable.fallbackLabel != null)) {
          valueText = textVariable.fallbackLabel;
        } else if (lang.isRequiredField()) {
          valueText = new LabelItem(R.string.form_choose);
        } else {
          valueText = new LabelItem(R.string.form_language_follow_app);
        }

        // Each of the four possible valueText results is cast to FieldLabel here, and
        // FieldCallback handles picking a new value.
        container2.addView(formView.createPickerRow(textVariable, (FieldLabel) valueText,
                new FieldCallback(container2, textVariable, selectedClipTypeId, formView, (byte) 5)));

        String helpText = lang.help;
        formView.addHelpOrError(container2, textVariable, helpText);

        return Unit.INSTANCE;
      }
      case 4: {
        // Builds a secret field: a label row, the secret input view, help or error text, and an
        // optional extra view from the form.
        FormView formView = (FormView) arg1;
        ViewSnapshot secretField = (ViewSnapshot) arg2;
        OptionalValue value2 = (OptionalValue) arg3;
        String pathJoined2 = (String) arg4;
        LinearLayout container3 = (LinearLayout) groups;
        int _pageFlyoutResolve = FormView.UNSET;

        container3.getClass();

        container3.addView(formView.createLabelRow(secretField, null, true));

        // The input state is built from the stored value and its presence flag, together with the
        // field's enabled and visible flags.
        SecretInputState secretState = new SecretInputState(value2.value, secretField.enabled, secretField.visible, value2.present);

        Context secretContext = container3.getContext();

        SecretInputView secretView = new SecretInputView(Objects.requireNonNull(secretContext));

        String hint = secretField.label;

        // Without an explicit label, the hint is the paste-hint string with the node title filled
        // in.
        if (hint == null) {
          String format = secretField.node.title;
          String formatted = container3.getContext().getString(R.string.form_secret_paste_hint, format);
          hint = formatted;
          hint.getClass();
        }

        secretView.bind(
            secretState,
            hint,
            "form-input:" + pathJoined2,
            formView.disabled,
            "form-secret",
            pathJoined2,
            new FieldCallback(value2, secretState, formView, secretField, (byte) 4));

        // The box around the input is its parent view. It gets a tag for lookup and, when
        // secretField.children is non-empty, the error background. If the input or its parent is
        // missing, both steps are skipped.
        View inputView = secretView.getInput();

        ViewParent parent = null;

        if (inputView != null) {
          parent = inputView.getParent();
        }

        View parentView = null;

        if (parent instanceof View) {
          parentView = (View) parent;
        }

        if (parentView != null) {
          parentView.setTag("form-input-box:" + pathJoined2);
          if (!secretField.children.isEmpty()) {
            parentView.setBackgroundResource(R.drawable.bg_form_input_error);
          }
        }

        container3.addView(secretView);

        String secretHelp = secretField.node.help;
        formView.addHelpOrError(container3, secretField, secretHelp);

        // underSecret is an optional hook on the form. When it returns a View, that view is placed
        // after the help text; when it returns null, nothing is added.
        Callback2 underSecret = formView.underSecret;

        if (underSecret != null) {
          View extra = (View) underSecret.invoke(secretField);
          if (extra != null) {
            container3.addView(extra);
          }
        }

        return Unit.INSTANCE;
      }
      case 5: {
        // Builds a variant (union) field either inline, for bare unions, or as a labelled chooser
        // followed by an indented section for the selected variant.
        FormView formView = (FormView) arg1;
        ViewStateData variantChoice = (ViewStateData) arg2;
        ArrayList fieldRefs = variantChoice.flags;
        BoundsWithType selection = (BoundsWithType) arg3;
        ArrayList expressions = (ArrayList) arg4;
        LinearLayout container4 = (LinearLayout) groups;
        int _variantRender = FormView.UNSET;

        container4.getClass();

        Set bareUnions = formView.bareUnions;

        FieldNode fieldRef = variantChoice.session;
        List selectedValue = variantChoice.products;
        ArrayList options = variantChoice.tags;
        String items = variantChoice.name;

        // For unions whose key is in bareUnions, the options and the selected variant are rendered
        // directly into the container. No label, chooser or help text is added.
        if (bareUnions.contains(fieldRef.key())) {
          for (Object option : options) {
            formView.renderField(container4, (Repository) option);
          }

          // The selected variant is looked up in selectedValue under "variant:" plus the chosen
          // name. For example, the name "ssh" is looked up as "variant:ssh".
          formView.renderAdvanced(container4, CollectionUtils.findVariant(selectedValue, "variant:" + items), fieldRefs, variantChoice.enabled, variantChoice.visible);
          return Unit.INSTANCE;
        } else {
          container4.addView(formView.createLabelRow(variantChoice, null, true));

          // Any style other than SEGMENTED uses a picker row labelled with the matching option.
          // When no option matches, or the match has no label, it shows "choose".
          if ((SegmentStyle) selection.payload != SegmentStyle.SEGMENTED) {
            ChoiceOption selectedOption = null;

            for (Object expr : expressions) {
              if (ViewDragCallback.areEqual(((ChoiceOption) expr).value, items)) {
                selectedOption = (ChoiceOption) expr;
                break;
              }
            }

            FieldLabel buttonLabel;
            if (selectedOption != null && selectedOption.label != null) {
              buttonLabel = selectedOption.label;
            } else {
              buttonLabel = new LabelItem(R.string.form_choose);
            }

            container4.addView(formView.createPickerRow(variantChoice, buttonLabel,
                 new FormRenderTask(expressions, container4, variantChoice, selection, formView, (byte) 0)));
          } else {
            int chipCapacity = CollectionUtils2.capacityFor(expressions, 10);

            ArrayList chipEntries = new ArrayList(chipCapacity);

            Context chipContext = container4.getContext();

            for (Object expr : expressions) {
              ChoiceOption chipExpr = (ChoiceOption) expr;
              // Each chip pairs the option value with its label resolved in the container's
              // context. The chips keep the order of expressions.
              chipEntries.add(new Pair2(chipExpr.value, chipExpr.label.resolve(chipContext)));
            }

            container4.addView(formView.createSegmentedControl(variantChoice, chipEntries, items,
                new SelectionCallback(formView, variantChoice, (byte) 0)));
          }

          // The help text for this branch comes from variantChoice.label.
          String helpText = variantChoice.label;
          formView.addHelpOrError(container4, variantChoice, helpText);

          // The indented advanced section is added only when there are options or field refs to
          // show. Its 10dp left padding sets it apart from the chooser above.
          if (!options.isEmpty() || !fieldRefs.isEmpty()) {
            LinearLayout advancedContainer = new LinearLayout(container4.getContext());
            advancedContainer.setOrientation(LinearLayout.VERTICAL);

            advancedContainer.setPadding(DensityUtil.dp(10), 0, 0, 0);

            for (Object option : options) {
              formView.renderField(advancedContainer, (Repository) option);
            }

            formView.renderAdvanced(advancedContainer, CollectionUtils.findVariant(selectedValue, "variant:" + items), fieldRefs, variantChoice.enabled, variantChoice.visible);
            container4.addView(advancedContainer);
          }

          return Unit.INSTANCE;
        }
      }
      case 6: {
        // Builds a follow row: a label, then a tappable row with the collection name and a
        // "change" text.
        FormView formView = (FormView) arg1;
        Repository repoField = (Repository) arg2;
        String followKey = (String) arg3;
        String collectionLabel = (String) arg4;
        LinearLayout container5 = (LinearLayout) groups;
        int _flyoutEntry = FormView.UNSET;

        container5.getClass();

        container5.addView(formView.createLabelRow(repoField, null, true));

        Context followContext = container5.getContext();

        LinearLayout followRow = new LinearLayout(followContext);
        followRow.setGravity(Gravity.CENTER_VERTICAL);
        // The 44dp minimum height keeps the whole tappable row at a usable touch size even when
        // its text is small.
        followRow.setMinimumHeight(DensityUtil.dp(44));
        followRow.setClickable(true);
        followRow.setTag("form-follow:" + followKey);
        // The whole row handles the click and passes followKey to the listener. The "change" text
        // below has no listener of its own.
        followRow.setOnClickListener(new ActionClickListener(formView, followKey, (byte) 12));

        Context titleContext = followRow.getContext();

        TextView titleLabel = new TextView(titleContext);
        titleLabel.setText(collectionLabel);
        ToneStyles.applyTextStyle(titleLabel, TextStyle.LARGE);
        titleLabel.setTextColor(formView.resolveColor(R.color.setting_title));
        titleLabel.setMaxLines(1);
        // The title is limited to one line and ellipsized at the end, so a long collection name
        // cannot push the change text out of the row.
        titleLabel.setEllipsize(TextUtils.TruncateAt.END);

        followRow.addView(titleLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        Context changeContext = followRow.getContext();

        TextView changeButton = new TextView(changeContext);
        changeButton.setText(R.string.form_follow_change);
        ToneStyles.applyTextStyle(changeButton, TextStyle.BODY);
        changeButton.setTextColor(formView.resolveColor(R.color.colorPrimary));
        changeButton.setPadding(DensityUtil.dp(12), 0, 0, 0);

        followRow.addView(changeButton);

        container5.addView(followRow);

        // Here the help text is read from the field's style instead of a node.
        String followHelp = repoField.getStyle().help;

        formView.addHelpOrError(container5, repoField, followHelp);

        return Unit.INSTANCE;
      }
      default:
        return Unit.INSTANCE;
    }
  }
}
