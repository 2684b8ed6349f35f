package unnamed;

import app.welrizo.sdk.ClipContentType;
import app.welrizo.sdk.ClipFilterExpr;
import app.welrizo.sdk.ClipKind;
import app.welrizo.sdk.ClipPinnedScope;
import app.welrizo.sdk.FacetCond;
import app.welrizo.sdk.FacetGroup;
import app.welrizo.sdk.MatchMode;

import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ClipFilterBuilder {
    /**
     * The result always holds one group of conditions that must all match. An empty list adds no
     * condition for its facet.
     */
    public static final ClipFilterExpr buildFilter(List list, List list2, ClipPinnedScope clipPinnedScope) {
        ArrayList newBuilder = new ArrayList();
        if (!list.isEmpty()) {
            Iterable<ClipContentType> iterable = list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ClipContentType clipContentType : iterable) {
                String str;
                switch (clipContentType) {
                    case PLAIN_TEXT:
                        str = "plain_text";
                        break;
                    case RICH_TEXT:
                        str = "rich_text";
                        break;
                    case FILES:
                        str = "files";
                        break;
                    case COLOR:
                        str = "color";
                        break;
                    case URL:
                        str = "url";
                        break;
                    case IMAGE:
                        str = "image";
                        break;
                    case VIDEO:
                        str = "video";
                        break;
                    case CODE:
                        str = "code";
                        break;
                    default:
                        // An unmapped content type throws instead of giving a partial filter.
                        throw new NoWhenBranchMatchedException();
                }
                arrayList.add(str);
            }
            // With MatchMode.ANY, matching one listed content type satisfies this condition.
            newBuilder.add(new FacetCond.ContentType(arrayList, MatchMode.ANY, false));
        }
        if (!list2.isEmpty()) {
            Iterable<ClipKind> iterable2 = list2;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (ClipKind clipKind : iterable2) {
                String str2;
                switch (clipKind) {
                    case CLIP:
                        str2 = "clip";
                        break;
                    case DOC:
                        str2 = "doc";
                        break;
                    case TEMPLATE:
                        str2 = "template";
                        break;
                    default:
                        // An unmapped kind throws too.
                        throw new NoWhenBranchMatchedException();
                }
                arrayList2.add(str2);
            }
            newBuilder.add(new FacetCond.Kind(arrayList2, MatchMode.ANY, false));
        }
        switch (clipPinnedScope) {
            case PINNED_ONLY:
                newBuilder.add(new FacetCond.Pinned(false));
                break;
            case UNPINNED_ONLY:
                newBuilder.add(new FacetCond.Pinned(true));
                break;
            // ALL adds no pinned condition, so pinned state does not restrict the result.
            case ALL:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Both the outer expression and its single group use MatchMode.ALL, so every added
        // condition must hold.
        return new ClipFilterExpr(MatchMode.ALL, CollectionsKt.listOf(new FacetGroup(MatchMode.ALL, newBuilder)));
    }

    /**
     * Bits of i select defaults: 1 replaces list with EmptyList.INSTANCE, 2 uses CLIP and DOC, and 4 uses ALL.
     * For example, i = 6 keeps list but sets kinds and scope.
     */
    public static ClipFilterExpr buildFilterWithDefaults(List list, List list2, ClipPinnedScope clipPinnedScope, int i) {
        if ((i & 1) != 0) {
            list = EmptyList.INSTANCE;
        }
        if ((i & 2) != 0) {
            list2 = CollectionsKt.listOf(new ClipKind[]{ClipKind.CLIP, ClipKind.DOC});
        }
        if ((i & 4) != 0) {
            clipPinnedScope = ClipPinnedScope.ALL;
        }
        return buildFilter(list, list2, clipPinnedScope);
    }
}
