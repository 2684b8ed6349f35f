/*
 * Mutable data holder that pairs a reference with a provider and model name.
 */
package app.welrizo.sdk

data class ModelOptionInfo(
    var reference: String,
    var provider: String,
    var model: String,
)
