/*
 * Derives display data from cloud file changes and masks user e-mail addresses. Each change
 * accessor handles the Created and Deleted variants of CloudFileChange and sends any other subtype
 * to Unreachable.fail(). getChangeName relies on pickDisplayName, which falls back from the file
 * name to the file id.
 */
package unnamed;

import app.welrizo.sdk.CloudFileChange;
import app.welrizo.sdk.CloudStorageUser;

import java.util.List;

public abstract class CloudChangeKt {
    /**
     * Deletions carry no size, so only a Created change yields a value, and its metadata size is
     * boxed into the Long.
     */
    public static final Long getChangeSize(CloudFileChange cloudFileChange) {
        if (cloudFileChange instanceof CloudFileChange.Created) {
            CloudFileChange.Created created = (CloudFileChange.Created) cloudFileChange;
            long sizeBytes = created.getFile().getMetadata().getSize_s_VKNKU();
            return sizeBytes;
        }
        if (cloudFileChange instanceof CloudFileChange.Deleted) {
            return null;
        }
        Unreachable.fail();
        return null;
    }

    public static final String getChangeFileId(CloudFileChange cloudFileChange) {
        if (cloudFileChange instanceof CloudFileChange.Created) {
            return ((CloudFileChange.Created) cloudFileChange).getFile().getId();
        }
        if (cloudFileChange instanceof CloudFileChange.Deleted) {
            return ((CloudFileChange.Deleted) cloudFileChange).getFile().getId();
        }
        Unreachable.fail();
        return null;
    }

    public static final String getChangeName(CloudFileChange cloudFileChange) {
        if (cloudFileChange instanceof CloudFileChange.Created) {
            CloudFileChange.Created created = (CloudFileChange.Created) cloudFileChange;
            return pickDisplayName(created.getFile().getName(), created.getFile().getId());
        }
        if (cloudFileChange instanceof CloudFileChange.Deleted) {
            CloudFileChange.Deleted deleted = (CloudFileChange.Deleted) cloudFileChange;
            return pickDisplayName(deleted.getFile().getName(), deleted.getFile().getId());
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Tries three candidates in order and returns the first that is non-null and non-empty after
     * trimming: the name after stripPathAndExtension, then the id after stripPathAndExtension,
     * then the raw id trimmed. If the id is also null, the result is the empty string, so the
     * method never returns null.
     */
    public static final String pickDisplayName(String name, String id) {
        String stripPathAndExtension = PathUtils.stripPathAndExtension(name);
        String textOrNull = stripPathAndExtension != null ? StringUtils.trim(stripPathAndExtension).toString() : null;
        if (textOrNull != null && textOrNull.length() != 0) {
            return textOrNull;
        }
        String stripPathAndExtension2 = PathUtils.stripPathAndExtension(id);
        String textOrNull2 = stripPathAndExtension2 != null ? StringUtils.trim(stripPathAndExtension2).toString() : null;
        if (textOrNull2 != null && textOrNull2.length() != 0) {
            return textOrNull2;
        }
        String trim = id != null ? StringUtils.trim(id).toString() : null;
        return trim == null ? "" : trim;
    }

    /**
     * A null e-mail gives the empty string. Splitting on "@" must give exactly two parts;
     * otherwise (no "@", or several) the address is returned unmasked.
     */
    public static final String maskEmail(CloudStorageUser cloudStorageUser) {
        String email = cloudStorageUser.getEmail();
        if (email == null) {
            return "";
        }
        List split = StringUtils.split(email, new String[]{"@"});
        if (split.size() != 2) {
            return email;
        }
        String localPart = (String) split.get(0);
        // Keeps the first two characters of the local part and masks the rest
        String concat = SharedHelpers.concatThree(localPart.length() > 2 ? StringUtils.take(2, localPart).concat(StringReplacer.stars(localPart.length() - 2)) : localPart, "@", (String) split.get(1));
        return concat;
    }
}
