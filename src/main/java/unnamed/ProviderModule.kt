package unnamed

import javax.inject.Provider

/** The two providers a ProvidedInstance is made from. */
class ProviderModule(@JvmField val primary: Provider<*>, @JvmField val secondary: Provider<*>)
