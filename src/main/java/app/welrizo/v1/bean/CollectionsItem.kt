/*
 * Describes one clipboard collection for display. The marker defaults to kind NONE, and imageIcon
 * defaults to -1.
 */
package app.welrizo.v1.bean

import app.welrizo.sdk.CollectionMarker
import app.welrizo.sdk.CollectionMarkerKind

data class CollectionsItem(
    val id: String,
    val title: String,
    val color: String? = null,
    val marker: CollectionMarker = CollectionMarker(CollectionMarkerKind.NONE, null),
    val imageIcon: Int = -1,
    val canDelete: Boolean,
    val isLocked: Boolean = false,
)
