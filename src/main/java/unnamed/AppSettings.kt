package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import app.welrizo.v1.R
import java.util.Locale

/** Light or dark theme, or the system's choice; [value] is the AppCompat night mode. */
enum class AppearanceOption(val value: Int) {
    FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    ;

    /** The option's name as the general settings list shows it. */
    fun getLabel(context: Context): String = context.getString(
        when (this) {
            FOLLOW_SYSTEM -> R.string.follow_system
            LIGHT -> R.string.appearance_light
            DARK -> R.string.appearance_dark
        }
    )

    /** [getLabel] under the name the appearance menu uses. */
    fun resolveLabel(context: Context): String = getLabel(context)
}

/** The app's UI preferences (file app_ui_preferences), as the general settings page stores them. */
object AppSettings {

    /** The stored appearance (the name saved under "appearance"); the system's choice when none. */
    @JvmStatic
    fun getAppearance(context: Context): AppearanceOption {
        val name = context.applicationContext.getSharedPreferences("app_ui_preferences", Context.MODE_PRIVATE)
            .getString("appearance", null)
        return AppearanceOption.entries.firstOrNull { it.name == name } ?: AppearanceOption.FOLLOW_SYSTEM
    }

    @JvmStatic
    fun getSingleton(context: Context): AppearanceOption = getAppearance(context)

    /** Settings read where no context is at hand: [otpBehavior] is what happens with a found verification code. */
    class Current(@JvmField val otpBehavior: CodeKind)

    // Kept in step with the stored quick-input code behaviour by QuickInputSettings.preload (App starts it).
    @Volatile
    internal var snapshot = Current(CodeKind.NONE)

    @JvmStatic
    fun current(): Current = snapshot

    /** The languages the language picker offers: those the app's resources carry (English only here). */
    @JvmField
    val options: List<AppLocaleOption> = listOf(Locale.ENGLISH).map {
        AppLocaleOption(it.toLanguageTag(), it.getDisplayName(it))
    }

    /** The chosen app language among [options]; null when none is chosen (the system's language applies). */
    @JvmStatic
    fun getLanguage(context: Context): AppLocaleOption? {
        val chosen = LocaleUtils.getAppLocales(context.applicationContext).firstOrNull() as Locale? ?: return null
        return options.firstOrNull { Locale.forLanguageTag(it.tag).language == chosen.language }
    }

    /** Makes [tag] the app's language and applies it to the running resources. */
    @JvmStatic
    fun setLocale(context: Context, tag: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.getSystemService(LocaleManager::class.java)
                .applicationLocales = LocaleList.forLanguageTags(tag)
        } else {
            AppLocaleStore.requestedLocales = AppLocales(LocaleWrapper(LocaleList.forLanguageTags(tag)))
        }
        LocaleUtils.applyAppLocales(context)
    }
}

/** Start-up steps that depend on stored settings. */
object StartupChecks {
    /** Applies the stored night mode before the first activity is drawn. */
    @JvmStatic
    fun verify(nightMode: Int) {
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }
}
