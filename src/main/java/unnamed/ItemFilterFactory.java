/*
 * Provides two lookups keyed by raw strings. getTypeLabel resolves a content-type key to a
 * localised resource string, with a generic unknown label as fallback. createFilter turns a
 * dimension and a bucket key into an ItemFilter over ItemScope.ALL. The ordinal of the dimension
 * decides whether the key goes into the list argument, into the source-app filter, or is ignored
 * in favour of a day range.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ItemFilter;
import app.welrizo.sdk.ItemScope;
import app.welrizo.sdk.ItemTimeRange;
import app.welrizo.sdk.SourceAppFilter;
import app.welrizo.v1.R;
import kotlin.collections.EmptyList;

/** Builds the item filter for a [DataDimension] bucket, and translates raw type keys
 * to localised display labels. */
public final class ItemFilterFactory {
    public static String getTypeLabel(Context context, String rawTypeKey) {
        // getClass calls act as null checks: a null context or key throws NullPointerException
        // before the switch.
        context.getClass();
        rawTypeKey.getClass();
        switch (rawTypeKey) {
            case "rich_text": {
                String string = context.getString(R.string.rich_text);
                // Every branch null-checks the resolved string the same way before returning it.
                string.getClass();
                return string;
            }
            case "plain_text": {
                String string2 = context.getString(R.string.plain_text);
                string2.getClass();
                return string2;
            }
            case "text": {
                String string3 = context.getString(R.string.text);
                string3.getClass();
                return string3;
            }
            case "url": {
                String string4 = context.getString(R.string.url);
                string4.getClass();
                return string4;
            }
            case "code": {
                String string5 = context.getString(R.string.code);
                string5.getClass();
                return string5;
            }
            case "image": {
                String string6 = context.getString(R.string.image);
                string6.getClass();
                return string6;
            }
            case "video": {
                String string7 = context.getString(R.string.video);
                string7.getClass();
                return string7;
            }
            case "color": {
                String string8 = context.getString(R.string.color);
                string8.getClass();
                return string8;
            }
            // "file" and "files" both resolve to the plural files label.
            case "file": {
                String string9 = context.getString(R.string.files);
                string9.getClass();
                return string9;
            }
            case "files": {
                String string10 = context.getString(R.string.files);
                string10.getClass();
                return string10;
            }
            // String switch matching is exact and case-sensitive, so any other key, such as "URL"
            // or "", gets the unknown-type label.
            default: {
                String string11 = context.getString(R.string.data_manager_ptype_unknown);
                string11.getClass();
                return string11;
            }
        }
    }

    public static ItemFilter createFilter(DataDimension dimension, String bucketKey, Long dayStartMs, Long dayEndMs) {
        dimension.getClass();
        bucketKey.getClass();
        // Branches on the enum's declaration position, so reordering DataDimension constants
        // changes which filter each dimension builds.
        switch (dimension.ordinal()) {
            case 0: {
                // Ordinal 0 passes the bucket key as a one-element list, with any source app, a
                // null time range and false for the last flag.
                return new ItemFilter(ItemScope.ALL, CollectionUtilsKt.singletonList(bucketKey), SourceAppFilter.Any.INSTANCE, null, null, false);
            }
            case 1: {
                // The "unknown" bucket holds items without a source app.
                boolean unknownSource = bucketKey.equals("unknown");
                // Example: the key "unknown" gives NoSource, and any other key becomes the app
                // identifier in SourceAppFilter.App.
                SourceAppFilter sourceFilter = unknownSource ? SourceAppFilter.NoSource.INSTANCE : new SourceAppFilter.App(bucketKey);
                return new ItemFilter(ItemScope.ALL, EmptyList.INSTANCE, sourceFilter, null, null, false);
            }
            case 2: {
                // A range is built only when both bounds are present; if either is null, null goes
                // to the filter instead, and the bucket key is unused in this branch.
                ItemTimeRange timeRange = (dayStartMs != null && dayEndMs != null)
                        ? new ItemTimeRange(dayStartMs, dayEndMs)
                        : null;
                return new ItemFilter(ItemScope.ALL, EmptyList.INSTANCE, SourceAppFilter.Any.INSTANCE, timeRange, null, false);
            }
            default: {
                // Ordinals past 2 reach Unreachable.fail; the null return after it only satisfies
                // the compiler.
                Unreachable.fail();
                return null;
            }
        }
    }
}
