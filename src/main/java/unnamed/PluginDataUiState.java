/*
 * Immutable UI state for a plugin data screen, holding loading and working flags, an optional
 * failure label, the current page and detail lines. copy derives a new state in which each mask
 * bit chooses whether a field keeps its old value. equals and hashCode cover all five fields, so
 * observers can tell any two differing states apart.
 */
package unnamed;

public final class PluginDataUiState {
    public final boolean loading;
    public final LabelItem failure;
    public final PluginPage page;
    public final DetailLinesUi detail;
    public final boolean working;

    public PluginDataUiState(boolean loading, LabelItem failure, PluginPage page, DetailLinesUi detail, boolean working) {
        this.loading = loading;
        this.failure = failure;
        this.page = page;
        this.detail = detail;
        this.working = working;
    }

    public static PluginDataUiState copy( PluginDataUiState pluginDataUiState,
                                          LabelItem failureValue, PluginPage pageValue,
                                          DetailLinesUi detailValue, boolean workingValue,
                                          int i2) {

        // Mask bits are 1 loading, 2 failure, 4 page, 8 detail and 16 working; a set bit keeps the
        // old value. loading has no argument, so a clear bit 1 resets it to false. For example,
        // mask 29 keeps everything except failure, which takes failureValue.
        boolean loading = ((i2 & 1) != 0) ? pluginDataUiState.loading : false;
        LabelItem failure;
        if (((i2 & 2) != 0)) {
            failure = pluginDataUiState.failure;
        } else {
            failure = failureValue;
        }
        PluginPage page = ((i2 & 4) != 0) ? pluginDataUiState.page : pageValue;
        DetailLinesUi detail;
        if (((i2 & 8) == 0)) {
            detail = detailValue;
        } else {
            detail = pluginDataUiState.detail;
        }
        boolean working = ((i2 & 16) == 0) ? workingValue : pluginDataUiState.working;
        pluginDataUiState.getClass();
        return new PluginDataUiState(loading, failure, page, detail, working);
    }

    @Override
    public final boolean equals(Object obj) {
        if ( this == obj ) {
            return true;
        }
        if (obj instanceof PluginDataUiState) {
            PluginDataUiState pluginDataUiState = (PluginDataUiState) obj;
            if ( this.loading == pluginDataUiState.loading
                    && ViewDragCallback.areEqual( this.failure, pluginDataUiState.failure)
                    && ViewDragCallback.areEqual( this.page, pluginDataUiState.page )
                    && ViewDragCallback.areEqual( this.detail, pluginDataUiState.detail)
                    && this.working == pluginDataUiState.working) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, ((((loading*31 + failure)*31 + page)*31 + detail)*31 +
        // working), where null failure, page or detail contributes 0.
        int load = Boolean.hashCode( this.loading ) * 31;

        int hashCode =
                (this.failure == null ? 0 : this.failure.hashCode()) + load;
        int hashCode2 =
                ((hashCode * 31) + (this.page == null ? 0 : this.page.hashCode())) * 31;

        hashCode =
                hashCode2 + (this.detail == null ? 0 : this.detail.hashCode());
        hashCode =
                (hashCode * 31) + Boolean.hashCode( this.working);

        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder =
                new StringBuilder("PluginDataUiState(loading=");
        stringBuilder.append(loading);
        stringBuilder.append(", failure=");
        stringBuilder.append( this.failure);
        stringBuilder.append( ", page=" );
        stringBuilder.append( this.page );
        stringBuilder.append( ", detail=" );
        stringBuilder.append( this.detail );
        stringBuilder.append( ", working=" );

        return ErrorLogger.appendAndBuild(stringBuilder, this.working, ")");
    }
}
