/*
 * Mutable data class bundling one program row with its secret key names, default option rows and
 * alias rows.
 */
package app.welrizo.sdk

/**
 * プログラム詳細の中身。
 */
data class ProgramDetailInfo(
    var program: ProgramDataRow,
    var secretKeys: List<String>,
    var defaultOptionItems: List<DefaultOptionsRow>,
    var aliasItems: List<AliasRow>,
) {
    companion object
}
