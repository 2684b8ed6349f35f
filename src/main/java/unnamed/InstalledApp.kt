package unnamed

import android.graphics.drawable.Drawable

/** An installed app as the package manager shows it: its label and icon. */
class InstalledApp(@JvmField val name: String, @JvmField val icon: Drawable)
