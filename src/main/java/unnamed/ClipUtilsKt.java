/*
 * Stateless static helpers for the clipboard model: they build a history item from plain text,
 * inspect a history item's previews, find the folder holding an item, build clip sources that
 * carry an app's name and PNG icon, classify pairing codes and turn sync progress into a
 * percentage. The companion parameters only act as receivers and are never read.
 * historyItemFromText depends on emptySource. fromPackageName and sourceForSms share the same
 * lookup, then PNG conversion, then app-building path.
 */
package unnamed;

import android.content.Context;
import android.provider.Telephony;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipItem;
import app.welrizo.clipboard.ClipSender;
import app.welrizo.clipboard.ClipSmsSender;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.CollectionFolder;
import app.welrizo.sdk.HistoryItem;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.PairingStatusCode;
import app.welrizo.sdk.QuickInputPrefix;
import app.welrizo.sdk.QuickInputPrefixConfig;
import app.welrizo.sdk.SyncProgress;
import app.welrizo.v1.bean.UnifiedHistoryItem;

import java.util.Iterator;
import java.util.List;

public abstract class ClipUtilsKt {
    /**
     * Looks only at the first preview. A Files preview counts only when it holds exactly one file,
     * an image or video preview always counts, and no previews or any other kind gives false.
     */
    public static final boolean isSinglePreview(ClipHistoryItem isSinglePreview) {
        ClipPreviewItem clipPreviewItemFirstPreview = firstPreview(isSinglePreview);
        if (clipPreviewItemFirstPreview == null) {
            return false;
        }
        if (clipPreviewItemFirstPreview instanceof ClipPreviewItem.Files) {
            return ((ClipPreviewItem.Files) clipPreviewItemFirstPreview).getInner().size() == 1;
        }
        if (clipPreviewItemFirstPreview instanceof ClipPreviewItem.Image) {
            return true;
        }
        if (clipPreviewItemFirstPreview instanceof ClipPreviewItem.Video) {
            return true;
        }
        return false;
    }

    /**
     * All four parts of the source are null; historyItemFromText uses this for text that has no
     * known origin.
     */
    public static final ClipSource emptySource(ClipSource.Companion emptySource) {
        return new ClipSource(null, null, null, null);
    }

    /**
     * The constructor gets colon, backtick and tilde in that argument order.
     */
    public static final QuickInputPrefixConfig defaultPrefixConfig(QuickInputPrefixConfig.Companion defaultPrefixConfig) {
        return new QuickInputPrefixConfig(QuickInputPrefix.COLON, QuickInputPrefix.BACKTICK, QuickInputPrefix.TILDE);
    }

