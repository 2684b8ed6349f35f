/*
 * Loads a copy-detection configuration from a JSON asset when the manager is constructed, using a
 * Gson instance set up for pretty printing. If the asset cannot be read or parsed, it falls back
 * to a fixed minimal configuration. A parsed configuration is passed through validateConfig, which
 * only logs the problems it finds. The result is stored in config either way, so config is never
 * null after construction.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

import android.content.Context;

import app.welrizo.v1.bean.CopyDetectionConfig;
import app.welrizo.v1.bean.CopyDetectionRule;

import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;

public final class CopyDetectionConfigManager {
    public final CopyDetectionConfig config;
    public final Gson gson;

    public CopyDetectionConfigManager(Context context) {
        EmptyMapHolder emptyMapHolder = EmptyMapHolder.INSTANCE;
        EmptyList emptyList2 = EmptyList.INSTANCE;
        GsonBuilder gsonOptions = new GsonBuilder();
        FormattingStyle lineFormat = FormattingStyle.PRETTY;
        Objects.requireNonNull(lineFormat);
        gsonOptions.setFormattingStyle(lineFormat);
        this.gson = gsonOptions.create();
        CopyDetectionConfig copyDetectionConfig = null;
        try {
            LogUtil.logVerbose("Loading default config from assets: copy/copy_detection_default.json", "ConfigManager");
            InputStream open = context.getAssets().open("copy/copy_detection_default.json");
            open.getClass();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, "UTF-8"));
            String readAll;
            // If reading fails, the reader is closed and the error goes to the outer catch, which
            // installs the fallback.
            try {
                readAll = ReaderUtils.readAll(bufferedReader);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            LogUtil.logVerbose("Default config JSON loaded, length: " + readAll.length(), "ConfigManager");
            try {
                Gson gsonContext = this.gson;
                gsonContext.getClass();
                // Parse errors are caught and logged, leaving the config null, and the null check
                // below then selects the fallback.
                copyDetectionConfig = gsonContext.fromJson(readAll, TypeToken.get(CopyDetectionConfig.class));
            } catch (JsonSyntaxException e) {
                Logger2.logFailure("Failed to parse config JSON: ", e.getMessage(), "ConfigManager", null);
            } catch (Exception e2) {
                Logger2.logFailure("Unexpected error parsing config JSON: ", e2.getMessage(), "ConfigManager", null);
            }
            if (copyDetectionConfig != null) {
                LogUtil.logDebug("Default config parsed successfully, version: " + copyDetectionConfig.getConfigVersion(), "ConfigManager");
                // Validation never rejects a config; a parsed config with errors is still kept.
                validateConfig(copyDetectionConfig);
            } else {
                LogUtil.logInfo("Failed to parse default config JSON, using fallback", "ConfigManager");
                LogUtil.logInfo("Creating fallback config", "ConfigManager");
                // The fallback has version 1, a 3000 ms time window, no rules and no keywords.
                // Validation would report it for missing rules and keywords, but it is not
                // validated.
                copyDetectionConfig = new CopyDetectionConfig(1, null, 3000L, emptyList2, emptyMapHolder);
            }
        } catch (Exception e3) {
            // Covers a missing or unreadable asset and any exception thrown while reading the
            // text.
            Logger2.logFailure("Failed to load default config from assets,", e3.getMessage(), "ConfigManager", null);
            LogUtil.logInfo("Creating fallback config", "ConfigManager");
            copyDetectionConfig = new CopyDetectionConfig(1, null, 3000L, emptyList2, emptyMapHolder);
        }
        this.config = copyDetectionConfig;
        new ContextScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        LogUtil.logDebug("CopyDetectionConfigManager initialized with config version " + copyDetectionConfig.getConfigVersion(), "ConfigManager");
    }

    /**
     * Collects every problem found and then logs all of them together, so one bad rule does not
     * hide the others. Any exception during the checks is caught and logged, so this method does
     * not throw.
     */
    public static void validateConfig(CopyDetectionConfig copyDetectionConfig) {
        try {
            ArrayList arrayList = new ArrayList();
            if (copyDetectionConfig.getTimeWindowMs() <= 0) {
                arrayList.add("Invalid time window: " + copyDetectionConfig.getTimeWindowMs());
            }
            if (copyDetectionConfig.getCopyDetectionRules().isEmpty()) {
                arrayList.add("No detection rules defined");
            }
            int i = 0;
            for (Object obj : copyDetectionConfig.getCopyDetectionRules()) {
                int i2 = i + 1;
                // Guards the int index against overflow while counting rules.
                if (i < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                CopyDetectionRule copyDetectionRule = (CopyDetectionRule) obj;
                if (StringUtils.isBlank(copyDetectionRule.getId())) {
                    // The rule's position is used here because a blank ID cannot identify the
                    // rule.
                    arrayList.add("Rule " + i + " has empty ID");
                }
                if (copyDetectionRule.getEventTypes().isEmpty()) {
                    arrayList.add("Rule " + copyDetectionRule.getId() + " has no event types");
                }
                for (String str : copyDetectionRule.getEventTypes()) {
                    LinkedHashMap map = EventTypes.typeCodesByName;
                    str.getClass();
                    // Event type names must be keys of EventTypes.typeCodesByName; the check is
                    // case-sensitive and uses exact string matching.
                    if (!EventTypes.typeCodesByName.containsKey(str)) {
                        arrayList.add("Rule " + copyDetectionRule.getId() + " uses unsupported event type: " + str);
                    }
                }
                // keywords maps group names to inner maps. A reference is valid if it is a key in
                // any inner map; for example, "copy" matches {"en": {"copy": …}} whatever the
                // group's name.
                for (String str2 : copyDetectionRule.getKeywordsRef()) {
                    Collection values = copyDetectionConfig.getKeywords().values();
                    boolean z = false;
                    if (values == null || !values.isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            if (((Map) it.next()).containsKey(str2)) {
                                z = true;
                            }
                        }
                    }
                    if (!z) {
                        arrayList.add("Rule " + copyDetectionRule.getId() + " references unknown keyword: " + str2);
                    }
                }
                i = i2;
            }
            // This check runs after the rule loop, so an empty keywords map also produces one
            // "unknown keyword" message for each reference.
            if (copyDetectionConfig.getKeywords().isEmpty()) {
                arrayList.add("No keywords defined");
            }
            if (arrayList.isEmpty()) {
                LogUtil.logVerbose("Config validation passed", "ConfigManager");
                return;
            }
            LogUtil.logInfo("Config validation errors found:", "ConfigManager");
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                LogUtil.logInfo("  - " + ((String) it2.next()), "ConfigManager");
            }
        } catch (Exception e) {
            Logger2.logFailure("Error during config validation,", e.getMessage(), "ConfigManager", null);
        }
    }
}
