/*
 * Holds nine unsigned counters and sizes plus an optional budget as mutable properties. Equality,
 * hashing and text form are written out over the same nine fields, in declaration order. Java code
 * builds it through the secondary constructor, which reads signed longs as unsigned bits.
 */
package app.welrizo.sdk

/**
 * Every property is var, so changing one after the instance is placed in a hash-based collection
 * changes its hashCode.
 */
public data class ProgramStats(
    public @get:JvmName("getRegistered_s_VKNKU") var registered: ULong,
    public @get:JvmName("getLoaded_s_VKNKU") var loaded: ULong,
    public @get:JvmName("getLoadedBytes_s_VKNKU") var loadedBytes: ULong,
    public @get:JvmName("getBudget_6VbMDqA") var budget: ULong?,
    public @get:JvmName("getCacheLoads_s_VKNKU") var cacheLoads: ULong,
    public @get:JvmName("getCompiledLoads_s_VKNKU") var compiledLoads: ULong,
    public @get:JvmName("getFailedLoads_s_VKNKU") var failedLoads: ULong,
    public @get:JvmName("getBudgetEvictions_s_VKNKU") var budgetEvictions: ULong,
    public @get:JvmName("getTrimEvictions_s_VKNKU") var trimEvictions: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(registered: Long, loaded: Long, loadedBytes: Long, budget: Any?, cacheLoads: Long, compiledLoads: Long, failedLoads: Long, budgetEvictions: Long, trimEvictions: Long, marker: Void?) :
        this(registered.toULong(), loaded.toULong(), loadedBytes.toULong(), budget as ULong?, cacheLoads.toULong(), compiledLoads.toULong(), failedLoads.toULong(), budgetEvictions.toULong(), trimEvictions.toULong())

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramStats) return false

        // Fields are compared in declaration order, and the first mismatch returns false. ULong
        // comparison is by value.
        if (registered != other.registered) return false
        if (loaded != other.loaded) return false
        if (loadedBytes != other.loadedBytes) return false
        // Two null budgets are equal, but a null budget and a zero budget are not.
        if (budget != other.budget) return false
        if (cacheLoads != other.cacheLoads) return false
        if (compiledLoads != other.compiledLoads) return false
        if (failedLoads != other.failedLoads) return false
        if (budgetEvictions != other.budgetEvictions) return false
        if (trimEvictions != other.trimEvictions) return false

        return true
    }

    public override fun hashCode(): Int {
        // Each step multiplies by 31, and Int overflow simply wraps. A ULong hashes as its
        // underlying Long.
        var r = registered.hashCode()
        r = 31 * r + loaded.hashCode()
        r = 31 * r + loadedBytes.hashCode()
        // A null budget adds 0 at this step.
        r = 31 * r + (budget?.hashCode() ?: 0)
        r = 31 * r + cacheLoads.hashCode()
        r = 31 * r + compiledLoads.hashCode()
        r = 31 * r + failedLoads.hashCode()
        r = 31 * r + budgetEvictions.hashCode()
        r = 31 * r + trimEvictions.hashCode()
        return r
    }

    public override fun toString(): String {
        val sb = StringBuilder("ProgramStats(")
        // ULong values print as unsigned decimals, so a counter built from -1L through the Java
        // constructor shows 18446744073709551615.
        sb.append("registered="); sb.append(registered); sb.append(", ")
        sb.append("loaded="); sb.append(loaded); sb.append(", ")
        sb.append("loadedBytes="); sb.append(loadedBytes); sb.append(", ")
        // A missing budget prints as budget=null.
        sb.append("budget="); sb.append(budget); sb.append(", ")
        sb.append("cacheLoads="); sb.append(cacheLoads); sb.append(", ")
        sb.append("compiledLoads="); sb.append(compiledLoads); sb.append(", ")
        sb.append("failedLoads="); sb.append(failedLoads); sb.append(", ")
        sb.append("budgetEvictions="); sb.append(budgetEvictions); sb.append(", ")
        sb.append("trimEvictions="); sb.append(trimEvictions)
        sb.append(")")
        return sb.toString()
    }

    public companion object
}
