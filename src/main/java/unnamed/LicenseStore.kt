package unnamed

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/** The app's billing manager (the store's purchases), taken from the app component. */
object LicenseStore {
    @JvmStatic
    fun getInstance(context: Context): BillingManager {
        val manager = context.applicationContext as GeneratedComponentManager<*>
        return (manager.generatedComponent() as AppComponent).billingManagerProvider.get() as BillingManager
    }
}
