package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.widget.EditText;
import app.welrizo.sdk.AiProviderInfo;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.shizuku.FullClipboardSession;
import app.welrizo.v1.shizuku.ProviderOpenFailure;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.settings.AiProviderActivity;
import app.welrizo.v1.ui.settings.AiServiceActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.widget.BannerOverlayLayer;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlinx.serialization.SerializationException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bodies of UiActionTask kinds that no code constructs (kinds 2, 6, 7, 9, 10, 11, 13, 14, 15, 18, 24, 25, 27, 28), moved here line for
 * line from the switch in UiActionTask. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class UiActionTaskUncalledKinds {
    public final byte kind;
    public final Object target;
    public final Object argument;

    Object kind2() throws Throwable {
                    {
                        AppBaseActivity appBaseActivity2 = (AiSetupActivity) this.target;
                        ServiceChoice serviceChoice = (ServiceChoice) this.argument;
                        AppUtils2 companion = AiSetupActivity.companion;
                        AiSetupViewModel aiSetupViewModel2 = (AiSetupViewModel) appBaseActivity2.getViewModel();
                        String choiceKey = serviceChoice.value;
                        // Linear search for the option whose id equals the chosen key. If none
                        // matches, providerOption stays null and the state is not touched.
                        Iterator it2 = aiSetupViewModel2.options.iterator();
                        ProviderOption providerOption;
                        do {
                            if (!it2.hasNext()) {
                                providerOption = null;
                                break;
                            }
                            providerOption = (ProviderOption) it2.next();
                        } while (!providerOption.id.equals(choiceKey));
                        if (providerOption != null) {
                            MutableStateFlow mutableStateFlow2 = aiSetupViewModel2.stateFlow;
                            Object value2;
                            AiSetupState aiSetupState2;
                            String keyUrl;
                            boolean endpointRequired;
                            boolean keyOnly;
                            String defaultEndpoint;
                            boolean local;
                            // Compare-and-set retry: the new state is rebuilt from the latest
                            // value until no concurrent update lands between the read and the
                            // write.
                            do {
                                value2 = mutableStateFlow2.getValue();
                                aiSetupState2 = (AiSetupState) value2;
                                List providers = AiSetupDefaults.entries;
                                AiProviderInfo info = providerOption.info;
                                keyUrl = info.getKeyUrl();
                                endpointRequired = info.getEndpointRequired();
                                if (!info.getEndpointRequired()) {
                                    info.getLocal();
                                }
                                info.getLocal();
                                // keyOnly holds only for providers that are neither local nor need
                                // an endpoint.
                                keyOnly = !info.getLocal() && !info.getEndpointRequired();
                                defaultEndpoint = info.getDefaultEndpoint();
                                // A provider without a default endpoint gets a fixed placeholder,
                                // so the endpoint passed on is never null.
                                if (defaultEndpoint == null) {
                                    defaultEndpoint = "https://api.example.com/v1";
                                }
                                local = info.getLocal();
                                info.getFreeTier();
                            } while (!mutableStateFlow2.compareAndSet(value2,
                                    AiSetupState.copy$default(aiSetupState2, null, 2, null, providerOption,
                                    new EndpointConfig(keyUrl, endpointRequired, defaultEndpoint, keyOnly, local), "", "", false, null,
                                    EmptyList.INSTANCE, false, "", false, null, 41227)));
                        }
                        return Unit.INSTANCE;
                    }
    }

    Object kind6() throws Throwable {
                    {
                        BannerOverlayLayer layer = (BannerOverlayLayer) this.target;
                        BannerHandle banner = (BannerHandle) this.argument;
                        layer.overlayContainer.removeView(banner.view);
                        return Unit.INSTANCE;
                    }
    }

    Object kind7() throws Throwable {
                    {
                        RegistrationOwner owner = (RegistrationOwner) this.target;
                        RegistryListener listener = (RegistryListener) this.argument;
                        ListenerRegistry registry = owner.registry;
                        // Removal and the empty check share the lock. release runs only when this
                        // call actually removed the listener and left the set empty. Removing an
                        // absent listener never releases.
                        synchronized (registry.lock) {
                            if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                                registry.release();
                            }
                        }
                        return Unit.INSTANCE;
                    }
    }

    Object kind9() throws Throwable {
                    {
                        CameraHolder cameraHolder = (CameraHolder) this.target;
                        CameraAvailabilityListener availabilityListener = (CameraAvailabilityListener) this.argument;
                        cameraHolder.manager.unregisterAvailabilityCallback(availabilityListener);
                        return Unit.INSTANCE;
                    }
    }

    Object kind11() throws Throwable {
                    {
                        WorkRequest request = (WorkRequest) this.target;
                        UUID stepId = (UUID) this.argument;
                        WorkSession session = request.session;
                        // The step is handed to the session before the scheduler is signalled.
                        session.onInternalWorkActive(new MultiTaskRunnable(request, stepId, (byte) 10));
                        WorkSignals.signal(request.scheduler, request.session, request.workers);
                        return Unit.INSTANCE;
                    }
    }

    Object kind13() throws Throwable {
                    {
                        ClipMenuHandler menuHandler = (ClipMenuHandler) this.target;
                        ClipDetailActivity clipDetailActivity = (ClipDetailActivity) this.argument;
                        TypedAdapter companion = ClipDetailActivity.companion;
                        menuHandler.onSelect.invoke(clipDetailActivity.getDetailState().selection);
                        return Unit.INSTANCE;
                    }
    }

    Object kind14() throws Throwable {
                    {
                        ClipDetailActivity clipDetailActivity = (ClipDetailActivity) this.target;
                        CollectionsItem collectionsItem = (CollectionsItem) this.argument;
                        TypedAdapter companion = ClipDetailActivity.companion;
                        clipDetailActivity.onCollectionSelected(collectionsItem);
                        return Unit.INSTANCE;
                    }
    }

    Object kind15() throws Throwable {
                    {
                        ClipDetailActivity clipDetailActivity9 = (ClipDetailActivity) this.target;
                        ClipAction clipAction = (ClipAction) this.argument;
                        TypedAdapter companion = ClipDetailActivity.companion;
                        ClipState event3 = clipDetailActivity9.clipState;
                        // Nothing is launched while the clip state or its history item is missing.
                        if (event3 != null) {
                            UnifiedHistoryItem unifiedHistoryItem2 = event3.unifiedHistoryItem;
                            if (unifiedHistoryItem2 != null) {
                                ClipPreviewItem previewItem = clipDetailActivity9.getCurrentPreview();
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipDetailActivity9), null, null,
                                        new ClipActionJob(clipDetailActivity9, unifiedHistoryItem2, previewItem, clipAction, null, (byte) 2), 3);
                            }
                        }
                        return Unit.INSTANCE;
                    }
    }

    Object kind18() throws Throwable {
                    {
                        ClipDetailActivity clipDetailActivity13 = (ClipDetailActivity) this.target;
                        DetailMenuData detailMenuData = (DetailMenuData) this.argument;
                        TypedAdapter companion = ClipDetailActivity.companion;
                        String label3 = detailMenuData.text;
                        ClipState event4 = clipDetailActivity13.clipState;
                        if (event4 != null) {
                            UnifiedHistoryItem unifiedHistoryItem3 = event4.unifiedHistoryItem;
                            if (unifiedHistoryItem3 != null) {
                                String value3 = unifiedHistoryItem3.getId();
                                // Sharing needs the item id. A missing state, item or id does
                                // nothing.
                                if (value3 != null) {
                                    ClipDetailClickHandler2 clipDetailClickHandler2 = new ClipDetailClickHandler2(clipDetailActivity13, value3);
                                    ShareUtils.share(clipDetailActivity13, label3, new ConfigSupplier((byte) 9), clipDetailClickHandler2);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
    }

    Object kind24() throws Throwable {
                    {
                        CloudSyncActivity cloudSyncActivity = (CloudSyncActivity) this.target;
                        File file = (File) this.argument;
                        CloudSyncCompanion companion = CloudSyncActivity.companion;
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(cloudSyncActivity), null, null, new FileTaskSuspend(file, null, (byte) 1), 3);
                        return Unit.INSTANCE;
                    }
    }

    Object kind25() throws Throwable {
                    ((EventSink) this.target).handle((SinkEvent) this.argument);
                    return Unit.INSTANCE;
    }

    Object kind27() throws Throwable {
                    {
                        // Builds a ClipSnapshot of the current clip. Codes: 200 on read failure,
                        // 201 for sensitive content, 202 when a budget is exceeded, 203 for a
                        // non-content URI. A missing clip, or one carrying request.ownLabel, is
                        // reported as empty.
                        FullClipboardSession session = (FullClipboardSession) this.target;
                        ClipRequest request = (ClipRequest) this.argument;
                        // elapsedRealtime keeps the timeout budget independent of wall-clock
                        // changes.
                        long startedAt = SystemClock.elapsedRealtime();
                        ClipReader reader = request.reader;
                        ClipLimits limits = request.limits;
                        Object readResult = reader.read(request.source);
                        if (ResultUtils.exceptionOrNull(readResult) != null) {
                            throw new ClipReadException(200, "clipboard read failed");
                        }
                        ClipData data = (ClipData) readResult;
                        if (data == null) {
                            throw new ClipEmptyException();
                        }
                        CharSequence label = data.getDescription().getLabel();
                        // A clip labelled with request.ownLabel counts as empty, so a clip written
                        // under that label is not read back.
                        if (ContextChecker.areEqual(label != null ? label.toString() : null, request.ownLabel)) {
                            throw new ClipEmptyException();
                        }
                        ClipDescription description = data.getDescription();
                        boolean sensitive;
                        // Both branches read the same extra. A missing extras bundle counts as not
                        // sensitive.
                        if (Build.VERSION.SDK_INT >= 33) {
                            BaseBundle extras = description.getExtras();
                            sensitive = extras != null && extras.getBoolean("android.content.extra.IS_SENSITIVE", false);
                        } else {
                            BaseBundle extras = description.getExtras();
                            sensitive = extras != null && extras.getBoolean("android.content.extra.IS_SENSITIVE", false);
                        }
                        if (sensitive) {
                            throw new ClipReadException(201, "sensitive clipboard content skipped");
                        }
                        ArrayList sources = new ArrayList<>();
                        IntRange2 range = RangeUtils.until(0, data.getItemCount());
                        int iCollectionSizeOrDefault = CollectionSizes.sizeOrDefault(range, 10);
                        ArrayList drafts = new ArrayList<>(iCollectionSizeOrDefault);
                        Iterator it = range.iterator();
                        long totalSize = 0L;
                        while (true) {
                            IndexIterator indices = (IndexIterator) it;
                            if (!indices.hasNext) {
                                break;
                            }
                            int index = indices.nextInt();
                            ClipData.Item item = data.getItemAt(index);
                            CharSequence itemText = item.getText();
                            long textSize;
                            if (itemText != null) {
                                textSize = FullClipboardSession.sizeOf(itemText);
                            } else {
                                textSize = 0L;
                            }
                            // addExact throws ArithmeticException on overflow rather than
                            // wrapping, so a huge total cannot wrap small and pass the byte
                            // budget.
                            long withText = Math.addExact(totalSize, textSize);
                            String htmlText = item.getHtmlText();
                            // Text and HTML sizes of every item both count toward the byte total.
                            totalSize = Math.addExact(withText, htmlText != null ? FullClipboardSession.sizeOf(htmlText) : 0L);
                            Uri uri = item.getUri();
                            Integer sourceIndex;
                            if (uri != null) {
                                // Only content URIs are accepted. Any other scheme aborts the
                                // whole read with 203, even if the other items are plain text.
                                if (!ContextChecker.areEqual(uri.getScheme(), "content")) {
                                    throw new ClipReadException(203, "clipboard source scheme is unsupported");
                                }
                                // sourceIndex is a position in sources, not the item index.
                                // Example: items [text, uri, uri] get null, 0 and 1.
                                sourceIndex = sources.size();
                                sources.add(new ContentSource(uri));
                            } else {
                                sourceIndex = null;
                            }
                            CharSequence plainText = item.getText();
                            String plain = plainText != null ? plainText.toString() : null;
                            String html = item.getHtmlText();
                            drafts.add(new ClipItemDraft(index, plain, html, sourceIndex));
                        }
                        // Checked after every item is scanned. Exceeding any one of item count,
                        // source count or byte total fails with 202.
                        if (data.getItemCount() > limits.maxItems() || sources.size() > limits.maxSources() || totalSize > limits.maxBytes()) {
                            throw new ClipReadException(202, "clipboard acquisition budget exceeded");
                        }
                        long elapsed = SystemClock.elapsedRealtime() - startedAt;
                        // Negative elapsed time is clamped to zero, so remaining never exceeds the
                        // configured timeout.
                        long spent = elapsed < 0L ? 0L : elapsed;
                        long remaining = limits.timeoutMillis() - spent;
                        // With no time left, no source is opened.
                        if (remaining <= 0L) {
                            throw new ProviderOpenFailure.Timeout();
                        }
                        // The authority hash requirements are checked before any source is opened.
                        for (Object sourceObject : sources) {
                            String sourceAuthority = ((ContentSource) sourceObject).uri.getAuthority();
                            if (sourceAuthority == null) {
                                Failures.raise("Required value was null.");
                                return null;
                            }
                            if (limits.hmacKey().length != 32 || TextHelpers.isBlank(normalizedHost(sourceAuthority))) {
                                Failures.raise("Failed requirement.");
                                return null;
                            }
                        }
                        // All sources are opened in one call within the remaining time. The drafts
                        // below index openedSources with positions taken from sources, so both
                        // lists must line up.
                        Object opened = session.opener.openAll(sources, remaining);
                        ResultChecks.throwOnFailure(opened);
                        List openedSources = (List) opened;
                        int recordCount = CollectionSizes.sizeOrDefault(drafts, 10);
                        ArrayList records = new ArrayList<>(recordCount);
                        int size = drafts.size();
                        int i = 0;
                        while (i < size) {
                            Object draftObject = drafts.get(i);
                            i++;
                            ClipItemDraft draft = (ClipItemDraft) draftObject;
                            int draftIndex = draft.index;
                            String draftText = draft.text;
                            String draftHtml = draft.html;
                            Integer draftSource = draft.sourceIndex;
                            List handles;
                            if (draftSource != null) {
                                // An item with a URI gets exactly one handle. An item without one
                                // gets an empty list.
                                handles = ListUtils.singletonOf(((OpenedSource) openedSources.get(draftSource.intValue())).handle);
                            } else {
                                handles = null;
                            }
                            if (handles == null) {
                                handles = EmptyList.INSTANCE;
                            }
                            Number sourceNumber = draft.sourceIndex;
                            String authorityHash;
                            if (sourceNumber != null) {
                                int sourcePosition = sourceNumber.intValue();
                                // The authority hash requires a non-null authority, a key of
                                // exactly 32 bytes and a non-blank normalized host. Otherwise
                                // Failures.raise is called.
                                byte[] hmacKey = limits.hmacKey();
                                String authority = ((ContentSource) sources.get(sourcePosition)).uri.getAuthority();
                                if (authority == null) {
                                    Failures.raise("Required value was null.");
                                    return null;
                                }
                                if (hmacKey.length != 32) {
                                    Failures.raise("Failed requirement.");
                                    return null;
                                }
                                // Drop a numeric "<user>@" prefix from the authority before hashing it
                                String host = TextHelpers.trim(authority).toString();
                                int at = TextHelpers.indexOf(host, '@', 0, 6);
                                // Example: "10@Media" becomes "Media" and then "media". "me@host"
                                // and "@host" are kept as they are.
                                if (at > 0 && NumberParsing.toIntOrNull(host.substring(0, at)) != null) {
                                    at++;
                                    host = host.substring(at);
                                }
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // locale.
                                Locale locale = Locale.ROOT;
                                String normalized = host.toLowerCase(locale);
                                if (TextHelpers.isBlank(normalized)) {
                                    Failures.raise("Failed requirement.");
                                    return null;
                                }
                                Mac mac = Mac.getInstance("HmacSHA256");
                                byte[] keyCopy = Arrays.copyOf(hmacKey, hmacKey.length);
                                mac.init(new SecretKeySpec(keyCopy, "HmacSHA256"));
                                byte[] bytes = normalized.getBytes(CharsetConstants.UTF_8);
                                byte[] digest = mac.doFinal(bytes);
                                // HMAC-SHA256 yields a 32-byte digest, joined without separators.
                                authorityHash = ByteArrays.joinToString(digest, "", new ByteFormatter((byte) 25), 30);
                            } else {
                                authorityHash = null;
                            }
                            records.add(new ClipItemRecord(draftIndex, draftText, draftHtml, draftSource, handles, authorityHash));
                        }
                        long timestamp = data.getDescription().getTimestamp();
                        Long timestampOrNull = timestamp;
                        if (timestamp == 0L) {
                            timestampOrNull = null;
                        }
                        long clipTime = timestampOrNull != null ? timestampOrNull.longValue() : 0L;
                        CharSequence clipLabel = data.getDescription().getLabel();
                        String labelText = clipLabel != null ? clipLabel.toString() : null;
                        ClipDescription mimeDescription = data.getDescription();
                        ListBuilder mimeTypes = ListUtils.newBuilder();
                        int mimeTypeCount = mimeDescription.getMimeTypeCount();
                        // MIME types are kept in description order.
                        for (int m = 0; m < mimeTypeCount; m++) {
                            String mimeType = mimeDescription.getMimeType(m);
                            mimeTypes.add(mimeType);
                        }
                        ListBuilder builtMimeTypes = ListUtils.build(mimeTypes);
                        return new ClipSnapshot(clipTime, labelText, builtMimeTypes, records, openedSources);
                    }
    }

    Object kind28() throws Throwable {
                    {
                        // Maps every alternative JSON name to its element index, and rejects any
                        // name claimed twice.
                        Descriptor descriptor = (Descriptor) this.target;
                        JsonConfig json = (JsonConfig) this.argument;
                        Map linkedHashMap = new LinkedHashMap<>();
                        JsonNamesChecks.validate(json, descriptor);
                        int count = descriptor.getElementsCount();
                        for (int index = 0; index < count; index++) {
                            Iterable annotations = descriptor.getElementAnnotations(index);
                            ArrayList jsonNames = new ArrayList<>();
                            for (Object annotation : annotations) {
                                if (annotation instanceof JsonNamesAnnotation) {
                                    jsonNames.add(annotation);
                                }
                            }
                            JsonNamesAnnotation namesAnnotation = (JsonNamesAnnotation) IterableUtils.singleOrNull(jsonNames);
                            if (namesAnnotation != null) {
                                String[] names = namesAnnotation.names();
                                if (names != null) {
                                    for (String key : names) {
                                        String kindName;
                                        if (ContextChecker.areEqual(descriptor.getKind(), Sentinel2.SECONDARY)) {
                                            kindName = "enum value";
                                        } else {
                                            kindName = "property";
                                        }
                                        // A repeated name throws, even within one element, and the
                                        // message names both fields.
                                        if (linkedHashMap.containsKey(key)) {
                                            throw new SerializationException("The suggested name '" + key + "' for " + kindName + " " + descriptor.getFieldName(index)
                                                    + " is already one of the names for " + kindName + " "
                                                    + descriptor.getFieldName(((Number) MapLookup.getValue(linkedHashMap, key)).intValue()) + " in " + descriptor);
                                        }
                                        linkedHashMap.put(key, index);
                                    }
                                }
                            }
                        }
                        // An empty result is returned as the shared EmptyMap.
                        return linkedHashMap.isEmpty() ? EmptyMap.INSTANCE : linkedHashMap;
                    }
    }


    Object kind0() throws Throwable {
                    {
                        ((PayloadCallback) this.target).invoke((CallbackPayload) this.argument);
                        return Unit.INSTANCE;
                    }
    }

    private static String normalizedHost(String authority) {
        String host = TextHelpers.trim(authority).toString();
        int at = TextHelpers.indexOf(host, '@', 0, 6);
        if (at > 0 && NumberParsing.toIntOrNull(host.substring(0, at)) != null) {
            host = host.substring(at + 1);
        }
        return host.toLowerCase(Locale.ROOT);
    }

    // Kind 10 (names only the pruned CameraAvailabilityListener)
    Object kind10() throws Throwable {
                    ((CameraManager) this.target).unregisterAvailabilityCallback((CameraAvailabilityListener) this.argument);
                    return Unit.INSTANCE;
    }
}
