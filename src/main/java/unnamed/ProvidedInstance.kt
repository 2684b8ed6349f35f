package unnamed

/** An instance made from the values of a ProviderModule's two providers. */
class ProvidedInstance(@JvmField val primary: Any?, @JvmField val secondary: Any?)
