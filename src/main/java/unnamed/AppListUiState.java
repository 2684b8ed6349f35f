/*
 * Immutable snapshot of an app-list screen: the list, loading flag, search text, filter, sort,
 * default clip action, whitelist mode and feature switch. Callers derive a new state through copy,
 * whose bit mask chooses which values come from the old state, and compare states field by field
 * through equals and hashCode.
 */
package unnamed;

import app.welrizo.sdk.ClipFilterAction;

import java.util.List;

public final class AppListUiState {
    public final List appList;
    public final boolean isLoading;
    public final String searchQuery;
    public final AppFilterType filterType;
    public final SortOrder sortType;
    public final ClipFilterAction defaultAction;
    public final boolean isWhitelistMode;
    public final boolean isFeatureEnabled;

    public AppListUiState(List appList, boolean isLoading, String searchQuery, AppFilterType filterType, SortOrder sortType, ClipFilterAction defaultAction, boolean isWhitelistMode, boolean isFeatureEnabled) {
        super();
        this.appList = appList;
        this.isLoading = isLoading;
        this.searchQuery = searchQuery;
        this.filterType = filterType;
        this.sortType = sortType;
        this.defaultAction = defaultAction;
        this.isWhitelistMode = isWhitelistMode;
        this.isFeatureEnabled = isFeatureEnabled;
    }

    // Each set bit in mask keeps the corresponding value from state.
    public static AppListUiState copy(AppListUiState state, List appList, boolean isLoading, String searchQuery, AppFilterType filterType, SortOrder sortType, ClipFilterAction defaultAction, boolean isWhitelistMode, boolean isFeatureEnabled, int mask) {
        // Bits follow parameter order: 1 appList, 2 isLoading, 4 searchQuery, 8 filterType, 0x10
        // sortType, 0x20 defaultAction, 0x40 isWhitelistMode, 0x80 isFeatureEnabled; for example
        // mask 0xFD keeps every old value except isLoading, which comes from the argument.
        List newAppList = (mask & 1) != 0 ? state.appList : appList;
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        String newSearchQuery = (mask & 4) != 0 ? state.searchQuery : searchQuery;
        AppFilterType newFilterType = (mask & 8) != 0 ? state.filterType : filterType;
        SortOrder newSortType = (mask & 0x10) != 0 ? state.sortType : sortType;
        ClipFilterAction newDefaultAction = (mask & 0x20) != 0 ? state.defaultAction : defaultAction;
        boolean newIsWhitelistMode = (mask & 0x40) != 0 ? state.isWhitelistMode : isWhitelistMode;
        boolean newIsFeatureEnabled = (mask & 0x80) != 0 ? state.isFeatureEnabled : isFeatureEnabled;
        return new AppListUiState(newAppList, newIsLoading, newSearchQuery, newFilterType, newSortType, newDefaultAction, newIsWhitelistMode, newIsFeatureEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        // equal starts true and is returned unchanged for the identical object; each mismatch
        // returns false early, so reaching the end means all eight fields matched.
        boolean equal = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof AppListUiState)) {
                return false;
            }

            // appList and searchQuery use equals and throw if this state holds null for them,
            // while filterType, sortType and defaultAction compare by reference.
            if(!this.appList.equals(((AppListUiState)other).appList)) {
                return false;
            }

            if(this.isLoading == ((AppListUiState)other).isLoading) {
            }
            else {
                return false;
            }

            if(!this.searchQuery.equals(((AppListUiState)other).searchQuery)) {
                return false;
            }

            if(this.filterType == ((AppListUiState)other).filterType) {
            }
            else {
                return false;
            }

            if(this.sortType == ((AppListUiState)other).sortType) {
            }
            else {
                return false;
            }

            if(this.defaultAction == ((AppListUiState)other).defaultAction) {
            }
            else {
                return false;
            }

            if(this.isWhitelistMode == ((AppListUiState)other).isWhitelistMode) {
            }
            else {
                return false;
            }

            if(this.isFeatureEnabled == ((AppListUiState)other).isFeatureEnabled) {
            }
            else {
                return false;
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, scaling by 31 between steps, and adds the last
        // flag without scaling; appList, filterType, sortType and defaultAction must be non-null
        // here.
        int hash = HashHelpers.mixString(SharedHelpers.mixBoolean(this.appList.hashCode() * 31, 31, this.isLoading), 31, this.searchQuery);
        int withFilter = (this.filterType.hashCode() + hash) * 31;
        int withSort = (this.sortType.hashCode() + withFilter) * 31;
        int withMode = SharedHelpers.mixBoolean((this.defaultAction.hashCode() + withSort) * 31, 31, this.isWhitelistMode);
        return Boolean.hashCode(this.isFeatureEnabled) + withMode;
    }

    @Override
    public final String toString() {
        return "AppListUiState(appList=" + this.appList + ", isLoading=" + this.isLoading + ", searchQuery=" + this.searchQuery + ", filterType=" + this.filterType + ", sortType=" + this.sortType + ", defaultAction=" + this.defaultAction + ", isWhitelistMode=" + this.isWhitelistMode + ", isFeatureEnabled=" + this.isFeatureEnabled + ")";
    }
}
