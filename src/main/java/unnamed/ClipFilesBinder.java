/*
 * Binds a card that lists the files of one clip and creates the view holders for it. bind takes
 * the file list from the clip preview and looks up a type for each file. It then builds a plan
 * that picks thumbnails or a plain list for up to three files. From the plan it builds one display
 * item per shown file and sets the summary text. It then shows only the views that mode needs,
 * resets the rest of the reused holder, and writes an accessibility description. createViewHolder
 * inflates the layout, checks every required view and calls setUp on the content view, which bind
 * requires before it runs.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.clipboard.ClipFile;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.files.ClipFilesContentView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;

/**
 * Keeps the adapter it serves; both methods go through it for the context, for inflating the
 * layout and for the header and footer binding that all card types share.
 */
public final class ClipFilesBinder implements ViewHolderFactory {
    public final ClipHistoryAdapter host;

    public ClipFilesBinder(ClipHistoryAdapter host) {
        this.host = host;
    }

    /**
     * Views in a reused holder can still show an earlier clip, so every branch below sets
     * visibility both ways and cancels pending loads instead of only turning views on.
     */
    @Override
    public final void bind(BaseViewHolder viewHolder, FlaggedValue flagged) {
        FilesViewHolder holder = (FilesViewHolder) viewHolder;
        AliasItemViews views = holder.itemViews;
        ClipHistoryAdapter adapter = this.host;
        adapter.bindViewHolder(views, flagged);
        UnifiedHistoryItem unified = ((ClipPreviewContainer) flagged.value).getUnified();
        ClipPreviewItem item = unified.preview();
        // A preview of any other kind becomes null instead of failing the cast, so a clip without
        // files is bound as an empty card.
        ClipPreviewItem.Files files = (ClipPreviewItem.Files) (item instanceof ClipPreviewItem.Files ? item : null);
        List inner = files != null ? files.getInner() : null;
        EmptyList emptyList = EmptyList.INSTANCE;
        // With the empty list, size is 0, no plan is built, and every row, tile and the single
        // preview end up hidden.
        if (inner == null) inner = emptyList;
        Context context = adapter.getContext();
        LruCache cache = FileTypes.cache;
        // mapping gives each file index its type information; typeAt(i) is used with the same
        // index into inner throughout the method.
        FileTypes mapping = FileTypes.withFiles(FileTypes.forItem(unified), inner);
        // policy is asked twice: shouldApply decides whether a file's type may have a thumbnail at
        // all, and isAllowed decides whether a given path may be loaded.
        MultiServiceHolder policy = ClipboardRepository.INSTANCE.getInstance(context);
        int size = inner.size();
        // At most three files are shown and the rest are counted; for example, 5 files give shown
        // 3 and remaining 2, and 2 files give shown 2 and remaining 0.
        int shown = Math.min(size, 3);
        if (shown < 0) shown = 0;
        int remaining = size - shown;
        if (remaining < 0) remaining = 0;

        // Thumbnails are used only when every file supports a preview and each shown file has a usable preview path.
        ClipFilesCardPlan plan = null;
        if (shown != 0) {
            boolean allPreviewable = true;
            // The type check runs over all size files, not just the shown ones, so one hidden file
            // of an unsupported type still forces the list layout.
            Iterable<Integer> allIndices = MathUtils.until(0, size);
            if (!(allIndices instanceof Collection) || !((Collection) allIndices).isEmpty()) {
                Iterator indexIterator = allIndices.iterator();
                while (((IntRangeIterator) indexIterator).hasMore) {
                    ClipFileTypeInfo info = mapping.typeAt((Integer) indexIterator.next());
                    if (!policy.shouldApply(info.getFamily(), info.getPrefersPreview(), info.getFileExt())) {
                        allPreviewable = false;
                        break;
                    }
                }
            }
            if (allPreviewable) {
                // Paths are added in index order, so previewPaths[i] later matches items[i] by
                // position.
                ArrayList previewPaths = new ArrayList<>(shown);
                for (int index = 0; index < shown; index++) {
                    ClipFileTypeInfo info = mapping.typeAt(index);
                    String path = ClipFileRefs.pathOf((ClipFile) inner.get(index));
                    if (path == null || !policy.isAllowed(info.getFamily(), info.getPrefersPreview(), info.getFileExt(), path)) {
                        path = null;
                    }
                    // One shown file without a usable path makes the whole card fall back to the
                    // list with no paths. For example, with three files where only the second
                    // lacks a path, no thumbnails are shown.
                    if (path == null) {
                        plan = new ClipFilesCardPlan(ClipFilesCardLayout.LIST, shown, remaining, emptyList);
                        break;
                    }
                    previewPaths.add(path);
                }
                if (plan == null) {
                    plan = new ClipFilesCardPlan(ClipFilesCardLayout.PREVIEW, shown, remaining, previewPaths);
                }
            }
        }
        // Reached with no files, or when some file type does not support a preview.
        if (plan == null) {
            plan = new ClipFilesCardPlan(ClipFilesCardLayout.LIST, shown, remaining, emptyList);
        }

        Iterable<Integer> range = MathUtils.until(0, plan.shownCount);
        ArrayList items = new ArrayList(CollectionUtils2.collectionSizeOrDefault(range, 10));
        for (Integer index : range) {
            int idx = index.intValue();
            ClipFileTypeInfo info = mapping.typeAt(idx);
            ClipFile file = (ClipFile) inner.get(idx);
            String ext = info.getFileExt();
            String label = null;
            if (ext != null) {
                // An empty extension counts as none, so no badge is made; "pdf" gives the badge
                // "PDF". Locale.ROOT keeps the upper-casing the same on every device locale.
                if (!(ext.length() > 0)) ext = null;
                if (ext != null) {
                    String upperCase = ext.toUpperCase(Locale.ROOT);
                    label = upperCase;
                }
            }
            String name = ClipFileRefs.displayName((ClipFile) inner.get(idx));
            // Under a LIST plan previewPaths is empty, so getOrNull gives null and no item carries
            // a path.
            String path = (String) CollectionUtils.getOrNull(idx, plan.previewPaths);
            items.add(new ClipItem3(file, info, label, name, path));
        }

        // Families come from every entry of mapping.types rather than from the shown items, so the
        // summary describes the whole clip.
        int typeCount = mapping.types.size();
        ArrayList typeInfos = new ArrayList<>(typeCount);
        for (int i = 0; i < typeCount; i++) {
            typeInfos.add(mapping.typeAt(i));
        }
        ArrayList typeList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeInfos, 10));
        for (Object info : typeInfos) {
            typeList.add(((ClipFileTypeInfo) info).getFamily());
        }

        FilesValue summary = FileFamilies.summarize(typeList);
        for (Object file2 : inner) {
            ((ClipFile) file2).getAsset().getReference().getSize_s_VKNKU();
        }

        // Doc clips skip this step, so their summary text is not set by this method.
        if (!unified.isDoc()) {
            views.summaryText.setText(FileSummaryText.describe(adapter.getContext(), summary));
        }

        ClipFilesContentView content = (ClipFilesContentView) holder.binding.mainView;
        // A new callback tied to this holder and adapter is installed on every bind.
        content.setOnPreviewUnavailable(new UiActionTask(holder, adapter, (byte) 23));
        ArrayList tileViews = content.tileViews;
        // createViewHolder calls setUp; if it has not run, the helper reports an illegal state and
        // bind stops here.
        if (!content.isSetUp) {
            WindowHelper.throwIllegalState("setUp must be called before bind");
            return;
        }
        boolean isSetUp = content.isSetUp;
        // Loads still pending from an earlier bind are cancelled first, so a slow thumbnail for
        // the old clip cannot land in this card.
        if (isSetUp) {
            ClipFileThumbnailView preview = content.preview;
            if (preview == null) {
                LateinitChecks.throwUninitialized("singlePreview");
                throw null;
            }
            preview.cancelPendingLoad();
            Iterator tileIterator = tileViews.iterator();
            while (tileIterator.hasNext()) {
                ((ClipFileThumbnailView) tileIterator.next()).cancelPendingLoad();
            }
        }
        // Exactly one mode applies: the single preview for one PREVIEW item, tiles for two or
        // three PREVIEW items, and list rows otherwise, including when there are no items.
        boolean isPreview2 = (plan.layout == ClipFilesCardLayout.PREVIEW);
        boolean single = isPreview2 && items.size() == 1;
        boolean tile = isPreview2 && items.size() > 1;

        View preview3 = content.preview;
        if (preview3 == null) {
            LateinitChecks.throwUninitialized("singlePreview");
            throw null;
        }
        preview3.setVisibility(single ? View.VISIBLE : View.GONE);
        View name2 = content.title;
        if (name2 == null) {
            LateinitChecks.throwUninitialized("singleName");
            throw null;
        }
        name2.setVisibility(single ? View.VISIBLE : View.GONE);

        if (single) {
            ClipItem3 item10 = (ClipItem3) CollectionUtils.first(items);
            ClipFileThumbnailView preview5 = content.preview;
            if (preview5 == null) {
                LateinitChecks.throwUninitialized("singlePreview");
                throw null;
            }
            // Type icon and badge are bound before any thumbnail so the tile shows something
            // meanwhile; the single preview is drawn with larger sizing values than tiles (9 and 5
            // against 8 and 3).
            preview5.bindFileType(item10.typeInfo, item10.badge, 9.0f, 5.0f);

            EllipsizingTextView name3 = content.title;
            if (name3 == null) {
                LateinitChecks.throwUninitialized("singleName");
                throw null;
            }
            name3.setName(item10.name);
            String previewPath2 = item10.previewPath;

            ClipFileThumbnailView preview7 = content.preview;
            if (preview7 == null) {
                LateinitChecks.throwUninitialized("singlePreview");
                throw null;
            }
            if (previewPath2 != null) {
                // Thumbnails come from the CARD store; the callback receives the content view, the
                // item and the same path.
                preview7.loadThumbnail(previewPath2, item10.typeInfo, item10.file.getDescriptor(), ThumbnailStore.CARD, new DispatchFunction3(content, item10, previewPath2, (byte) 2));
            }
        }

        View tileRow = content.tileRow;
        if (tileRow == null) {
            LateinitChecks.throwUninitialized("tileRow");
            throw null;
        }
        // The tile row is visible only for two or more preview items.
        tileRow.setVisibility(tile ? View.VISIBLE : View.GONE);

        Iterator tileIterator2 = tileViews.iterator();
        int tileIndex = 0;
        while (tileIterator2.hasNext()) {
            Object next = tileIterator2.next();
            int tileIdx = tileIndex + 1;
            if (tileIndex < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            ClipFileThumbnailView tileView = (ClipFileThumbnailView) next;
            ClipItem3 tileItem;
            // Tile views beyond the number of items, and all tiles outside tile mode, get null and
            // are hidden; for example, two items with three tile views hide the third.
            if (tile) {
                tileItem = (ClipItem3) CollectionUtils.getOrNull(tileIndex, items);
            } else {
                tileItem = null;
            }

            tileView.setVisibility(tileItem != null ? View.VISIBLE : View.GONE);
            if (tileItem != null) {
                ClipFileTypeInfo tileInfo = tileItem.typeInfo;
                tileView.bindFileType(tileInfo, tileItem.badge, 8.0f, 3.0f);
                String tilePath = tileItem.previewPath;
                if (tilePath != null) {
                    tileView.loadThumbnail(tilePath, tileInfo, tileItem.file.getDescriptor(), ThumbnailStore.CARD, new DispatchFunction3(content, tileItem, tilePath, (byte) 2));
                }
            }
            tileIndex = tileIdx;
        }

        int rowIndex = 0;
        for (Object rowBinding : content.rowViews) {
            int rowIdx = rowIndex + 1;
            if (rowIndex < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            ItemLayoutBinding bindingRow = (ItemLayoutBinding) rowBinding;
            ClipItem3 rowItem;
            // List rows are used only outside preview mode; in list mode, rows beyond the item
            // count are hidden.
            if (isPreview2) {
                rowItem = null;
            } else {
                rowItem = (ClipItem3) CollectionUtils.getOrNull(rowIndex, items);
            }

            bindingRow.root.setVisibility(rowItem != null ? View.VISIBLE : View.GONE);
            if (rowItem != null) {
                FileIconView header2 = bindingRow.headerBinding;
                ClipFileTypeInfo rowInfo = rowItem.typeInfo;
                header2.bind(rowInfo, rowItem.badge);
                bindingRow.contentBinding.setName(rowItem.name);
            }
            rowIndex = rowIdx;
        }

        View moreLabel = content.caption;
        if (moreLabel == null) {
            LateinitChecks.throwUninitialized("moreLabel");
            throw null;
        }
        // The count of files not shown, for example 2 for a five-file clip, becomes the "n more"
        // text.
        int remainingCount = plan.remainingCount;
        moreLabel.setVisibility(remainingCount > 0 ? View.VISIBLE : View.GONE);
        if (remainingCount > 0) {
            TextView footer = content.caption;
            if (footer == null) {
                LateinitChecks.throwUninitialized("moreLabel");
                throw null;
            }
            Context footerContext = content.getContext();
            footer.setText(footerContext.getString(R.string.n_more_items, remainingCount));
        }

        // The description lists every shown file name, one per line, followed by the "more" text
        // when it applies.
        ArrayList names = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items, 10));
        Iterator nameIterator = items.iterator();
        while (nameIterator.hasNext()) {
            names.add(((ClipItem3) nameIterator.next()).name);
        }
        TextView footer2 = content.caption;
        if (footer2 == null) {
            LateinitChecks.throwUninitialized("moreLabel");
            throw null;
        }
        // The "more" label only joins the description while it is shown.
        CharSequence footerText = footer2.getText();
        // Caption text is only written when remaining is above zero, so an old count can stay in a
        // hidden caption; the visibility test keeps that stale text out.
        if (footerText != null) {
            View footer3 = content.caption;
            if (footer3 == null) {
                LateinitChecks.throwUninitialized("moreLabel");
                throw null;
            }
            if (footer3.getVisibility() != View.VISIBLE) {
                footerText = null;
            }
        }
        List listNotNull = CollectionUtilsKt.listOfNotNull(footerText);
        content.setContentDescription(CollectionUtils.joinToString(CollectionUtils.plus(names, listNotNull), "\n", null, null, null, 62));
    }

    /**
     * One of two layouts is inflated by the adapter, and each required view is looked up in turn.
     * Every view must be present or the method reports which one is missing, and setUp runs before
     * the holder is returned.
     */
    @Override
    public final BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        ClipHistoryAdapter adapter = this.host;
        View item = adapter.inflateItemView(viewGroup, R.layout.item_clips_files, R.layout.item_quick_input_clips_files);
        // id is updated before each lookup, so a failed lookup names exactly the view that could
        // not be found.
        int id = R.id.filesContent;
        ClipFilesContentView filesContent = (ClipFilesContentView) ViewFinder.findById(item, R.id.filesContent);
        if (filesContent != null) {
            id = R.id.ivLockIcon;
            ImageView lockIcon = (ImageView) ViewFinder.findById(item, R.id.ivLockIcon);
            if (lockIcon != null) {
                id = R.id.layout_footer;
                View footerLayout = ViewFinder.findById(item, R.id.layout_footer);
                if (footerLayout != null) {
                    FooterBinding.bind(footerLayout);
                    id = R.id.layout_header;
                    View headerLayout = ViewFinder.findById(item, R.id.layout_header);
                    if (headerLayout != null) {
                        HeaderBinding.bind(headerLayout);
                        id = R.id.vLockMask;
                        View lockMask = ViewFinder.findById(item, R.id.vLockMask);
                        if (lockMask != null) {
                            FooterBinding binding = new FooterBinding((ConstraintLayout) item, filesContent, lockIcon, lockMask, (byte) 1);
                            // Satisfies bind's setUp requirement; the compact flag is true only
                            // when the adapter is in QuickInputCompact mode.
                            filesContent.setUp(adapter.displayMode == ClipDisplayMode.QuickInputCompact);
                            return new FilesViewHolder(binding);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; id then holds the resource of that view.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
        return null;
    }
}
