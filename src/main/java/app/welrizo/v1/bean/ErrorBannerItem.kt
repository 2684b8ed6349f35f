/*
 * Holds an error banner's content as resource IDs; the button label defaults to the retry string.
 */
package app.welrizo.v1.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.welrizo.v1.R
import java.io.Serializable

/**
 * Default icon 0 is Android's null resource ID.
 */
data class ErrorBannerItem(
    val errorType: ErrorType,
    val promptType: PromptType,
    @StringRes val message: Int,
    @DrawableRes val icon: Int = 0,
    @StringRes val buttonText : Int = R.string.retry,
    val showTextButton: Boolean = true,
) : Serializable
