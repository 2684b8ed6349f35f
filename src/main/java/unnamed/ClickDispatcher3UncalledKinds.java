package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import app.welrizo.sdk.DeeplinkManager;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ErrorBannerItem;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.ListEditActivity;
import app.welrizo.v1.ui.settings.ActionRunActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity;
import app.welrizo.v1.ui.settings.UrlSchemeTestActivity;
import app.welrizo.v1.ui.widget.ZoomableImageView;
import app.welrizo.v1.ui.wordpicker.WordTileView;
import com.google.android.material.button.MaterialButton;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Bodies of ClickDispatcher3 variants that no code constructs (7 and 9), moved here line for line
 * from the switch in ClickDispatcher3. They name classes or members that exist nowhere in this code
 * (ConfigOption.actions, RowAdapter); kept out of the build (listed in build/excluded-sources.txt).
 */
final class ClickDispatcher3UncalledKinds {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    ClickDispatcher3UncalledKinds(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Variant 7
    void kind7(View view) {
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
                ClipEntryRowView clipEntryRowView = (ClipEntryRowView) first;
                ConfigOption configOption = (ConfigOption) second;
                Function1 onAction = (Function1) third;
                Context rowContext = clipEntryRowView.getContext();
                ImageView moreView = (ImageView) clipEntryRowView.moreView;
                PopupMenu popupMenu = new PopupMenu(rowContext, moreView);
                for (ItemAction2 itemAction2 : (List<ItemAction2>) configOption.actions) {
                    Context itemContext = clipEntryRowView.getContext();
                    int ordinal = itemAction2.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Unreachable.fail();
                                    return;
                                }
                                titleRes = R.string.delete;
                            } else {
                                titleRes = R.string.form_list_move_down;
                            }
                        } else {
                            titleRes = R.string.form_list_move_up;
                        }
                    } else {
                        titleRes = R.string.form_entry_set_default;
                    }
                    CharSequence title = itemContext.getString(titleRes);
                    Menu menu = popupMenu.getMenu();
                    int itemId = itemAction2.ordinal();
                    int order = itemAction2.ordinal();
                    if (itemAction2 == ItemAction2.DELETE) {
                        SpannableString spannableTitle = new SpannableString(title);
                        Context colorContext = clipEntryRowView.getContext();
                        int color = colorContext.getColor(R.color.red);
                        spannableTitle.setSpan(new ForegroundColorSpan(color), 0, spannableTitle.length(), 18);
                        title = spannableTitle;
                    }
                    menu.add(0, itemId, order, title).setOnMenuItemClickListener(new MenuClickDispatcher(onAction, itemAction2, (byte) 3));
                }
                popupMenu.show();
                return;
    }

    // Variant 9
    void kind9(View view) {
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
                ConstraintViewHolder rowHolder = (ConstraintViewHolder) first;
                ListEditActivity listEditActivity = (ListEditActivity) second;
                RowAdapter notifier = (RowAdapter) third;
                int position = rowHolder.getLayoutPosition();
                if (position != -1) {
                    AnimationWrapper model = listEditActivity.model;
                    if (model == null) {
                        ViewDragCallback.throwUninitialized("model");
                        throw null;
                    }
                    ArrayList items = (ArrayList) model.items;
                    if (position >= 0 && position < items.size()) {
                        items.remove(position);
                    }
                    notifier.notifyItemRangeRemoved(position, 1);
                    AnimationWrapper currentModel = listEditActivity.model;
                    if (currentModel == null) {
                        ViewDragCallback.throwUninitialized("model");
                        throw null;
                    }
                    notifier.notifyItemRangeChanged(position, CollectionUtils.toList((ArrayList) currentModel.items).size() - position, null);
                    listEditActivity.saveResult();
                }
                return;
    }

    // The default branch (the word picker's copy, variants 14 and up)
    void kindDefault(View view) {
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
                WordTileView wordTileView = (WordTileView) first;
                ArgsProvider argsProvider = (ArgsProvider) second;
                String word = (String) third;
                String selectedText = wordTileView.getSelectedText();
                Context fragmentContext = argsProvider.requireContext();
                ClipboardManager systemService = fragmentContext.getSystemService(ClipboardManager.class);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(argsProvider), null, null, new ClipActionTask(word, systemService, selectedText, fragmentContext, null), 3);
                return;
    }
}
