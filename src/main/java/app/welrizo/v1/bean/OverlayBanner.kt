/*
 * Describes an overlay banner keyed by id, defaulting to home scope, blue info type and card
 * style; progress, auto-dismiss time and click action are optional.
 */
package app.welrizo.v1.bean

import androidx.annotation.DrawableRes
import unnamed.Action

data class OverlayBanner(
    val id: String,
    val scope: BannerScope = BannerScope.HOME,
    val errorType: ErrorType = ErrorType.INFO_BLUE,
    val messageText: CharSequence,
    @DrawableRes val icon: Int = 0,
    val progress: Int? = null,
    val autoDismissMillis: Long? = null,
    val showActionIcon: Boolean = true,
    val style: OverlayStyle = OverlayStyle.CARD,
    val onClick: Action? = null,
)
