/*
 * Turns clipboard items, files, text and URLs into Android intents and starts them. Image URIs
 * whose MIME type is not a listed format are decoded with Glide, written as PNG into the external
 * cache and shared through a file URI instead. createShareIntent splits share items into URI and
 * text items; attachClipData and putTextExtras then fill the intent that buildShareText's output
 * feeds. openUrl validates and normalizes the URL, then tries an install-link route, a Custom Tab
 * and a plain browser intent, in that order. The share helpers build ACTION_SEND intents and pass
 * them through startShareIntent, which logs failures rather than throwing.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Patterns
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri

import app.welrizo.clipboard.ClipDescriptor
import app.welrizo.v1.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream

/**
 * A stateless singleton: the only member holding a value is the read-only extension list below.
 */
object ShareUtils {
    
    /**
     * Matched as case-insensitive substrings of a MIME type, so "image/png" and "image/JPEG" both
     * pass while "image/heic" does not.
     */
    val imageExtensions = listOf("png", "jpeg", "jpg", "gif", "webp")
    
    /**
     * Returns a shareable URI and never throws: on any exception the input URI comes back
     * unchanged.
     */
    suspend fun prepareShareUri(context: Context, uri: Uri, clipDescriptor: ClipDescriptor): Uri {
        return try {
            // A null type from the resolver fails the check below, so unknown types go down the
            // conversion path.
            val mimeType = context.contentResolver.getType(uri)
            
            if (mimeType != null && imageExtensions.any { mimeType.contains(it, ignoreCase = true) }) {
                uri
            } else {
                // The cached value is used as a file path; the non-local return inside let exits
                // prepareShareUri directly with that file's URI.
                ImageConversionCache.loadConversion(uri.toString())?.let {
                    if (File(it).exists()) {
                        return FileUtils.getUriForFile(context, it) ?: uri
                    }
                }
                
                // Errors from decoding or writing propagate to the catch below, which falls back
                // to the original URI.
                val convertedUri = saveBitmapToCache(context, uri, clipDescriptor)
                "converted image: $uri -> $convertedUri".logVerbose("ShareUtils")
                convertedUri
            }
        } catch (e: Exception) {
            "Failed to convert image: $uri, ${e.message}".logException("ShareUtils", null)
            uri
        }
    }
    