    /**
     * Linear scan in list order: the first folder whose item keys contain the item's id wins, so
     * if two folders both hold it the later one is never returned. An empty list or no match gives
     * null.
     */
    public static final CollectionFolder findFolderContaining(UnifiedHistoryItem findFolderContaining, List<CollectionFolder> folders) {
        Object next;
        Iterator<CollectionFolder> it = folders.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((CollectionFolder) next).getItems().keySet().contains(findFolderContaining.getId())) {
                break;
            }
        }
        return (CollectionFolder) next;
    }

    /**
     * The installed app named packageName with its icon as PNG bytes, or null when no app matches.
     */
    public static final ClipApp.Android fromPackageName(ClipApp.Companion fromPackageName, Context context, String packageName) {
        InstalledApp appInfo = AppIconSizer.findApp(context, packageName);
        if (appInfo == null) {
            return null;
        }
        // A failed PNG conversion does not drop the app; it is still returned, just with no icon
        // storage.
        byte[] icon = ClipImportKt.drawableToPngBytes(appInfo.icon);
        return new ClipApp.Android(ClipboardKt.newAndroidApp(appInfo.name, packageName), icon != null ? new ClipDataStorage.InMemory(icon) : null);
    }

    /**
     * Only the app part is set; sender and the other two parts stay null.
     */
    public static final ClipSource sourceForApp(ClipSource.Companion sourceForApp, ClipApp.Android app) {
        return new ClipSource(app, null, null, null);
    }

    public static final boolean isContentEmpty(ClipContent isContentEmpty) {
        List<ClipItem> list = isContentEmpty.getItems();
        // A non-empty list still counts as empty when every item has zero entries. For example,
        // two items with no entries give true, and one entry anywhere gives false.
        if (list != null && list.isEmpty()) {
            return true;
        }
        for (ClipItem item : list) {
            if (!item.getEntries().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only these three codes mean the pairing code itself was rejected; every other status gives
     * false.
     */
    public static final boolean isInvalidPairingCode(PairingStatusCode isInvalidPairingCode) {
        switch (isInvalidPairingCode) {
            case INVALID_CHALLENGE:
            case INVALID_SIGNATURE:
            case INVALID_CHALLENGE_RESPONSE:
                return true;
            default:
                return false;
        }
    }

    public static final int syncPercent(SyncProgress syncPercent) {
        // A zero total gives 0 rather than dividing by zero.
        if (syncPercent.getTotal_s_VKNKU() == 0L) {
            return 0;
        }
        // Both counts are treated as unsigned and the result is truncated. For example, current 3
        // and total 8 give 300 / 8 = 37.
        return (int) Long.divideUnsigned(syncPercent.getCurrent_s_VKNKU() * 100L, syncPercent.getTotal_s_VKNKU());
    }

    public static final ClipHistoryItem historyItemFromText(ClipHistoryItem.Companion companion, String text) {
        ClipContent clipContentNewClipContentFromPlainText = ClipboardKt.newClipContentFromPlainText(text);
        // Null means the text could not be made into clip content, and this method then returns
        // null too.
        if (clipContentNewClipContentFromPlainText == null) {
            return null;
        }
        // The text is wrapped in a Clip with an empty source and converted. Only a
        // HistoryItem.Clip result yields an item; any other kind gives null.
        HistoryItem historyItem = Welrizo_kitKt.getHistoryItemFromClip(new Clip(emptySource(ClipSource.Companion), clipContentNewClipContentFromPlainText));
        HistoryItem.Clip clip;
        if (historyItem instanceof HistoryItem.Clip) {
            clip = (HistoryItem.Clip) historyItem;
        } else {
            clip = null;
        }
        if (clip != null) {
            return clip.getItem();
        }
        return null;
    }

    public static final ClipPreviewItem firstPreview(ClipHistoryItem firstPreview) {
        // Null, not an exception, when there are no previews.
        if (!firstPreview.getPreviews().isEmpty()) {
            return firstPreview.getPreviews().get(0);
        }
        return null;
    }

    public static final ClipSource sourceForSms(ClipSource.Companion sourceForSms, Context context, String number) {
        ClipDataStorage.InMemory inMemory;
        // The sender carrying the number is always set, even when no app can be found.
        ClipSender.Sms sms = new ClipSender.Sms(new ClipSmsSender(number));
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        ClipApp.Android android = null;
        // The app part is added only when a default SMS package exists and is installed. Its icon
        // is null if PNG conversion fails.
        if (defaultSmsPackage != null) {
            InstalledApp appInfoFindApp = AppIconSizer.findApp(context, defaultSmsPackage);
            if (appInfoFindApp != null) {
                byte[] byteArrayDrawableToPngBytes = ClipImportKt.drawableToPngBytes(appInfoFindApp.icon);
                if (byteArrayDrawableToPngBytes != null) {
                    inMemory = new ClipDataStorage.InMemory(byteArrayDrawableToPngBytes);
                } else {
                    inMemory = null;
                }
                android = new ClipApp.Android(ClipboardKt.newAndroidApp(appInfoFindApp.name, defaultSmsPackage), inMemory);
            }
        }
        return new ClipSource(android, null, null, sms);
    }
}
