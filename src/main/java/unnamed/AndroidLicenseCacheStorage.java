/*
 * Stores a license cache record and reads an email value through KeychainHelper's encrypted byte
 * store, using fixed string keys and Gson for JSON. Each of the five storage methods holds the
 * same ReentrantLock for its whole body, so reads, writes and removals never interleave. Saving
 * maps the record with LicenseCacheMapper, serializes it to JSON and writes the UTF-8 bytes.
 * Loading reverses those steps, and an entry that fails to parse or convert is deleted, so later
 * loads return null. Storage failures on write or remove are printed, not thrown.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.LicenseCacheRecord;
import app.welrizo.sdk.LicenseCacheStorage;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

public final class AndroidLicenseCacheStorage implements LicenseCacheStorage {

    public final KeychainHelper storage;
    /**
     * One lock guards every key this class touches. Because it is reentrant, a thread that already
     * holds it may call these methods again.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Gson codec = new Gson();


    public AndroidLicenseCacheStorage(Context context) {
        storage = new KeychainHelper(context);
    }
    @Override
    public LicenseCacheRecord loadCachedLicense() {
        lock.lock();
        try {
            // An exception from the read is outside the inner try, so it propagates to the caller
            // after the lock is released.
            byte[] data = storage.readDecrypted("licenseCache");
            String json = data != null ? new String(data, StandardCharsets.UTF_8) : null;
            if (json == null) {
                return null;
            }
            StoredLicenseRecord entry = null;
            try {
                // If fromJson yields null, the next call throws, and that is handled like any
                // other parse failure.
                entry = codec.fromJson(json, StoredLicenseRecord.class);
                return entry.toLicenseCacheRecord();
            } catch (Exception e) {
                // An unreadable cache entry is dropped
                try {
                    // Removing the bad entry keeps every later load from failing on it again.
                    storage.removeEncrypted("licenseCache");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            lock.unlock();
        }
        // Reached only when parsing or conversion failed and the entry was discarded.
        return null;
    }

    @Override
    public void saveCachedLicense(LicenseCacheRecord cache) {
        lock.lock();
        try {

            // A failure in mapping or serialization reaches the outer catch and is logged. A
            // failure in the storage write is only printed by the inner catch.
            var entry = LicenseCacheMapper.toCacheEntry(cache);
            String json = codec.toJson(entry);

            try {
                storage.saveEncrypted("licenseCache", json.getBytes(StandardCharsets.UTF_8));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            LogUtil.logException("Error saving license cache record: " + e.getMessage(), "AndroidLicenseCacheStorage", null);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void clearCachedLicense() {
        lock.lock();
        try {
            try {
                storage.removeEncrypted("licenseCache");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } finally {
            lock.unlock();
        }
    }

    public String loadEmail() {
        lock.lock();
        try {
            var data = storage.readDecrypted("licenseEmail");
            // Returns null when nothing is stored. Exceptions from the read are not caught here.
            return data != null ? new String(data, StandardCharsets.UTF_8) : null;
        } finally {
            lock.unlock();
        }
    }

    public void clearEmail() {
        lock.lock();
        try {
            try {
                storage.removeEncrypted("licenseEmail");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } finally {
            lock.unlock();
        }
    }

}
