package app.welrizo.v1.bean

import android.content.ComponentName
import android.graphics.drawable.Drawable

/**
 * A target app that can receive shared clipboard content
 */
data class ShareTarget(
    /**
     * Display label of the target app
     */
    val label: String,

    /**
     * Icon drawable of the target app
     */
    val icon: Drawable,

    /**
     * Component name for launching the target app
     */
    val component: ComponentName,

    /**
     * Optional description or additional info about the target
     */
    val description: String? = null
)
