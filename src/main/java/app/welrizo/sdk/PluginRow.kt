/*
 * Mutable data class for one plugin: equals, hashCode and copy cover all twelve constructor
 * properties, and every field can be reassigned after construction.
 */
package app.welrizo.sdk

/**
 * プラグイン 1 件（一覧・詳細共通）。
 */
data class PluginRow(
    var id: String,
    var name: String,
    var version: String,
    var logo: LogoInfo?,                   // プラグインロゴ。未宣言は null
    var signer: SignerInfo,
    var loadIssue: LoadIssue?,             // 読込できているなら null
    var unsupported: List<String>,
    var functions: List<FunctionRow>,      // 機能一覧（空可）
    var hasSettings: Boolean,              // 設定項目を持つか
    var needsSetup: Boolean,               // 未設定の必須項目あり
    var setupAt: String?,
    var ageRating: String?,
) {
    /**
     * The empty companion object lets extension functions be called on PluginRow itself.
     */
    companion object
}
