/*
 * Builds clip search queries and reads their totals. buildTabQuery and buildQuickInputQuery wrap
 * the search text, a filter and an offset page into a query intent. The quick-input path first
 * turns the chosen search scopes, or a folder id, into a scope set, and picks a filter shape with
 * buildQueryFilter. exactCountOrNull and hasMoreResults interpret the ClipQueryTotal that comes
 * with results, comparing counts as unsigned.
 */
package unnamed;

import app.welrizo.sdk.ClipFilterExpr;
import app.welrizo.sdk.ClipQueryIntent;
import app.welrizo.sdk.ClipQueryTotal;
import app.welrizo.sdk.ClipScope;
import app.welrizo.sdk.FederatedFilter;
import app.welrizo.sdk.InFolderLeg;
import app.welrizo.sdk.OffsetPage;
import app.welrizo.sdk.QuickInputFilter;
import app.welrizo.sdk.QuickInputIntent;
import app.welrizo.sdk.QuickInputScopeSet;
import app.welrizo.sdk.TabIntent;
import app.welrizo.v1.bean.QuickInputSearchScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class QuickQueryKt {
    public static ClipQueryIntent.Tab buildTabQuery(String text, ClipFilterExpr clipFilterExpr, long offset, long limit) {
        return new ClipQueryIntent.Tab(new TabIntent.SearchAliases(text, clipFilterExpr, new OffsetPage(offset, limit, null), null));
    }

    public static final ClipQueryIntent.QuickInput buildQuickInputQuery(List scopes, String text, ClipFilterExpr clipFilterExpr, long offset, long limit, String folderId) {
        ArrayList arrayList = new ArrayList();
        Iterator it = scopes.iterator();
        while (it.hasNext()) {
            ClipScope clipScope;
            // Each search scope maps to one ClipScope, and COLLECTIONS maps to Folders with no
            // folder. Any other value goes to Unreachable.fail and the method returns null.
            switch ((QuickInputSearchScope) it.next()) {
                case CLIP_HISTORY:
                    clipScope = ClipScope.History.INSTANCE;
                    break;
                case ALIASES:
                    clipScope = ClipScope.Aliases.INSTANCE;
                    break;
                case COLLECTIONS:
                    clipScope = new ClipScope.Folders(null);
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            if (clipScope != null) {
                arrayList.add(clipScope);
            }
        }
        // A blank folder id is treated as no folder
        String folder = folderId != null && !StringUtils.isBlank(folderId) ? folderId : null;
        // With a folder id, the scope list built above is ignored, and the search covers the
        // folder's aliases and folder clips.
        QuickInputScopeSet quickInputScopeSet = folder != null ? new QuickInputScopeSet.InFolder(folder, CollectionUtilsKt.listOfArray(new InFolderLeg[]{InFolderLeg.ALIASES, InFolderLeg.FOLDER_CLIPS})) : new QuickInputScopeSet.Open(arrayList);
        List list;
        if (quickInputScopeSet instanceof QuickInputScopeSet.Open) {
            list = ((QuickInputScopeSet.Open) quickInputScopeSet).getScopes();
        } else {
            if (!(quickInputScopeSet instanceof QuickInputScopeSet.InFolder)) {
                Unreachable.fail();
                return null;
            }
            // For a folder search, the filter is chosen from a fixed two-scope list, so
            // buildQueryFilter always returns Federated here.
            list = CollectionUtilsKt.listOfArray(new ClipScope[]{ClipScope.Aliases.INSTANCE, new ClipScope.Folders(null)});
        }
        return new ClipQueryIntent.QuickInput(new QuickInputIntent.Search(quickInputScopeSet, text, buildQueryFilter(clipFilterExpr, list), new OffsetPage(offset, limit, null)));
    }

    public static final QuickInputFilter buildQueryFilter(ClipFilterExpr clipFilterExpr, List scopes) {
        // Example: [History, Aliases] has size 2 and gets Federated. [Aliases] alone gets
        // Federated in the loop. [History] or an empty list gets Full. Federated keeps only the
        // first group of the filter expression, while Full keeps the whole expression.
        if (scopes.size() > 1) {
            return new QuickInputFilter.Federated(new FederatedFilter(CollectionUtils.first(clipFilterExpr.getGroups())));
        }
        if (!scopes.isEmpty()) {
            Iterator it = scopes.iterator();
            while (it.hasNext()) {
                if (((ClipScope) it.next()) instanceof ClipScope.Aliases) {
                    return new QuickInputFilter.Federated(new FederatedFilter(CollectionUtils.first(clipFilterExpr.getGroups())));
                }
            }
        }
        return new QuickInputFilter.Full(clipFilterExpr);
    }

    public static final Integer exactCountOrNull(ClipQueryTotal clipQueryTotal) {
        if (clipQueryTotal instanceof ClipQueryTotal.Exact) {
            // Exact and lower-bound totals both return their count, and the (int) cast keeps only
            // its low 32 bits. Any other total gives null.
            return Integer.valueOf((int) ((ClipQueryTotal.Exact) clipQueryTotal).getCount_s_VKNKU());
        }
        if (clipQueryTotal instanceof ClipQueryTotal.LowerBound) {
            return Integer.valueOf((int) ((ClipQueryTotal.LowerBound) clipQueryTotal).getCount_s_VKNKU());
        }
        return null;
    }

    public static final boolean hasMoreResults(ClipQueryTotal clipQueryTotal, long offset, int count, long limit) {
        // With no total, no further page is reported.
        if (clipQueryTotal == null) {
            return false;
        }
        if (clipQueryTotal instanceof ClipQueryTotal.Exact) {
            // Example: offset 40, count 20 and an exact total of 60 give 60 < 60, which is false,
            // so there is no next page.
            return Long.compareUnsigned(offset + count, ((ClipQueryTotal.Exact) clipQueryTotal).getCount_s_VKNKU()) < 0;
        }
        if (!(clipQueryTotal instanceof ClipQueryTotal.LowerBound)) {
            if (clipQueryTotal instanceof ClipQueryTotal.Unknown) {
                // With an unknown total, a full page (count at least limit) is taken as a sign
                // that more results may follow.
                return Long.compareUnsigned(count, limit) >= 0;
            }
            Unreachable.fail();
            return false;
        }
        // A lower bound reports more results when the page was full, or else when offset plus
        // count falls short of the bound. Example: offset 40, count 5, limit 20 and bound 100 give
        // 45 < 100, which is true.
        if (Long.compareUnsigned(count, limit) >= 0) {
            return true;
        }
        return Long.compareUnsigned(offset + ((long) count), ((ClipQueryTotal.LowerBound) clipQueryTotal).getCount_s_VKNKU()) < 0;
    }
}
