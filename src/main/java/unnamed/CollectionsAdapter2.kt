/*
 * Binds one collection tab per CollectionsItem into a CollectionsTabViewHolder: a small icon area
 * showing an image, a colour dot or a glyph, and a title. Each bind first resets sizes, scales and
 * visibility, then reveals the marker that item.marker and item.color resolve to, and lets an
 * image icon take precedence over it. selectedPosition picks which tab gets the selected
 * background and decides whether the other tabs show their titles.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.sdk.CollectionMarkerKind
import app.welrizo.v1.R
import app.welrizo.v1.bean.CollectionsItem

class CollectionsAdapter2(
    val theme: TabSpacing,
) : ItemListAdapter<CollectionsItem>(0) {

    /**
     * Changing it does not rebind on its own; rows only pick up the new value when they are bound
     * again.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CollectionsTabViewHolder(parent, theme)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: CollectionsItem?) {
        val viewHolder = holder as CollectionsTabViewHolder
        with(viewHolder.binding) {
                // A null item leaves the holder with whatever the previous bind set.
                if (item != null) {
                    val iconSize = DensityUtil.dpToPx(14)
                    // titles of undeletable, unselected tabs are hidden once any tab can be deleted
                    val showBadge = !item.canDelete && selectedPosition != position &&
                        items().any { it.canDelete }
                    val tabPadding = DensityUtil.dpToPx(8)

                    layoutIcon.layoutParams = layoutIcon.layoutParams.apply {
                        width = iconSize
                        height = iconSize
                    }
                    iconMarkerColor.layoutParams = iconMarkerColor.layoutParams.apply {
                        width = iconSize
                        height = iconSize
                    }
                    iconMarkerColorStroke.layoutParams = iconMarkerColorStroke.layoutParams.apply {
                        width = iconSize
                        height = iconSize
                    }
                    iconMarkerGlyph.layoutParams = iconMarkerGlyph.layoutParams.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // A corner radius of half the side turns the square colour view into a circle;
                    // for example, if dpToPx(14) gives 42, the radius is 21.
                    Views.setCornerRadius(iconMarkerColor, iconSize / 2f)
                    // The dot and its stroke are drawn at 55% of the 14dp box, about 23 of 42
                    // pixels in that example, while layout still reserves the full size.
                    iconMarkerColor.scaleX = 0.55f
                    iconMarkerColor.scaleY = 0.55f
                    iconMarkerColorStroke.scaleX = 0.55f
                    iconMarkerColorStroke.scaleY = 0.55f
                    tilTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    iconMarkerGlyph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    // Everything starts hidden because holders are reused; without this reset a
                    // previous tab's marker or image could remain. INVISIBLE keeps the space
                    // reserved.
                    layoutIcon.visibility = View.INVISIBLE
                    iconMarkerColor.visibility = View.INVISIBLE
                    iconMarkerColorStroke.visibility = View.INVISIBLE
                    iconMarkerGlyph.visibility = View.INVISIBLE

                    val marker = CollectionMarkers.applyColor(item.marker, item.color)
                    when (marker.kind) {
                        CollectionMarkerKind.COLOR -> {
                            val value = marker.value
                            // A null colour value leaves both colour views hidden.
                            if (value != null) {
                                val color = try {
                                    ColorParser.parseColor(context(), value)
                                } catch (_: Exception) {
                                    Logger.warn("color is not valid $value", "CollectionsAdapter", null)
                                    context().getColor(R.color.transparent)
                                }
                                iconMarkerColor.setBackgroundColor(color)
                                iconMarkerColor.visibility = View.VISIBLE
                                iconMarkerColorStroke.visibility = View.VISIBLE
                            }
                        }

                        CollectionMarkerKind.GLYPH -> {
                            iconMarkerGlyph.text = marker.value
                            iconMarkerGlyph.visibility = View.VISIBLE
                        }

                        else -> Unit
                    }

                    // -1 means no image; any image hides the colour and glyph markers shown above.
                    if (item.imageIcon != -1) {
                        layoutIcon.setImageResource(item.imageIcon)
                        layoutIcon.visibility = View.VISIBLE
                        iconMarkerColor.visibility = View.INVISIBLE
                        iconMarkerColorStroke.visibility = View.INVISIBLE
                        iconMarkerGlyph.visibility = View.INVISIBLE
                    }

                    tilTextView.text = item.title
                    // GONE, not INVISIBLE, so a hidden title gives up its width.
                    tilTextView.visibility = if (showBadge) View.GONE else View.VISIBLE

                    clOuterLayout.setBackgroundResource(
                        if (selectedPosition == position) {
                            R.drawable.bg_home_collections
                        } else {
                            // Resource 0 clears the background left from an earlier selected bind.
                            0
                        }
                    )
                    clOuterLayout.setPadding(
                        tabPadding,
                        clOuterLayout.paddingTop,
                        tabPadding,
                        clOuterLayout.paddingBottom
                    )
            }
        }
    }

}
