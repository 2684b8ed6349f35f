/*
 * Bundles a history item with its alias, folder, tags, match snippets and matched facets;
 * matchedQueryScopes defaults to empty, so callers may omit it.
 */
package app.welrizo.sdk

// 一条装饰好的剪贴条目：别名 / 所属组 / 标签，另附命中片段 [snippet] 与相关度 [score]（null ⇒ 无相关度）。
public data class DecoratedClip(
    public var item: HistoryItem,
    public var score: Float?,
    public var alias: String?,
    public var folder: FolderRef?,
    public var tags: List<String>,
    public var snippet: List<ClipSearchSnippet>,
    public var matchedFacets: List<FacetKind>,
    public var matchedQueryScopes: List<ClipScopeKind> = emptyList(),
) {
    public companion object
}
