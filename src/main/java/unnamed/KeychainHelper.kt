/*
 * Keeps a cloud storage configuration and a cloud encryption key in a private SharedPreferences
 * file, each encrypted by CryptoHelper and stored as two Base64 strings: the ciphertext under
 * "encrypted_<key>" and the IV under "encrypted_<key>_iv". saveConfig serializes a config with
 * Gson and deletes the other service type's entry before writing its own. loadConfig detects which
 * type is present, then decrypts and parses it; when neither type decrypts, it migrates a
 * plaintext WebDAV config kept under the bare key "webdavConfig".
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.welrizo.sdk.CloudServiceType
import app.welrizo.v1.bean.StorageConfig

class KeychainHelper(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)

    /**
     * Any type other than WebDAV or S3 throws here; saveConfig catches that and saves nothing.
     */
    fun prefsKeyFor(type: CloudServiceType): String = when (type) {
        CloudServiceType.WEB_DAV -> "webdavConfig"
        CloudServiceType.S3 -> "s3Config"
        else -> throw IllegalArgumentException("Unsupported storage type: $type")
    }

    /** Detect which config type exists in prefs, or null if none. */
    fun detectConfiguredType(): CloudServiceType? {
        return when {
            // S3 is checked first, so it wins if both entries exist. Each check is a full decrypt,
            // so a corrupt entry is deleted as a side effect.
            readDecrypted("s3Config") != null -> CloudServiceType.S3
            readDecrypted("webdavConfig") != null -> CloudServiceType.WEB_DAV
            else -> null
        }
    }

    fun removeEncrypted(prefsKey: String) {
        prefs.edit {
            remove("encrypted_$prefsKey")
            remove("encrypted_${prefsKey}_iv")
            apply()
        }
    }

    /**
     * Ciphertext and IV go into one edit so they are replaced together; a mismatched pair would
     * not decrypt.
     */
    fun saveEncrypted(prefsKey: String, bytes: ByteArray) {
        val (encrypted, iv) = CryptoHelper.encrypt(bytes)
        prefs.edit {
            putString("encrypted_$prefsKey", Base64.encodeToString(encrypted, Base64.DEFAULT))
            putString("encrypted_${prefsKey}_iv", Base64.encodeToString(iv, Base64.DEFAULT))
        }
    }

    /** Returns decrypted bytes, or null if absent. Auto-removes corrupted data. */
    fun readDecrypted(prefsKey: String): ByteArray? {
        val encryptedStr = prefs.getString("encrypted_$prefsKey", null)
        val ivStr = prefs.getString("encrypted_${prefsKey}_iv", null)
        if (encryptedStr.isNullOrEmpty() || ivStr.isNullOrEmpty()) return null
        val encrypted = Base64.decode(encryptedStr, Base64.DEFAULT)
        val iv = Base64.decode(ivStr, Base64.DEFAULT)
        // Deleting on failure makes later reads report the entry as absent instead of failing
        // again.
        return try {
            CryptoHelper.decrypt(encrypted, iv)
        } catch (e: Exception) {
            android.util.Log.e("KeychainHelper", "Decryption failed for key=$prefsKey, clearing corrupted data", e)
            removeEncrypted(prefsKey)
            null
        }
    }

    fun readLegacyWebDavConfig(): String? {
        val oldConfigStr = prefs.getString("webdavConfig", null)
        // A plaintext value under the bare key is returned for migration; loadConfig removes it
        // once the migrated config is saved.
        if (!TextUtils.isEmpty(oldConfigStr)) {
            return oldConfigStr
        }
        // Otherwise the encrypted entry under the same base key is decoded as UTF-8.
        val bytes = readDecrypted("webdavConfig") ?: return null
        return String(bytes, Charsets.UTF_8)
    }

    /** [loadConfig] for Java callers: the stored config, or null when none loads. */
    fun load(): StorageConfig? = loadConfig().getOrNull()

    /**
     * Parse errors and missing data come back as a failed Result, not as exceptions. The migration
     * branch runs only when neither encrypted config decrypted.
     */
    fun loadConfig(): Result<StorageConfig> {
        val storedType = detectConfiguredType()
        return if (storedType != null) {
            val bytes = readDecrypted(prefsKeyFor(storedType))
                ?: return Result.failure(Exception("${storedType.name} config not found"))
            try {
                val json = String(bytes, Charsets.UTF_8)
                val config: StorageConfig? = when (storedType) {
                    CloudServiceType.WEB_DAV -> Gson().fromJson(
                        json,
                        TypeToken.get(StorageConfig.WebDav::class.java),
                    )

                    CloudServiceType.S3 -> Gson().fromJson(
                        json,
                        TypeToken.get(StorageConfig.S3::class.java),
                    )

                    else -> throw IllegalArgumentException("Unsupported storage type: $storedType")
                }
                // Gson can return null, for example for the JSON literal null; that case becomes a
                // failure.
                if (config == null) {
                    throw IllegalStateException("${storedType.name} config is empty")
                }
                Result.success(config)
            } catch (e: Exception) {
                android.util.Log.e("KeychainHelper", "Failed to parse ${storedType.name} config", e)
                Result.failure(e)
            }
        } else {
            // 没有配置
            // WebDAV 迁移：检查旧格式
            try {
                // Example: a plaintext WebDAV JSON under "webdavConfig" is parsed, saved encrypted
                // (which also clears any S3 entry), and only then is the plaintext key removed. A
                // parse error throws before any change and leaves the old value in place.
                val oldConfigStr = readLegacyWebDavConfig()
                if (oldConfigStr != null) {
                    val oldConfig: StorageConfig.WebDav = Gson().fromJson(
                        oldConfigStr,
                        TypeToken.get(StorageConfig.WebDav::class.java),
                    )
                    // saveConfig picks the storage key from serviceType, so WEB_DAV is set
                    // explicitly.
                    val config = oldConfig.copy(serviceType = CloudServiceType.WEB_DAV)
                    saveConfig(config)
                    prefs.edit {
                        remove("webdavConfig")
                    }
                    android.util.Log.d("KeychainHelper", "Successfully migrated WebDAV config to new format")
                    Result.success(config)
                } else {
                    Result.failure(Exception("No storage configuration found"))
                }
            } catch (e: Exception) {
                android.util.Log.e("KeychainHelper", "Failed to migrate WebDAV config", e)
                Result.failure(e)
            }
        }
    }

    /**
     * Exceptions are printed and swallowed, so callers cannot tell whether anything was written.
     * An unsupported type throws before anything is removed.
     */
    fun saveConfig(config: StorageConfig) {
        try {
            val json = Gson().toJson(config)
            val bytes = json.toByteArray(Charsets.UTF_8)
            val savedKey = prefsKeyFor(config.serviceType)
            // 删除旧的加密数据
            val oldType = when (config.serviceType) {
                // Saving one type clears the other; for example, saving S3 deletes the WebDAV
                // ciphertext and its IV.
                CloudServiceType.WEB_DAV -> CloudServiceType.S3
                CloudServiceType.S3 -> CloudServiceType.WEB_DAV
                else -> null
            }
            if (oldType != null) {
                removeEncrypted(prefsKeyFor(oldType))
            }
            saveEncrypted(savedKey, bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null key deletes the stored encryption key instead of writing one.
     */
    fun saveEncryptionKey(key: String?) {
        try {
            val bytes = key?.toByteArray(Charsets.UTF_8)
            if (bytes != null) {
                saveEncrypted("cloudEncryptionKey", bytes)
            } else {
                removeEncrypted("cloudEncryptionKey")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
