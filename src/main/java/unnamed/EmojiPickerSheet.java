/*
 * Shows an emoji picker as a bottom sheet, with a row of category chips above a grid that shows
 * one category at a time. onViewCreated loads the catalog and picks the starting category from the
 * "selected_emoji" argument. It then builds the grid and the chips, and calls updateCategoryStyles
 * and scrollToSelectedCategory. Those two methods read the catalog, adapter, recyclerView,
 * categoryContainer and selectedCategory fields set up just before them. onStart sizes and expands
 * the sheet. Each view-backed field is checked before use, and throwUninitialized is called while
 * it is still null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmojiPickerSheet extends SettingsDialogFragment {
    /**
     * Set in onViewCreated. Every later method depends on it.
     */
    public EmojiCatalog catalog;
    public RecyclerView recyclerView;
    /**
     * Receives the selected emoji id and shows whatever group list setPages last gave it.
     */
    public ReorderAdapter adapter;
    public HorizontalScrollView categoryScroll;
    public LinearLayout categoryContainer;
    /**
     * Holds a group name, or "" when the catalog has no groups. It is matched against group names
     * and against the chip tags.
     */
    public String selectedCategory = "";

    public EmojiPickerSheet() {
    }

    /**
     * Inflates the layout without attaching it to the container, because the fragment attaches the
     * returned view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The getClass call makes a null inflater fail at once with NullPointerException.
        inflater.getClass();
        View view = inflater.inflate(R.layout.sheet_emoji_picker, container, false);
        view.getClass();
        return view;
    }

    /**
     * After super.onStart, sets the sheet's height and opens it fully. It returns without change
     * if the dialog is not a SettingsDialog or has no design_bottom_sheet view.
     */
    @Override
    public final void onStart() {
        super.onStart();
        SettingsDialog sheetDialog = getDialog() instanceof SettingsDialog ? (SettingsDialog) getDialog() : null;
        if (sheetDialog == null) {
            return;
        }
        View sheet = sheetDialog.findViewById(R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }

        BottomSheetBehavior behavior = sheetDialog.getBehavior();
        behavior.getClass();
        Resources res = getResources();
        int screenHeight = res.getDisplayMetrics().heightPixels;
        // Sheet height: 68% of the screen, at least 380dp and at most 88% of the screen.
        int targetHeight = MathUtils.clamp((int) (0.68 * (double) screenHeight), dpToPx(380), (int) ((double) screenHeight * 0.88));
        // On a 2400 px screen at density 2.625, 68% is 1632 px, which lies between 997 px (380dp)
        // and 2112 px (88%), so 1632 is used. On a 1000 px screen at density 2, the 760 px floor
        // wins over 680.
        sheet.getLayoutParams().height = targetHeight;
        // Setting the peek height to the full height and skipping the collapsed state leaves the
        // sheet no shorter resting position to stop at.
        behavior.setPeekHeight(targetHeight);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
    }

    /**
     * Loads the catalog, chooses selectedCategory, configures the grid and its recycling, builds
     * one chip per group, and wires the search field and the cancel view. The chips must exist
     * before the styling and scrolling calls at the end.
     */
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        rootView.getClass();
        ProfileHelper profileHelper = ProfileHelper.INSTANCE;
        Context context = requireContext();
        this.catalog = profileHelper.loadEmojiCatalog(context);

        // The initial category is the first one that holds the selected emoji.
        ArrayList groups = this.catalog.groups;
        int groupCount = groups.size();
        MenuGroup initialCategory = null;
        search:
        for (int index = 0; index < groupCount; index++) {
            MenuGroup cat = (MenuGroup) groups.get(index);
            List entries = cat.entries;
            if (entries.isEmpty()) {
                continue;
            }
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                String emojiId = ((PluginInfo) entryIterator.next()).id;
                // The selected id is read from the arguments at each comparison. Without arguments
                // or the key, the value compared is null.
                Bundle args = getArguments();
                if (ViewDragCallback.areEqual(emojiId, args != null ? args.getString("selected_emoji") : null)) {
                    initialCategory = cat;
                    break search;
                }
            }
        }

        String categoryName;
        // If no group holds the selected emoji, or the match has a null name, the first group's
        // name is used. If the catalog has no groups, "" is used.
        if (initialCategory == null || (categoryName = initialCategory.name) == null) {
            EmojiCatalog catalogData = this.catalog;
            if (catalogData == null) {
                ViewDragCallback.throwUninitialized("catalog");
                throw null;
            }
            MenuGroup firstGroup = (MenuGroup) ListUtils.firstOrNull(catalogData.groups);
            if (firstGroup != null) {
                categoryName = firstGroup.name;
            } else {
                categoryName = null;
            }
            if (categoryName == null) {
                categoryName = "";
            }
        }
        this.selectedCategory = categoryName;

        Bundle args = getArguments();
        String initiallySelected = args != null ? args.getString("selected_emoji") : null;
        // The adapter gets the selected id, and a DelegateFunction bound to this sheet as its
        // callback.
        this.adapter = new ReorderAdapter(initiallySelected, new DelegateFunction(this, (byte) 0));
        View recyclerView = rootView.findViewById(R.id.rv_emoji);
        recyclerView.getClass();
        this.recyclerView = (RecyclerView) recyclerView;

        int widthPx = getResources().getDisplayMetrics().widthPixels;
        float dp48Px = 48.0f * getResources().getDisplayMetrics().density;
        // At 1080 px width and density 2.625, a 48dp cell is 126 px, which gives 8 columns. The
        // clamp keeps the result between 6 and 12.
        int dynamicSpanCount = MathUtils.clamp((int) ((float) widthPx / dp48Px), 6, 12);

        requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), dynamicSpanCount);
        // Two rows' worth, for example 16 items with 8 columns. The same value sets the off-screen
        // view cache.
        int prefetchCount = dynamicSpanCount * 2;
        layoutManager.setInitialPrefetchItemCount(prefetchCount);
        // EmojiSpanLookup gets the column count so it can size items per span. With both caches
        // enabled, GridLayoutManager reuses computed span positions instead of recomputing them on
        // each layout.
        GridLayoutManager.SpanSizeLookup spanLookup = new EmojiSpanLookup(this, dynamicSpanCount);
        spanLookup.setSpanIndexCacheEnabled(true);
        spanLookup.setSpanGroupIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(spanLookup);

        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            ViewDragCallback.throwUninitialized("recyclerView");
            throw null;
        }

        rv.setLayoutManager(layoutManager);
        RecyclerView rv2 = this.recyclerView;
        if (rv2 == null) {
            ViewDragCallback.throwUninitialized("recyclerView");
            throw null;
        }

        ReorderAdapter a1 = this.adapter;
        if (a1 == null) {
            ViewDragCallback.throwUninitialized("adapter");
            throw null;
        }

        rv2.setAdapter(a1);
        // A fixed size lets adapter changes skip re-measuring the list. With no item animator,
        // page swaps from setPages redraw without change animations.
        rv.setHasFixedSize(true);
        rv.setItemAnimator(null);
        rv.setItemViewCacheSize(prefetchCount);
        RecyclerView.RecycledViewPool recycledPool = rv.getRecycledViewPool();
        // Caps the pooled emoji views and drops any above the new limit.
        int maxScrap = dynamicSpanCount << 2;
        // Four rows' worth: 8 columns allow 32 pooled views of view type 1.
        recycledPool.setMaxRecycledViews(1, maxScrap);
        View categoryRow = rootView.findViewById(R.id.emoji_category_scroll);
        categoryRow.getClass();
        this.categoryScroll = (HorizontalScrollView) categoryRow;

        View categoryCont = rootView.findViewById(R.id.emoji_category_container);
        categoryCont.getClass();
        this.categoryContainer = (LinearLayout) categoryCont;

        LinearLayout container1 = this.categoryContainer;
        if (container1 == null) {
            ViewDragCallback.throwUninitialized("categoryContainer");
            throw null;
        }

        // Clears any existing chips so that running this again does not add duplicates.
        container1.removeAllViews();
        EmojiCatalog catalog2 = this.catalog;
        if (catalog2 == null) {
            ViewDragCallback.throwUninitialized("catalog");
            throw null;
        }

        Iterator it = catalog2.groups.iterator();
        while (it.hasNext()) {
            MenuGroup group = (MenuGroup) it.next();

            Context ctx = requireContext();
            AppCompatTextView catView = new AppCompatTextView(ctx, null);
            catView.setId(View.generateViewId());
            // The tag holds the group name. updateCategoryStyles and scrollToSelectedCategory use
            // it to find the chip, while the icon is shown and the label serves as the
            // accessibility description.
            catView.setTag(group.name);
            catView.setText(group.icon);
            catView.setIncludeFontPadding(true);
            catView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
            catView.setGravity(Gravity.CENTER);
            catView.setContentDescription(group.label);
            catView.setClickable(true);
            catView.setFocusable(true);
            // Each chip is at least 44dp wide and exactly 38dp tall, with a 4dp gap at its end.
            catView.setMinWidth(dpToPx(44));

            LinearLayout.LayoutParams catParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(38));
            catParams.setMarginEnd(dpToPx(4));
            catView.setLayoutParams(catParams);

            // An ActionClickListener holding this sheet and the group handles taps on the chip.
            catView.setOnClickListener(new ActionClickListener(this, group, (byte) 11));

            LinearLayout cont = this.categoryContainer;
            if (cont == null) {
                ViewDragCallback.throwUninitialized("categoryContainer");
                throw null;
            }
            cont.addView(catView);
        }

        // Styling comes first, then scrollToSelectedCategory loads the chosen group into the grid
        // and brings its chip into view.
        updateCategoryStyles();
        scrollToSelectedCategory();

        View searchField = rootView.findViewById(R.id.et_emoji_search);
        searchField.getClass();
        ((TextView) searchField).addTextChangedListener(new SearchWatcher(this, (byte) 3));
        // ClickHandler3, bound to this sheet, handles the cancel view.
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new ClickHandler3(this, (byte) 7));
    }

    /**
     * Casts the base dialog to SettingsDialog, which throws ClassCastException for any other type,
     * and attaches a SheetShowListener that runs when the dialog is shown.
     */
    @Override
    public final Dialog createDialog(Bundle savedInstanceState) {
        SettingsDialog sheetDialog = (SettingsDialog) super.createDialog(savedInstanceState);
        sheetDialog.setOnShowListener(new SheetShowListener(sheetDialog));
        return sheetDialog;
    }

    /**
     * Converts dp to pixels and truncates, so 38dp at density 2.625 gives 99.75, which becomes 99.
     */
    public final int dpToPx(int dp) {
        Resources resources = getResources();
        float density = resources.getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    /**
     * Finds the group named by selectedCategory and passes it to setPages as a one-element list
     * with false. It then jumps the grid to the top, restyles the chips, and posts a task for the
     * matching chip. Any code that changes selectedCategory can call it to switch the grid.
     */
    public final void scrollToSelectedCategory() {
        EmojiCatalog catalog = this.catalog;
        if (catalog == null) {
            ViewDragCallback.throwUninitialized("catalog");
            throw null;
        }

        ArrayList groups = catalog.groups;
        int groupCount = groups.size();
        MenuGroup selectedGroup = null;
        for (int index = 0; index < groupCount; index++) {
            MenuGroup cat = (MenuGroup) groups.get(index);
            if (ViewDragCallback.areEqual(cat.name, this.selectedCategory)) {
                selectedGroup = cat;
                break;
            }
        }
        // When no group name matches, for example "" on an empty catalog, the adapter, grid and
        // chips are left as they were.
        if (selectedGroup == null) {
            return;
        }

        ReorderAdapter adapter = this.adapter;
        if (adapter == null) {
            ViewDragCallback.throwUninitialized("adapter");
            throw null;
        }

        adapter.setPages(CollectionUtilsKt.singletonList(selectedGroup), false);
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            ViewDragCallback.throwUninitialized("recyclerView");
            throw null;
        }

        rv.scrollToPosition(0);
        updateCategoryStyles();

        LinearLayout container = this.categoryContainer;
        if (container == null) {
            ViewDragCallback.throwUninitialized("categoryContainer");
            throw null;
        }

        // Collects the chip views by walking an index range that starts at 0 and is bounded by the
        // container's child count.
        IntRange2 range = MathUtils.range(0, container.getChildCount());
        List children = new ArrayList(CollectionUtils2.sizeOrDefault(range, 10));
        Iterator i = range.iterator();
        while (true) {
            IntRangeIterator progression = (IntRangeIterator) i;
            if (!progression.hasMore) {
                break;
            }
            int childIndex = progression.nextInt();
            LinearLayout cont = this.categoryContainer;
            if (cont == null) {
                ViewDragCallback.throwUninitialized("categoryContainer");
                throw null;
            }

            children.add(cont.getChildAt(childIndex));
        }

        int childCount = children.size();
        View selectedView = null;
        for (int index = 0; index < childCount; index++) {
            View child = (View) children.get(index);
            // The chip is matched by its tag, which holds the group name set when the chips were
            // built.
            if (ViewDragCallback.areEqual(child.getTag(), selectedGroup.name)) {
                selectedView = child;
                break;
            }
        }

        if (selectedView != null) {
            HorizontalScrollView scroll = this.categoryScroll;
            if (scroll == null) {
                ViewDragCallback.throwUninitialized("categoryScroll");
                throw null;
            }

            // Posting to the scroll view defers the CopiedResetTask, which carries the chip, until
            // the view's message queue runs it after the current pass.
            scroll.post(new CopiedResetTask(this, selectedView, (byte) 3));
        }
    }

    /**
     * Gives the chip whose tag equals selectedCategory a background with 8dp rounded corners in
     * the selected color, and clears the background of every other TextView child. It reflects
     * selectedCategory only as it stands at the call, so it must run again after that field
     * changes.
     */
    public final void updateCategoryStyles() {
        Context context = requireContext();
        int selectedBg = context.getColor(R.color.collection_background_selected);

        LinearLayout container = this.categoryContainer;
        if (container == null) {
            ViewDragCallback.throwUninitialized("categoryContainer");
            throw null;
        }

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout cont = this.categoryContainer;
            if (cont == null) {
                ViewDragCallback.throwUninitialized("categoryContainer");
                throw null;
            }

            View child = cont.getChildAt(i);
            // Children that are not TextViews keep their background and are skipped.
            TextView catView = child instanceof TextView ? (TextView) child : null;
            if (catView == null) {
                continue;
            }

            Drawable drawable;
            if (ViewDragCallback.areEqual(catView.getTag(), this.selectedCategory)) {
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(dpToPx(8));
                shape.setColor(selectedBg);
                drawable = shape;
            } else {
                // A null background removes the highlight from a chip that was selected earlier.
                drawable = null;
            }
            catView.setBackground(drawable);
        }
    }
}
