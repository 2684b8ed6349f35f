/*
 * Turns a list of clip history entries into RecyclerView rows, each wrapped in a FlaggedValue
 * whose flagged field marks selection and whose locked field shows the select icon. Data comes in
 * through submitData, which carries selections over by equality or by itemMatcher and applies a
 * DiffUtil diff when diffCallback is set, or through appendItems, which adds unselected rows at
 * the end. getItemViewType picks a row type, and the second init block maps each type to a binder
 * delegate. bindViewHolder fills the parts rows share: marker, time, source icon, pin and lock
 * layers, alias, title and subtitle. switchToEditing flips editMode and marks every row locked or
 * not, which bindViewHolder then shows.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.CollectionMarkerKind
import app.welrizo.sdk.QuickInputPrefixConfig
import app.welrizo.v1.R
import app.welrizo.v1.bean.ClipLocalSource
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.bean.ClipPreviewType
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Objects

class ClipHistoryAdapter(
    @JvmField val displayMode: ClipDisplayMode
) : BaseListAdapter() {
    /** Holds the page's ContextMenuPreviewHolder: a selection change drops the page's saved position. */
    @JvmField
    var clipSelection: ObjectHolder2? = null
    var listListener: ClipListListener? = null

    /** A tap on a row: the row's view and position; the answer tells whether it was handled. */
    @JvmField
    var onItemClick: ((View, Int) -> Boolean)? = null

    /** A long press on a row: the row's view and position; true consumes the press. */
    @JvmField
    var onItemLongClick: ((View, Int) -> Boolean)? = null

    /** Tells whether a selected value and a refreshed one are the same clip, so its selection is kept. */
    @JvmField
    var itemMatcher: ((Any?, Any?) -> Boolean)? = null
    var primaryAction: ClipItemAction? = null
    var secondaryAction: ClipItemAction? = null

    /** Observers registered by the paging binder that shows this list's footer. */
    @JvmField
    var listeners: java.util.ArrayList<Any?>? = null

    var restricted: Boolean = false

    /** Whether rows offer their clip actions; the integration clip picker turns them off. */
    @JvmField
    var actionsEnabled: Boolean = true

    /** Whether rows can be swiped; the integration clip picker turns it off. */
    @JvmField
    var swipeEnabled: Boolean = true
    var active: Boolean = true

    /** Multi-select mode: the page sets it with its selection mode (ContextMenuPreviewHolder.setSelectionMode). */
    @JvmField
    var multiSelect: Boolean = false

    /** The adapter's own item callback (kind 9); nothing reads it. */
    var itemListener: AdapterCallback? = null

    /**
     * Starts NORMAL; only switchToEditing changes it here, and the rows' locked flags follow it.
     */
    var editMode: EditMode = EditMode.NORMAL
    val trackedItems: LinkedHashSet<Any?> = LinkedHashSet()
    val selectionState: SelectionState = SelectionState().apply {
        target = DelegateHolder2(this@ClipHistoryAdapter, 9.toByte())
        mode = 1
    }

    /**
     * Bridges the base adapter's click listener to onItemClick; the Boolean it returns is dropped,
     * and the listener expects the base to pass a non-null view and position.
     */
    init {
        itemListener = AdapterCallback(this, 9)
        onItemClickListener = { _, view, position ->
            onItemClick?.invoke(view!!, position!!)
            Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Reads the position at press time rather than capturing it at creation, since the holder
        // is reused for other rows; NO_POSITION, as for a row being removed, and a missing
        // listener both leave the press unconsumed.
        holder.itemView.setOnLongClickListener { view ->
            val position = holder.bindingAdapterPosition
            position != RecyclerView.NO_POSITION && onItemLongClick?.invoke(view, position) == true
        }
        return holder
    }

    /**
     * Property initializers and init blocks run top to bottom, so appContext must stay above
     * timeFormatter, which is built from it.
     */
    private val appContext: Context = Objects.requireNonNull(TypefaceFileUtil.getApplication())

    private val timeFormatter: RelativeTimeFormatter = RelativeTimeFormatter(appContext)

    /**
     * When this is null, submitData hands the rows over through submitItems without computing a
     * diff.
     */
    var diffCallback: ClipDiffCallback? = ClipDiffCallback(1)

    init {
        // Keys are the integer row types of ClipPreviewType; Image and Video get separate
        // ClipImageVideoBinder instances, and each entry is wrapped in an ItemTypeDelegate under
        // its own type.
        val binders = mapOf<Int, ViewHolderFactory>(
            ClipPreviewType.NotSupportPreView.type to ClipPreviewBinder(this, ClipPreviewType.NotSupportPreView),
            ClipPreviewType.PlainText.type to ClipPreviewBinder(this, ClipPreviewType.PlainText),
            ClipPreviewType.RichText.type to ClipPreviewBinder(this, ClipPreviewType.RichText),
            ClipPreviewType.Files.type to ClipPreviewBinder(this, ClipPreviewType.Files),
            ClipPreviewType.Url.type to ClipPreviewBinder(this, ClipPreviewType.Url),
            ClipPreviewType.Code.type to ClipPreviewBinder(this, ClipPreviewType.Code),
            ClipPreviewType.Image.type to ClipImageVideoBinder(this),
            ClipPreviewType.Video.type to ClipImageVideoBinder(this),
            ClipPreviewType.Color.type to ClipColorBinder(this),
            ClipPreviewType.BuiltInAlias.type to BuiltInAliasViewHolderFactory(this)
        )
        for ((type, binder) in binders) {
            delegates.put(type, ItemTypeDelegate(binder))
        }

        // Row type 100 is the one getItemViewType returns for files previews, so this delegate
        // draws those rows.
        delegates.put(FILES_ADVANCED_VIEW_TYPE, ItemTypeDelegate(ClipFilesBinder(this)))
    }

    /**
     * 各预览类型对应的标题映射
     */
    private val typeTitlesLazy: Lazy<Any?> = lazy(ClipPreviewTypeLabels(this, 0))

    /**
     * 无法识别类型时使用的标题
     */
    @JvmField
    val fallbackTitle: Lazy<Any?> = lazy(ClipPreviewTypeLabels(this, 1))

    /**
     * 非编辑状态下切换到编辑状态；已处于编辑状态时返回 true
     */
    fun switchToEditing(): Boolean {
        // From EDITING it returns true at once and changes nothing. From NORMAL it enters EDITING
        // and returns false, and any other mode goes to NORMAL. Every current row's locked flag is
        // then set to match, which decides the select icon on the next bind; no notify is sent
        // here.
        val mode = editMode
        if (mode == EditMode.EDITING) {
            return true
        }
        editMode = if (mode == EditMode.NORMAL) {
            EditMode.EDITING
        } else {
            EditMode.NORMAL
        }
        val iterator = rows().iterator()
        while (iterator.hasNext()) {
            iterator.next().locked = editMode == EditMode.EDITING
        }
        return false
    }

    /**
     * The map is keyed by ClipPreviewType values, as bindTitle looks them up, and the lazy value
     * is cast unchecked on each call.
     */
    @Suppress("UNCHECKED_CAST")
    fun typeTitles(): Map<Any?, String?> = typeTitlesLazy.value as Map<Any?, String?>

    fun selectedValues(): ArrayList<Any?> {
        // Builds a new list of the values of flagged rows in adapter order; for example, rows [A
        // selected, B, C selected] give [A, C]. Changing that list does not touch the adapter.
        val allEnabled = rows()
            .filter { it.flagged }
            .map { it.value }
        return ArrayList(allEnabled)
    }

    fun inflateItemView(
        parent: ViewGroup, layoutResId: Int, compactResId: Int
    ): View {
        // Only QuickInputCompact uses the compact layout; the view is not attached, so
        // RecyclerView can attach it itself.
        val id = if (displayMode == ClipDisplayMode.QuickInputCompact) compactResId else layoutResId
        val v = LayoutInflater.from(parent.context)
            .inflate(id, parent, false)
        return v
    }

    /**
     * Assumes every base item is a FlaggedValue, which holds while items come from submitData and
     * appendItems.
     */
    @Suppress("UNCHECKED_CAST")
    fun rows(): List<FlaggedValue> = items() as List<FlaggedValue>

    fun isEditing(): Boolean = editMode == EditMode.EDITING

    fun submitData(data: List<Any>?, isBindData: Boolean) {
        // Collected before anything changes, since the rows are replaced below.
        val allEnabled = rows().filter { it.flagged }.map { it.value }
        // An incoming value stays selected only when an equal value was selected before, so
        // selection survives a refresh by equality rather than by position (or, with an item
        // matcher, by what the matcher pairs). A null list clears the adapter.
        val matcher = itemMatcher
        // Example: with A and C selected before and data [A, B], A comes back flagged, B does not,
        // and C drops out. Every new row gets isBindData as its second flag.
        val newData2 = data?.map {
            FlaggedValue(if (matcher == null) allEnabled.contains(it) else allEnabled.any { old -> matcher(old, it) }, isBindData, it)
        } ?: mutableListOf()
        val diffStrategy = diffCallback
        if (diffStrategy == null) submitItems(
            newData2
        )
        else {
            // The old rows are copied first because the list is cleared and refilled in place
            // below, and the diff callbacks must still see the old contents.
            val oldData = rows().toMutableList()
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldData.size
                override fun getNewListSize() = newData2.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    diffStrategy.areItemsTheSame(oldData[oldPosition], newData2[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    diffStrategy.areContentsTheSame(oldData[oldPosition], newData2[newPosition])
            })

            @Suppress("UNCHECKED_CAST")
            val mList = rows() as? MutableList<FlaggedValue> ?: run {
                submitItems(newData2)
                return
            }
            mList.clear()
            mList.addAll(newData2)
            // Dispatched only after the list holds the new rows, so the position notifications
            // match what RecyclerView reads when it rebinds.
            diffResult.dispatchUpdatesTo(this)
        }
    }

    fun bindViewHolder(holder: AliasItemViews, dr: FlaggedValue) {
        val icon = holder.selectIcon
        val tvType = holder.timeText

        val item1 = dr.value
        // The select icon shows only while the row is locked, that is while editing. Its drawable
        // tells selected from unselected, and in dark mode an unselected icon gets a white tint
        // while a selected one keeps its own colors.
        icon.visibility = if (dr.locked) View.VISIBLE else View.GONE
        icon.backgroundTintList = if (ScreenOrientationResolver.isDarkMode(icon.context) && !dr.flagged) ContextCompat.getColorStateList(
            icon.context, R.color.white
        ) else null
        icon.setBackgroundResource(if (dr.flagged) R.drawable.multi_select_selected else R.drawable.multi_select_unselected)

        // The cast assumes every row value is a ClipPreviewContainer. The steps below keep a fixed
        // order: bindSourceIcon may make the source icon visible, and bindSourceIconVisibility
        // then hides it again whenever the select icon shows.
        val item = item1 as ClipPreviewContainer

        // 集合标记
        bindCollectionMarker(holder, item)

        // 时间展示
        if (item.unified.updatedAt == 0UL) {
            tvType.visibility = View.GONE
        } else {
            tvType.visibility = View.VISIBLE
            tvType.text = timeFormatter.format(item.unified.updatedAt.toLong())
        }

        // 数据来源图标
        bindSourceIcon(holder, item)

        // 来源图标可见性
        bindSourceIconVisibility(holder)

        // 置顶与锁图标
        bindPinAndLock(holder, item, dr)

        // 别名
        bindAlias(holder, item)

        // 标题
        bindTitle(item, holder.titleText)

        // 副标题
        bindSubtitle(holder, item)
    }

    /**
     * Uses the marker of the clip's collection folder. A clip with no folder, or a marker kind
     * other than COLOR and GLYPH, gets both views hidden and the text cleared; INVISIBLE keeps
     * their space, so the row does not shift.
     */
    private fun bindCollectionMarker(holder: AliasItemViews, item: ClipPreviewContainer) {
        val circle = holder.markerText
        val view = holder.markerDot
        val marker = item.collectionFolder?.let { CollectionMarkers.markerOf(it) }
        when (marker?.kind) {
            CollectionMarkerKind.COLOR -> {
                val value = marker?.value
                if (value == null) {
                    circle.visibility = View.INVISIBLE
                    view.visibility = View.INVISIBLE
                    return
                }
                // A value ColorParser cannot read is logged and hides both views instead of
                // failing the bind; a readable one turns markerText into an 8dp colored square
                // with markerDot shown.
                runCatching {
                    val color = ColorParser.parseColor(getContext(), value)
                    val params = circle.layoutParams
                    params.width = DensityUtils.dpToPx(8)
                    params.height = DensityUtils.dpToPx(8)
                    circle.layoutParams = params
                    circle.text = null
                    circle.setBackgroundColor(color)
                    circle.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                }.onFailure {
                    Logger.warn("Invalid color: $value", "ClipsAdapter", null)
                    circle.visibility = View.INVISIBLE
                    view.visibility = View.INVISIBLE
                }
            }

            CollectionMarkerKind.GLYPH -> {
                // A glyph is drawn as 16dp text on a transparent background, with markerDot
                // hidden. Sizes and background are reset on every bind because a recycled view may
                // still carry the other kind's look.
                val params = circle.layoutParams
                params.width = DensityUtils.dpToPx(16)
                params.height = DensityUtils.dpToPx(16)
                circle.layoutParams = params
                circle.setBackgroundColor(Color.TRANSPARENT)
                circle.text = marker?.value
                circle.visibility = View.VISIBLE
                view.visibility = View.INVISIBLE
            }

            else -> {
                circle.text = null
                circle.visibility = View.INVISIBLE
                view.visibility = View.INVISIBLE
            }
        }
    }

    private fun bindSourceIcon(holder: AliasItemViews, item: ClipPreviewContainer) {
        val icon = holder.sourceIcon

        val summary = item.unified?.clipSummary
        val clipId = summary?.id
        val clipLocalSource = if (clipId != null) {
            // Sources are loaded on every bind before the lookup; a clip with no id or no stored
            // source counts as CLIPBOARD.
            ClipLocalSourceStore.INSTANCE.loadSources(icon.context)
            ClipLocalSourceStore.sources[clipId] as ClipLocalSource? ?: ClipLocalSource.CLIPBOARD
        } else {
            ClipLocalSource.CLIPBOARD
        }

        // CLIPBOARD maps to no drawable, so it falls through to the app icon branch; SMS and
        // screenshot clips use fixed drawables set at the end.
        val resId = when (clipLocalSource) {
            ClipLocalSource.CLIPBOARD -> null
            ClipLocalSource.SMS -> R.drawable.icon_data_type_sms
            ClipLocalSource.SCREENSHOT -> R.drawable.icon_data_type_screenshot
        } ?: run {
            val app = summary?.source?.app
            // Without a source app a placeholder is shown with no padding; this branch does not
            // set visibility.
            if (app == null) {
                icon.setPadding(0, 0, 0, 0)
                icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                icon.setImageResource(R.drawable.icon_place_holder)
            } else {
                // Compact mode uses no padding; otherwise AppIconSizer sizes it from the app.
                // Glide shows the placeholder if loading fails.
                val paddingPx =
                    if (displayMode == ClipDisplayMode.QuickInputCompact) 0 else AppIconSizer.iconPadding(
                        app
                    )
                icon.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                icon.visibility = View.VISIBLE
                (Glide.with(icon).asDrawable().load(app).error(R.drawable.icon_place_holder)
                    .into(icon))
            }
            // Leaves the method so the fixed-drawable code below is skipped.
            return
        }

        // Padding and scale are set again because the view may last have shown a padded app icon.
        icon.setPadding(0, 0, 0, 0)
        icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        icon.setImageResource(resId)
        icon.visibility = View.VISIBLE
    }

    private fun bindSourceIconVisibility(holder: AliasItemViews) {
        // Runs after bindSourceIcon and wins over it: while the select icon shows, the source icon
        // is INVISIBLE and keeps its space, so the two share one slot.
        holder.sourceIcon.visibility = if (holder.selectIcon.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }

    private fun bindPinAndLock(holder: AliasItemViews, item: ClipPreviewContainer, dr: FlaggedValue) {
        // Any non-null pinnedAt counts as pinned.
        holder.pinIcon.visibility =
            if (item.unified.pinnedAt != null) View.VISIBLE else View.GONE

        val lockEffect = holder.lockEffect
        val lockBg = holder.lockBackground

        // 让锁定效果层铺满父布局（抵消父布局的内边距）
        val parent = lockEffect.parent as? ViewGroup
        // The margins are the negated parent paddings; for example, a parent padded 12px on each
        // side gives margins of -12px, so the layer reaches the parent's edges. They are applied
        // only when they differ, so repeated binds do not keep asking for layout.
        if (parent != null) {
            val params = lockEffect.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                val left = -parent.paddingLeft
                val top = -parent.paddingTop
                val right = -parent.paddingRight
                val bottom = -parent.paddingBottom

                if (params.leftMargin != left || params.topMargin != top ||
                    params.rightMargin != right || params.bottomMargin != bottom
                ) {
                    params.setMargins(left, top, right, bottom)
                    lockEffect.layoutParams = params
                }
            }
        }

        // A locked clip shows both layers, and the effect's selected state follows the row's
        // selection so its drawable can reflect it.
        if (item.isLocked) {
            lockEffect.visibility = View.VISIBLE
            lockBg.visibility = View.VISIBLE
            lockEffect.isSelected = dr.flagged
        } else {
            lockEffect.visibility = View.GONE
            lockBg.visibility = View.GONE
        }
    }

    private fun bindAlias(holder: AliasItemViews, item: ClipPreviewContainer) {
        val rlAlias = holder.aliasLayout
        val tvAlias = holder.aliasText
        // A null alias and an empty one both hide the alias row.
        val isAliasEmpty = item.alias.isNullOrEmpty()
        rlAlias.visibility = if (isAliasEmpty) View.GONE else View.VISIBLE
        if (isAliasEmpty) return

        // The cached prefix is used when present, else the custom prefix of the default config; it
        // is turned into text on each bind.
        val cacheAliasPrefix = PrefixLoader.cachedPrefix ?: ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion).custom
        val cacheAliasStr = AliasMappings.prefixToString(cacheAliasPrefix)
        val curHighlightAlias = item.highlightedAlias
        // A highlighted alias goes into a SpannableStringBuilder so its spans survive; a plain
        // alias is joined as a String.
        if (curHighlightAlias != null) {
            val combined = SpannableStringBuilder(cacheAliasStr)
            combined.append(curHighlightAlias)
            tvAlias.text = combined
        } else {
            tvAlias.text = cacheAliasStr + item.alias
        }
    }

    private fun bindTitle(item: ClipPreviewContainer, tvValue: TextView) {
        val preview = item.unified.preview()
        // Documents take the highlighted title, then a non-blank stored title, then the title for
        // their preview's type, then fallbackTitle. Other clips are titled by their preview's
        // class alone, so their stored title is not read.
        val finalValue: CharSequence? = when {
            item.unified.isDoc -> item.highlightedTitle ?: item.unified.title?.takeIf {
                it.isNotBlank()
            } ?: if (preview != null) typeTitles()[ClipSettingsHelperKt.getPreviewType(
                preview
            )] ?: (fallbackTitle.value as String) else (fallbackTitle.value as String)

            preview is ClipPreviewItem.Image -> typeTitles()[ClipPreviewType.Image]
            preview is ClipPreviewItem.PlainText -> typeTitles()[ClipPreviewType.PlainText]
            preview is ClipPreviewItem.RichText -> typeTitles()[ClipPreviewType.RichText]
            preview is ClipPreviewItem.Files -> typeTitles()[ClipPreviewType.Files]
            preview is ClipPreviewItem.Url -> typeTitles()[ClipPreviewType.Url]
            preview is ClipPreviewItem.Color -> typeTitles()[ClipPreviewType.Color]
            preview is ClipPreviewItem.Code -> typeTitles()[ClipPreviewType.Code]
            preview is ClipPreviewItem.Video -> typeTitles()[ClipPreviewType.Video]
            else -> fallbackTitle.value as String
        }
        tvValue.text = finalValue
    }

    private fun bindSubtitle(holder: AliasItemViews, item: ClipPreviewContainer) {
        val tvDesc = holder.infoText
        val context = getContext()
        // Only the first preview picks the format. Example: one plain text preview gives the chars
        // and lines strings joined by " | ", while several previews starting with plain text give
        // one part, the labels of all previews joined by ", ".
        val previews = item.unified.previews
        val first = previews.firstOrNull()
        var subtitle: String? = null
        if (first != null) {
            val parts = ArrayList<String?>()
            when (first) {
                is ClipPreviewItem.PlainText -> {
                    if (previews.size > 1) {
                        AppIconSizer.previewLabels(context, previews).takeIf { it.isNotEmpty() }
                            ?.let { parts.add(it.joinToString(", ")) }
                    } else {
                        parts.add(String.format(context.getString(R.string.text_chars), first.inner.graphemes.toLong()))
                        parts.add(String.format(context.getString(R.string.text_lines), first.inner.lines.toLong()))
                    }
                }

                is ClipPreviewItem.RichText -> {
                    AppIconSizer.previewLabels(context, previews).takeIf { it.isNotEmpty() }
                        ?.let { parts.add(it.joinToString(", ")) }
                }

                is ClipPreviewItem.Image -> {
                    val image = first.inner
                    // Width×height is shown only when both are positive, as in "1920×1080 | "
                    // before the formatted byte count; otherwise only the byte count appears.
                    if (image.width > 0u && image.height > 0u) {
                        parts.add("${image.width}\u00d7${image.height}")
                    }
                    parts.add(AppIconSizer.formatFileSize(image.bytesTotal.toLong()))
                }

                is ClipPreviewItem.Video -> {
                    parts.add(AppIconSizer.formatFileSize(StorageSizes.bytesOf(first.inner.storage)))
                }

                is ClipPreviewItem.Files -> {
                    // Adds each file's reference size and formats the total once; for example,
                    // files of 300 and 700 bytes format as 1000 bytes.
                    var total = 0L
                    for (file in first.inner) {
                        total += file.asset.reference.size.toLong()
                    }
                    parts.add(AppIconSizer.formatFileSize(total))
                }

                is ClipPreviewItem.Color -> {
                    parts.add(first.inner.contentHex)
                }

                is ClipPreviewItem.Code -> {
                    val code = first.inner
                    parts.add(code.language)
                    parts.add(String.format(context.getString(R.string.text_chars), code.graphemes.toLong()))
                    parts.add(String.format(context.getString(R.string.text_lines), code.lines.toLong()))
                }

                else -> {}
            }
            // A preview kind with no case above, such as Url, or a rich text with no labels,
            // leaves no parts and so a null subtitle, which hides the text view; a clip with no
            // previews does the same.
            subtitle = parts.takeIf { it.isNotEmpty() }?.joinToString(" | ")
        }
        if (subtitle != null) {
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = subtitle
        } else {
            tvDesc.visibility = View.GONE
        }
    }

    /**
     * A built-in alias, a clip without preview, and files (the files card) have their own row
     * types; every other clip is shown by the binder of its preview's type.
     */
    override fun getItemViewType(position: Int, list: List<*>): Int {
        // Reads from the list passed in rather than rows(), and assumes each element is a
        // FlaggedValue holding a ClipPreviewContainer.
        val item = (list[position] as FlaggedValue).value as ClipPreviewContainer
        // A built-in alias takes its own row type whatever the preview is.
        if (item.builtInAlias != null) return ClipPreviewType.BuiltInAlias.type
        return when (val preview = item.unified.preview()) {
            is ClipPreviewItem.Files -> FILES_ADVANCED_VIEW_TYPE
            is ClipPreviewItem.PlainText, is ClipPreviewItem.RichText, is ClipPreviewItem.Image,
            is ClipPreviewItem.Video, is ClipPreviewItem.Color, is ClipPreviewItem.Url,
            is ClipPreviewItem.Code -> ClipSettingsHelperKt.getPreviewType(preview).type
            else -> ClipPreviewType.NotSupportPreView.type
        }
    }

    fun getContext(): Context = appContext

    override fun getItemId(position: Int): Long {
        // The id is the hash of the clip's unified id widened to Long; a position outside the list
        // or a missing id gives -1.
        return rows().getOrNull(position)?.let {
            (it.value as ClipPreviewContainer?)?.unified?.id?.hashCode()?.toLong()
        } ?: -1L
    }

    companion object {
        private const val FILES_ADVANCED_VIEW_TYPE = 100

        @JvmStatic
        fun appendItems(adapter: ClipHistoryAdapter, list: ArrayList<Any>) {
            // Appended rows are always unselected, and existing rows keep their flags; no diff is
            // run.
            val newData2 = list.map { FlaggedValue(false, false, it) }
            if (newData2.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val itemList = adapter.items() as MutableList<Any?>
                val beforeSize = itemList.size
                // Notifies only the new range; for example, 20 rows plus 5 new ones give
                // notifyItemRangeInserted(20, 5). An empty list changes nothing.
                if (itemList.addAll(newData2)) {
                    adapter.notifyItemRangeInserted(beforeSize, newData2.size)
                }
            }
        }
    }
}
