/*
 * Holds the settings for a plugin kit: directory paths, optional unsigned limits, an optional OCR
 * engine and registry hooks, and four permission flags that are off unless set. Every property is
 * a nullable or defaulted var, so callers set only what they need. Java code uses the secondary
 * constructor, which casts its boxed limit values to UInt or ULong. destroy hands every property
 * to Disposable.destroy.
 */
package app.welrizo.sdk

/**
 * As a data class, equality, hashing, toString and copy cover all fifteen constructor properties.
 * A boxed limit of another type makes the Java constructor throw ClassCastException, while null
 * stays null.
 */
public data class PluginKitOptions
    constructor(
        public var compiledCacheDir: String? = null,
        public @get:JvmName("getMaxInstalled_0hXNFcg") var maxInstalled: UInt? = null,
        public @get:JvmName("getProgramBudgetBytes_6VbMDqA") var programBudgetBytes: ULong? = null,
        public @get:JvmName("getCallTreeBytes_6VbMDqA") var callTreeBytes: ULong? = null,
        public @get:JvmName("getWasmMemoryBytes_6VbMDqA") var wasmMemoryBytes: ULong? = null,
        public var pluginFilesDir: String? = null,
        public var systemOcr: LocalOcrEngine? = null,
        public var registryChannel: RegistryChannel? = null,
        public var testRegistry: TestRegistry? = null,
        public var allowClipboardRead: Boolean = false,
        public var allowClipboardWrite: Boolean = false,
        public var allowOpenUrl: Boolean = false,
        public var allowNotify: Boolean = false,
        public var secretsDir: String? = null,
        public var processDir: String? = null,
    ) : Disposable {
    // Java callers pass the unsigned values boxed, and null where Kotlin's own constructor takes
    // its marker.
    constructor(compiledCacheDir: String?, maxInstalled: Any?, programBudgetBytes: Any?, callTreeBytes: Any?, wasmMemoryBytes: Any?, pluginFilesDir: String?, systemOcr: LocalOcrEngine?, registryChannel: RegistryChannel?, testRegistry: TestRegistry?, allowClipboardRead: Boolean, allowClipboardWrite: Boolean, allowOpenUrl: Boolean, allowNotify: Boolean, secretsDir: String?, processDir: String?, marker: Void?) :
        this(compiledCacheDir, maxInstalled as UInt?, programBudgetBytes as ULong?, callTreeBytes as ULong?, wasmMemoryBytes as ULong?, pluginFilesDir, systemOcr, registryChannel, testRegistry, allowClipboardRead, allowClipboardWrite, allowOpenUrl, allowNotify, secretsDir, processDir)

    // Passes all fifteen properties in declaration order, flags and numbers included, so a
    // property added to the constructor belongs here too.
    public override fun destroy() {
        Disposable.destroy(
            compiledCacheDir, maxInstalled, programBudgetBytes, callTreeBytes, wasmMemoryBytes,
            pluginFilesDir, systemOcr, registryChannel, testRegistry, allowClipboardRead,
            allowClipboardWrite, allowOpenUrl, allowNotify, secretsDir, processDir
        )
    }

    public companion object
}
