/*
 * Shows an editable list of collections that can be reordered by drag, plus a bottom dialog for
 * creating or editing one collection with a title and either a color or an emoji marker. initView
 * builds the list adapter, attaches an ItemTouchHelper and context menu, and subscribes to the
 * view model's items and the shared drag flow, while onResume launches a refresh coroutine each
 * time the screen returns. Long-pressing a row whose item can be deleted offers edit, remove and
 * delete; edit reopens showCollectionDialog prefilled. Inside the dialog, text watchers and radio
 * listeners call the three static helpers so the emoji button label, the color/emoji panel
 * visibility and the OK button state stay in step with the input.
 */
package app.welrizo.v1.ui.settings;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.CollectionMarker;
import app.welrizo.sdk.CollectionMarkerKind;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsColor;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.SystemColor;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.enums.EnumEntries;

import unnamed.ActionLambda;
import unnamed.ActivityActionRunnable;
import unnamed.ActionClickListener;
import unnamed.ActivityClickListener;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.ClipAppCoroutine;
import unnamed.CollectionActionClickListener;
import unnamed.CollectionSaveClickListener;
import unnamed.CollectionUtils2;
import unnamed.CollectionUtilsKt;
import unnamed.CollectionsAdapter3;
import unnamed.CollectionsBinding;
import unnamed.CollectionsSettingCoroutine;
import unnamed.CollectionsSettingViewModel;
import unnamed.ColorAdapter;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import unnamed.DialogBuilder;
import unnamed.AppDialog;
import unnamed.EmojiCatalog;
import unnamed.EventChannel;
import unnamed.FieldTextWatcher;
import unnamed.FlowDefaults;
import unnamed.ItemListAdapter;
import unnamed.ItemTouchCallback;
import unnamed.FlowObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import unnamed.Logger2;
import unnamed.MultiLambda;
import unnamed.ObservableData;
import unnamed.ObserverWrapper;
import unnamed.OnClickAdapter;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ProfileHelper;
import unnamed.SectionDividerDecoration;
import unnamed.SearchRequest;
import unnamed.SeekableDataInput;
import unnamed.StringUtils2;
import unnamed.TaggedCallback;
import unnamed.TitleTextWatcher;
import unnamed.ToggleListener;
import unnamed.TypedAdapter;
import unnamed.Unreachable;
import unnamed.MultiServiceHolder;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class CollectionsSettingActivity extends BaseAppActivity<CollectionsSettingViewModel> {
    /**
     * Single property reference handed to viewBindingDelegate.getValue in getBinding; index 0 is
     * its only entry.
     */
    public static final SeekableDataInput[] DELEGATED_PROPERTIES = {new SyntheticJavaPropertyReference(CollectionsSettingActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityCollectionsSettingBinding;", 0)};
    public static final TypedAdapter companion = new TypedAdapter((byte) 12);
    /**
     * Assigned in initView; every later reader checks for null and throws through
     * throwUninitialized, so a context menu or callback reached before initView fails at once.
     */
    public CollectionsAdapter3 collectionsAdapter;
    /**
     * Produces the layout binding returned by getBinding, built from the BindingFactory variant
     * 23.
     */
    public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 23), (byte) 0);

    public CollectionsSettingActivity() {
        // The base activity receives the layout resource to inflate.
        super(R.layout.activity_collections_setting);
    }

    /**
     * The label reads choose_emoji when the field is missing, empty or whitespace only, and
     * change_emoji otherwise; for example "  " gives choose_emoji. A null label view is ignored.
     */
    public static final void updateEmojiButtonLabel(EditText text, TextView view) {
        CharSequence charSequence;
        Editable text2;
        if (text != null) {
            text2 = text.getText();
            charSequence = text2;
        } else {
            charSequence = null;
        }
        boolean z = charSequence == null || StringUtils2.isBlank(charSequence);
        if (view != null) {
            view.setText(z ? R.string.choose_emoji : R.string.change_emoji);
        }
    }

    /**
     * Here text is the title field, button the emoji radio, text2 the emoji field and view the OK
     * button. OK is enabled only when the title is not blank and, if the emoji radio is checked,
     * the trimmed emoji text is one of catalog.emojis. For example, title "Work" with the color
     * radio checked enables OK whatever the emoji field holds. The catalog is dereferenced only
     * when the emoji radio is checked.
     */
    public static final void updateOkButtonState(EditText text, RadioButton button, EmojiCatalog catalog, EditText text2, TextView view) {
        CharSequence charSequence;
        Editable text3;
        CharSequence charSequence2;
        Editable text4;
        if (text != null) {
            text3 = text.getText();
            charSequence = text3;
        } else {
            charSequence = null;
        }
        boolean z = charSequence == null || StringUtils2.isBlank(charSequence);
        boolean zEquals = button != null ? button.isChecked() : false;
        boolean emoji = true;
        if (zEquals) {
            if (text2 != null) {
                text4 = text2.getText();
                charSequence2 = text4;
            } else {
                charSequence2 = null;
            }
            // Trimming lets " x " match a catalog entry "x"; a missing field falls back to the
            // empty string so contains never receives null.
            String string = charSequence2 != null ? StringUtils2.trim(charSequence2.toString()).toString() : null;
            if (string == null) {
                string = "";
            }
            // With the emoji marker selected, only emojis known to the catalog are accepted
            if (!catalog.emojis.contains(string)) {
                emoji = false;
            }
        }
        if (view != null) {
            view.setEnabled(!z && emoji);
        }
    }

    /**
     * A checked emoji radio shows the emoji panel and hides the color grid. A null radio counts as
     * unchecked, so the grid is shown.
     */
    public static final void toggleColorEmojiPanels(RadioButton button, RecyclerView view, View view2) {
        boolean zEquals = button != null ? button.isChecked() : false;
        if (view != null) {
            view.setVisibility(zEquals ? View.GONE : View.VISIBLE);
        }
        if (view2 != null) {
            view2.setVisibility(zEquals ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        CollectionsAdapter3 adapter = new CollectionsAdapter3(0);
        // Marks the list adapter editable and routes item clicks through TaggedCallback variant 7,
        // which holds both the adapter and this activity.
        adapter.editable = true;
        adapter.onItemClick = new TaggedCallback(adapter, this, (byte) 7);
        this.collectionsAdapter = adapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses a vertical linear layout with section dividers between rows.
        recyclerView.addItemDecoration(new SectionDividerDecoration(this));
        CollectionsAdapter3 adapter2 = this.collectionsAdapter;
        if (adapter2 == null) {
            ViewDragCallback.throwUninitialized("mCollectionsAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter2);
        // Without this registration a long press would never reach onCreateContextMenu.
        registerForContextMenu(recyclerView);
        CollectionsAdapter3 adapter3 = this.collectionsAdapter;
        if (adapter3 == null) {
            ViewDragCallback.throwUninitialized("mCollectionsAdapter");
            throw null;
        }
        // The touch callback wraps the adapter and reports to ActionLambda variant 7; the adapter
        // then keeps both the helper and the callback.
        ItemTouchCallback touchCallback = new ItemTouchCallback(adapter3, new ActionLambda(this, (byte) 7));
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(getBinding().recyclerView);
        CollectionsAdapter3 adapter4 = this.collectionsAdapter;
        if (adapter4 == null) {
            ViewDragCallback.throwUninitialized("mCollectionsAdapter");
            throw null;
        }
        adapter4.touchHelper = touchHelper;
        adapter4.touchCallback = touchCallback;
        // Header and action clicks are throttled to one per 500 ms to stop double taps.
        ViewUtils.setThrottledClickListener(getBinding().headerView, 500L, new ActivityClickListener(this, (byte) 0));
        ViewUtils.setThrottledClickListener(getBinding().actionView, 500L, new ActivityClickListener(this, (byte) 1));
        // The items stream is observed with this lifecycle, and the shared drag flow is collected
        // by CollectionsSettingCoroutine variant 0.
        ObservableData items = getViewModel().items;
        ActivityClickListener itemsObserver = new ActivityClickListener(this, (byte) 2);
        items.observe(this, new ObserverWrapper(itemsObserver, (byte) 5));
        FlowObserver.observe(this, FlowDefaults.dragFlow, new CollectionsSettingCoroutine(this, null, (byte) 0));
    }

    @Override
    public final View getHeaderView() {
        return getBinding().headerView;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getToolbar() {
        return getBinding().toolbar;
    }

    public final CollectionsBinding getBinding() {
        return (CollectionsBinding) this.viewBindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo;
        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        if (menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } else {
            adapterContextMenuInfo = null;
        }
        if (adapterContextMenuInfo != null && adapterContextMenuInfo.position != -1) {
            ItemListAdapter adapter = this.collectionsAdapter;
            if (adapter == null) {
                ViewDragCallback.throwUninitialized("mCollectionsAdapter");
                throw null;
            }
            CollectionsItem item2 = (((CollectionsItem) adapter.getItemOrNull(adapterContextMenuInfo.position)));
            if (item2 != null) {
                int itemId = item.getItemId();
                if (itemId == R.id.edit_collection) {
                    showCollectionDialog(true, item2.getId(), item2.getTitle(), item2.getColor(), item2.getMarker());
                } else {
                    if (itemId != R.id.remove_collection) {
                        if (itemId != R.id.delete_collection) {
                            return super.onContextItemSelected(item);
                        }
                        // Both confirmations label the positive button with R.string.delete and
                        // only the message differs; cancel just closes the dialog.
                        new AlertDialog.Builder(this).setTitle(R.string.prompt).setMessage(R.string.delete_collection_message).setPositiveButton(R.string.delete, new CollectionActionClickListener(this, item2, (byte) 1)).setNegativeButton(R.string.cancel, null).show();
                        return true;
                    }
                    new AlertDialog.Builder(this).setTitle(R.string.prompt).setMessage(R.string.remove_collection_message).setPositiveButton(R.string.delete, new CollectionActionClickListener(this, item2, (byte) 0)).setNegativeButton(R.string.cancel, null).show();
                }
                return true;
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo;
        super.onCreateContextMenu(menu, v, menuInfo);
        if (menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } else {
            adapterContextMenuInfo = null;
        }
        int i = adapterContextMenuInfo != null ? adapterContextMenuInfo.position : -1;
        if (i != -1) {
            ItemListAdapter adapter = this.collectionsAdapter;
            if (adapter == null) {
                ViewDragCallback.throwUninitialized("mCollectionsAdapter");
                throw null;
            }
            CollectionsItem item = (((CollectionsItem) adapter.getItemOrNull(i)));
            if (item != null) {
                // Clearing item when it cannot be deleted folds both conditions into the single
                // null check below.
                if (!item.getCanDelete()) {
                    item = null;
                }
                if (item != null) {
                    getMenuInflater().inflate(R.menu.collections_menu, menu);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollectionsSettingCoroutine(this, null, (byte) 1), 3);
    }

    /**
     * Normalizes the marker first: a NONE marker counts as absent, and an absent marker with a
     * color becomes a COLOR marker with that value. For example, a null marker with color "c1"
     * becomes COLOR "c1", while a null marker and null color stay null. The dialog is built,
     * filled and wired before show, and its first title and OK state come from the arguments.
     */
    public final void showCollectionDialog(boolean isEdit, String collectionId, String title, String color, CollectionMarker collectionMarker) {
        if (collectionMarker != null && collectionMarker.getKind() == CollectionMarkerKind.NONE) {
            collectionMarker = null;
        }
        if (collectionMarker == null) {
            collectionMarker = color != null ? new CollectionMarker(CollectionMarkerKind.COLOR, color) : null;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setView(R.layout.dialog_add_collections_folder);
        // The dialog is bottom-aligned at 90% of the width, slides in with the bottom animation,
        // and stays open on outside taps so input is not lost.
        dialogBuilder.gravity = Gravity.BOTTOM;
        dialogBuilder.widthRatio = 0.9d;
        dialogBuilder.windowAnimations = R.style.dialog_from_bottom_anim;
        dialogBuilder.canceledOnTouchOutside = false;
        dialogBuilder.setText(R.id.tv_cancel, getResources().getString(R.string.cancel));
        AppDialog dialog = dialogBuilder.build();
        // Color clicks go through TaggedCallback variant 8, which holds this activity and the
        // color adapter.
        ColorAdapter colorAdapter = new ColorAdapter(0);
        colorAdapter.onItemClick = new TaggedCallback(this, colorAdapter, (byte) 8);
        CollectionsSettingViewModel viewModel = getViewModel();
        EnumEntries systemColors = SystemColor.getEntries();
        // One swatch per SystemColor entry, keyed "system_" plus the entry's value; the capacity
        // comes from collectionSizeOrDefault, with 10 as the fallback.
        ArrayList colors = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(systemColors, 10));
        Iterator it = systemColors.iterator();
        while (true) {
            Iterator enumIterator = it;
            if (!enumIterator.hasNext()) {
                break;
            }
            SystemColor entry = (SystemColor) enumIterator.next();
            colors.add(new CollectionsColor(Logger2.concat("system_", entry.getValue()), entry.getColor()));
        }
        colorAdapter.submitList(colors);
        // A COLOR marker's non-null value overrides the color argument, so the preselection below
        // follows the marker.
        if (collectionMarker != null) {
            CollectionMarker collectionMarker2;
            if (collectionMarker.getKind() == CollectionMarkerKind.COLOR) {
                collectionMarker2 = collectionMarker;
            } else {
                collectionMarker2 = null;
            }
            if (collectionMarker2 != null) {
                String value = collectionMarker2.getValue();
                if (value != null) {
                    color = value;
                }
            }
        }
        // Preselect the color that matches the current marker
        if (color != null) {
            // Every swatch whose key matches updates selectedIndex and is redrawn, so with
            // repeated keys the last match stays selected.
            Iterator it2 = colorAdapter.getItems().iterator();
            int i = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                int i2 = i + 1;
                // The negative check traps int overflow of the running index.
                if (i < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                if (ViewDragCallback.areEqual(((CollectionsColor) next).getKey(), color)) {
                    colorAdapter.selectedIndex = i;
                    colorAdapter.notifyItemChanged(i);
                }
                i = i2;
            }
        }
        // The window gravity is set again next to the 34 dp offset given to window attributes.
        Window window = dialog.getWindow();
        if (window != null) {
            // The window sits 34 dp above the bottom edge.
            window.getAttributes().y = DensityUtil.dpToPx(34);
            window.setGravity(Gravity.BOTTOM);
        }
        RecyclerView recyclerView2 = (RecyclerView) dialog.viewHolder.findCachedView(R.id.rv_color);
        if (recyclerView2 != null) {
            // Colors are laid out in an 8-column grid.
            recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 8));
            recyclerView2.setAdapter(colorAdapter);
        }
        CompoundButton button = (RadioButton) dialog.viewHolder.findCachedView(R.id.rb_color);
        RadioButton button2 = (RadioButton) dialog.viewHolder.findCachedView(R.id.rb_emoji);
        RecyclerView recyclerView3 = (RecyclerView) dialog.viewHolder.findCachedView(R.id.rv_color);
        View view2 = dialog.viewHolder.findCachedView(R.id.layout_emoji);
        EditText text = (EditText) dialog.viewHolder.findCachedView(R.id.et_emoji);
        // The emoji field is filled only from a GLYPH marker's value; any other marker, or none,
        // sets it to null.
        if (text != null) {
            String value;
            if (collectionMarker != null) {
                CollectionMarker collectionMarker3 = collectionMarker.getKind() == CollectionMarkerKind.GLYPH ? collectionMarker : null;
                if (collectionMarker3 != null) {
                    value = collectionMarker3.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            text.setText(value);
        }
        boolean isGlyph;
        // Only a GLYPH marker checks the emoji radio; COLOR or no marker checks the color radio.
        // The panels are then switched to match.
        if ((collectionMarker != null ? collectionMarker.getKind() : null) == CollectionMarkerKind.GLYPH) {
            isGlyph = true;
        } else {
            isGlyph = false;
        }
        if (button != null) {
            button.setChecked(!isGlyph);
        }
        if (button2 != null) {
            button2.setChecked(isGlyph);
        }
        toggleColorEmojiPanels(button2, recyclerView3, view2);
        TextView view3 = (TextView) dialog.viewHolder.findCachedView(R.id.tv_title);
        if (view3 != null) {
            // The header reads edit_collection or new_collection depending on isEdit.
            view3.setText(isEdit ? getResources().getString(R.string.edit_collection) : getResources().getString(R.string.new_collection));
        }
        EditText text2 = (EditText) dialog.viewHolder.findCachedView(R.id.et_title);
        if (text2 != null) {
            text2.setText(title);
        }
        TextView textView = (TextView) dialog.viewHolder.findCachedView(R.id.tv_ok);
        if (textView != null) {
            // Starts enabled only for a non-blank title; the call to updateOkButtonState further
            // down then applies the emoji check too.
            textView.setEnabled((title == null || StringUtils2.isBlank(title)) ^ true);
        }
        // The catalog is loaded once here and shared by every watcher and toggle listener of this
        // dialog.
        EmojiCatalog catalog = ProfileHelper.INSTANCE.loadEmojiCatalog(this);
        if (text2 != null) {
            // Title edits, and changes to either radio through ToggleListener variants 0 and 1,
            // recompute panel visibility and OK state from the same set of views.
            text2.addTextChangedListener(new TitleTextWatcher(text2, button2, catalog, text, textView));
        }
        if (button != null) {
            button.setOnCheckedChangeListener(new ToggleListener(button2, recyclerView3, view2, text2, catalog, text, textView, (byte) 0));
        }
        if (button2 != null) {
            button2.setOnCheckedChangeListener(new ToggleListener(button2, recyclerView3, view2, text2, catalog, text, textView, (byte) 1));
        }
        // Register the "collection_marker_emoji" fragment result listener unless the lifecycle is already destroyed
        MultiLambda emojiResult = new MultiLambda(text, (byte) 23);
        SearchRequest resultListener = new SearchRequest(emojiResult, (byte) 26);
        getSupportFragmentManager().setFragmentResultListener("collection_marker_emoji", this, resultListener);
        TextView view4 = (TextView) dialog.viewHolder.findCachedView(R.id.tv_choose_emoji);
        if (text != null) {
            // Emoji edits refresh the choose/change label and the OK state.
            text.addTextChangedListener(new FieldTextWatcher(text, view4, text2, button2, catalog, textView));
        }
        // Both helpers run once now so the label and OK button match the prefilled values before
        // any edit.
        updateEmojiButtonLabel(text, view4);
        if (view4 != null) {
            // Tapping the emoji label runs ActionClickListener variant 7 with this activity and
            // the emoji field.
            view4.setOnClickListener(new ActionClickListener(this, text, (byte) 7));
        }
        updateOkButtonState(text2, button2, catalog, text, textView);
        // Cancel runs ActivityActionRunnable variant 1 on the dialog.
        ActivityActionRunnable cancelAction = new ActivityActionRunnable(this, dialog, (byte) 1);
        MultiServiceHolder cancelViews = dialog.viewHolder;
        View view5 = cancelViews.findCachedView(R.id.tv_cancel);
        if (view5 != null) {
            view5.setOnClickListener(new OnClickAdapter(cancelViews, cancelAction));
        }
        // Save receives the edit flag, id, title field, color adapter, emoji radio, emoji field
        // and dialog, and reads their state when tapped.
        CollectionSaveClickListener saveAction = new CollectionSaveClickListener(this, isEdit, collectionId, text2, colorAdapter, button2, text, dialog);
        MultiServiceHolder okViews = dialog.viewHolder;
        View view6 = okViews.findCachedView(R.id.tv_ok);
        if (view6 != null) {
            view6.setOnClickListener(new OnClickAdapter(okViews, saveAction));
        }
        dialog.show();
        // After showing, ClipAppCoroutine variant 16 is launched on the lifecycle scope with the
        // dialog.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ClipAppCoroutine(dialog, this, null, (byte) 16), 3);
    }
}