    /**
     * Returns the original URI without converting when no file path can be derived from it.
     */
    suspend fun saveBitmapToCache(context: Context, uri: Uri, clipDescriptor: ClipDescriptor): Uri {
        val path = FileUtils.getPathFromUri(context, uri) ?: return uri
        val bitmap = loadBitmap(context, path, clipDescriptor)
        val cacheDir = File(context.externalCacheDir, "share")
        if (!cacheDir.exists()) cacheDir.mkdirs()
        
        // Strips only the last extension: "photo.heic" becomes "photo", and the output is
        // "photo_<millis>.png"; the timestamp keeps repeat conversions from overwriting each
        // other.
        val filename = uri.lastPathSegment?.let {
            val index = it.lastIndexOf('.')
            if (index != -1) it.substring(0, index) else it
        } ?: "converted_image"
        
        val outputFile = File(cacheDir, "${filename}_${System.currentTimeMillis()}.png")
        // Writing is moved to the IO dispatcher because compress and the stream write block.
        return withContext(Dispatchers.IO) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileUtils.getUriForFile(context, outputFile.absolutePath) ?: uri
        }
    }
    
    fun createShareIntent(context: Context, shareItems: List<ShareItem>): Intent {
        // Items whose uri is non-null are streamed; all others contribute only text or HTML.
        val (itemsWithUri, itemsWithoutUri) = shareItems.partition { it.uri != null }
        
        if (itemsWithUri.isEmpty()) {
            // With no URIs the intent is text-only; the type becomes text/html as soon as any item
            // has an html value, even if that value is blank.
            val (html, text) = buildShareText(itemsWithoutUri)
            val mimeType = if (itemsWithoutUri.any { it.html != null }) "text/html" else "text/plain"
            
            return Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                putExtra(Intent.EXTRA_TEXT, text)
                html?.let { putExtra(Intent.EXTRA_HTML_TEXT, it) }
            }
        }
        
        val uris = ArrayList<Uri>(itemsWithUri.size)
        
        val mimeTypes = itemsWithUri.map { it.mimeType }.toList()
        val refinedMimeType = if (mimeTypes.isNotEmpty()) {
            val subTypes = mimeTypes.map { it.substringBefore('/', "") }
            
            if (subTypes.isNotEmpty() && subTypes.all { it == subTypes[0] && it.isNotBlank() }) {
                "${subTypes[0]}/*"
            } else {
                "*/*"
            }
        } else {
            "*/*"
        }
        
        itemsWithUri.forEach { it.uri?.let { uri -> uris.add(uri) } }
        
        // uris has one entry per item in itemsWithUri, so this branch means exactly one URI item;
        // it keeps that item's exact MIME type rather than the wildcard.
        if (uris.count() == 1) {
            return Intent(Intent.ACTION_SEND).apply {
                type = itemsWithUri.first().mimeType
                putExtra(Intent.EXTRA_STREAM, uris.first())
                attachClipData(context, uris, listOf(itemsWithUri.first().mimeType))
                putTextExtras(itemsWithoutUri)
            }
        }
        
        return Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = refinedMimeType
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            attachClipData(context, uris, itemsWithUri.map { it.mimeType }.toList())
            putTextExtras(itemsWithoutUri)
        }
    }
    
    /**
     * Putting the URIs into ClipData together with FLAG_GRANT_READ_URI_PERMISSION grants the
     * receiver read access to every item of the clip, not just to EXTRA_STREAM.
     */
    fun Intent.attachClipData(context: Context, uris: ArrayList<Uri>, mimeTypes: List<String>) {
        if (uris.isEmpty()) return
        
        // Used only as the clip's label text.
        val authority = context.packageName
        
        // only the first MIME type describes the clip
        val clipData = ClipData(
            ClipDescription(authority, arrayOf(mimeTypes.firstOrNull() ?: "*/*")),
            ClipData.Item(uris.first())
        )
        
        // The first URI already sits in the ClipData constructor, so only the rest are appended.
        uris.drop(1).forEach { uri ->
            clipData.addItem(ClipData.Item(uri))
        }
        
        this.clipData = clipData
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    
    /**
     * Returns (html, plain text): blank entries are dropped, HTML parts are joined with two line
     * breaks and text parts with a blank line, and an empty HTML join becomes null.
     */
    fun buildShareText(textItems: List<ShareItem>): Pair<String?, String> {
        val htmlString = textItems.mapNotNull { it.html }
            .filter { it.isNotBlank() }
            .joinToString("<br/><br/>")
            .ifBlank { null as String? }
        val finalText = textItems.mapNotNull { it.text }
            .filter { it.isNotBlank() }
            .joinToString("\n\n")
            .ifBlank { htmlString?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }.orEmpty() }
        return Pair(htmlString, finalText)
    }
    
    fun Intent.putTextExtras(textItems: List<ShareItem>) {
        // An empty list adds no extras at all, so a URI-only intent carries no EXTRA_TEXT.
        val safeItems = textItems.takeIf { it.isNotEmpty() } ?: return
        val (html, text) = buildShareText(safeItems)
        putExtra(Intent.EXTRA_TEXT, text)
        html?.let { putExtra(Intent.EXTRA_HTML_TEXT, it) }
    }
    
    // Debug logging
    fun logShareTargets(context: Context, intent: Intent, targetPackage: String) {
        try {
            val pm = context.packageManager
            
            // Only action, type and categories are copied, so extras, data and ClipData play no
            // part in the lookup.
            val debugIntent = Intent(intent.action).apply {
                type = intent.type
                if (intent.categories != null) {
                    for (category in intent.categories) {
                        addCategory(category)
                    }
                }
            }
            
            val resolvedActivities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.queryIntentActivities(debugIntent, SerializableExtras.getResolveInfoFlags())
            } else {
                @Suppress("DEPRECATION")
                pm.queryIntentActivities(debugIntent, PackageManager.MATCH_DEFAULT_ONLY)
            }
            
            // Counts only activities of the given package; other matching apps are not logged.
            val targetedApps = resolvedActivities.filter { it.activityInfo.packageName == targetPackage }
            
            buildString {
                appendLine("========== SHARE TARGET DEBUG ==========")
                appendLine("Target Package  : $targetPackage")
                appendLine("Intent Action   : ${debugIntent.action}")
                appendLine("Intent Type     : ${debugIntent.type}")
                appendLine("Found Candidates: ${targetedApps.size}")
                
                if (targetedApps.isEmpty()) {
                    appendLine("⚠️ WARNING: Found 0 activities! Check:")
                    appendLine("   1. Is the app installed?")
                    appendLine("   2. Does AndroidManifest contain <queries> for this package?")
                    appendLine("   3. Does the app actually support ${debugIntent.type}?")
                } else {
                    targetedApps.forEachIndexed { index, res ->
                        val info = res.activityInfo
                        val label = res.loadLabel(pm)
                        
                        appendLine("  [$index] Label : $label")
                        appendLine("      Class : ${info.name}")
                        appendLine("      Exported: ${info.exported}")
                    }
                }
                appendLine("========================================")
            }.logVerbose("ShareUtils")
        } catch (e: Exception) {
            "Failed to debug log activities: ${e.message}".logException("ShareUtils", null)
        }
    }
    
    /**
     * Only logs the outcome; callers get no result and the share goes ahead either way.
     */
    fun verifyShareTarget(context: Context, mimeType: String, packageName: String) {
        val tempIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
        }
        
        val resolveInfos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(tempIntent, SerializableExtras.getResolveInfoFlags())
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentActivities(tempIntent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        
        val isVisible = resolveInfos.any { it.activityInfo.packageName == packageName }
        
        if (isVisible) {
            "Visibility check passed for $packageName".logVerbose("ShareUtils")
        } else {
            "Warning: Targeted package $packageName not found in implicit query results. Check AndroidManifest <queries>.".logWarning("ShareUtils")
        }
    }
    
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // The scheme checks come before the bare-host branch, so an input that already has a
        // scheme is never prefixed again; leading and trailing spaces are trimmed before matching.
        val validUrl = when {
            url.isBlank() -> null
            url.trim().startsWith("http://", ignoreCase = true) -> {
                val trimmed = url.trim()
                if (Patterns.WEB_URL.matcher(trimmed).matches()) trimmed else null
            }
            
            url.trim().startsWith("https://", ignoreCase = true) -> {
                val trimmed = url.trim()
                if (Patterns.WEB_URL.matcher(trimmed).matches()) trimmed else null
            }
            
            // bare host without scheme, e.g. a domain name
            url.trim().contains(".") && !url.trim().contains(" ") -> {
                val potentialUrl = "https://${url.trim()}"
                if (Patterns.WEB_URL.matcher(potentialUrl).matches()) potentialUrl else null
            }
            
            else -> null
        }
        
        if (validUrl == null) {
            "Invalid URL: $url".logVerbose("ShareUtils")
            return
        }
        
        // A true result from the router means the link is already handled and nothing else is
        // opened.
        if (!UrlSchemeRouter.INSTANCE.tryInstallLink(context, validUrl)) {
            // Checks first for a Custom Tabs service in the default browser, then among all apps
            // that handle an http VIEW intent; any exception counts as unsupported.
            val customTabSupported = runCatching {
                CustomTabsClient.getPackageName(context, emptyList(), false) != null ||
                        CustomTabsClient.getPackageName(context, context.packageManager
                            .queryIntentActivities(
                                Intent(Intent.ACTION_VIEW, "http://www.example.com".toUri()),
                                PackageManager.MATCH_ALL
                            )
                            .map { it.activityInfo.packageName },
                            true) != null
            }.getOrElse { false }
            
            if (!customTabSupported) {
                "Custom Tabs not supported, falling back to system browser".logWarning("ShareUtils")
                openInBrowser(context, validUrl)
                return
            }
            
            // Both dark and light schemes use the same toolbar colour resource, so the tab looks
            // the same in either theme.
            runCatching {
                val intent = CustomTabsIntent.Builder()
                    .setColorSchemeParams(
                        CustomTabsIntent.COLOR_SCHEME_DARK,
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(context.resources.getColor(R.color.page_background, null))
                            .build()
                    )
                    .setColorSchemeParams(
                        CustomTabsIntent.COLOR_SCHEME_LIGHT,
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(context.resources.getColor(R.color.page_background, null))
                            .build()
                    )
                    .setStartAnimations(context, R.anim.fade_in_x, R.anim.fade_no)
                    .setExitAnimations(context, R.anim.fade_no, R.anim.fade_out_x)
                    .build()
                    .intent
                
                intent.apply {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be
                    // an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    tag(context, this)
                    data = validUrl.toUri()
                    context.startActivity(this)
                }
            }.onFailure {
                // Any failure while building or starting the tab, including a missing resource or
                // activity, falls back to the plain browser.
                openInBrowser(context, validUrl)
            }
        }
    }
    
    fun openInBrowser(context: Context, url: String) {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            
            // When no activity resolves, nothing is opened and nothing is logged.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }.onFailure { "Error opening browser: ${it.message}".logException("ShareUtils", null) }
    }
    
    /**
     * With excludeOwnPackage true the intent goes through a chooser and is not tagged; with false
     * it is tagged and started directly, and the chooser title is not used.
     */
    fun shareImage(context: Context, uri: Uri, mimeType: String, excludeOwnPackage: Boolean) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!excludeOwnPackage) {
                tag(context, this)
            }
        }
        
        val chooserTitle = context.getString(R.string.share)
        startShareIntent(context, shareIntent, chooserTitle, excludeOwnPackage)
    }
    
    fun shareFiles(context: Context, files: List<Uri>, excludeOwnPackage: Boolean) {
        if (files.isEmpty()) return
        
        val shareIntent = if (files.count() == 1) {
            Intent(Intent.ACTION_SEND).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_STREAM, files.first())
            }
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "*/*"
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files))
            }
        }.apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!excludeOwnPackage) {
                tag(context, this)
            }
        }
        
        val chooserTitle = context.getString(R.string.share_files)
        startShareIntent(context, shareIntent, chooserTitle, excludeOwnPackage)
    }
    
    /** Shares one file of the app's own storage; nothing is shared when it no longer exists. */
    fun shareFile(context: Context, file: File) {
        // A null URI from FileUtils ends the call silently; the single URI is always shared
        // through the chooser.
        val uri = FileUtils.getUriForFile(context, file.absolutePath) ?: return
        shareFiles(context, listOf(uri), true)
    }
    
    fun shareText(context: Context, mimeType: String, text: String, excludeOwnPackage: Boolean) {
        // Carries no read-URI grant, since only text is sent.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_TEXT, text)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!excludeOwnPackage) {
                tag(context, this)
            }
        }
        
        val chooserTitle = context.getString(R.string.share_text)
        startShareIntent(context, shareIntent, chooserTitle, excludeOwnPackage)
    }
    
    /**
     * Exceptions such as a missing handler activity are caught and logged, so callers never see
     * them.
     */
    fun startShareIntent(context: Context, intent: Intent, chooserTitle: String, excludeOwnPackage: Boolean) {
        runCatching {
            val finalIntent = if (excludeOwnPackage) {
                // The chooser intent is a new outer intent and needs FLAG_ACTIVITY_NEW_TASK
                // itself; the inner intent's flags do not carry over to it.
                Intent.createChooser(intent, chooserTitle).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            } else {
                intent
            }
            context.startActivity(finalIntent)
        }.onFailure { "No activity found to handle share: ${it.message}".logException("ShareUtils", null) }
    }

    /**
     * Glide's submit().get() blocks until decoding ends, hence the IO dispatcher; decoding errors
     * are thrown to the caller.
     */
    suspend fun loadBitmap(context: Context, path: String, clipDescriptor: ClipDescriptor): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide
                .with(context)
                .asBitmap()
                .load(path)
                .onlyRetrieveFromCache(false)
                .apply {
                    // SVG clips skip Glide's memory cache and use the default decode format; a
                    // Lottie-named path among them is also loaded at an 800 pixel target size.
                    if (clipDescriptor.isSVG == true) {
                        useAnimationPool(false)
                        skipMemoryCache(true)
                        format(DecodeFormat.DEFAULT)
                        if (path.toUri().isLottie) {
                            override(800)
                        }
                    }
                }
                .submit()
                .get()
        }
    }

    /** Tags a browser intent with this app's id, so the browser reuses the app's own tab. */
    private fun tag(context: Context, intent: Intent) {
        // Android's Browser.EXTRA_APPLICATION_ID, set to this package name.
        intent.putExtra(android.provider.Browser.EXTRA_APPLICATION_ID, context.packageName)
    }
}

/** An SVG clip, by its type string (UTI or MIME type). */
private val ClipDescriptor.isSVG: Boolean
    get() = type.equals("public.svg-image", ignoreCase = true) || type.equals("image/svg+xml", ignoreCase = true)

/** A Lottie animation file, by its path's extension. */
private val Uri.isLottie: Boolean
    get() = path?.lowercase()?.let { it.endsWith(".lottie") || it.endsWith(".json") } ?: false
