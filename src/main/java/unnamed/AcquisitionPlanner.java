/*
 * Validates a captured clipboard model and turns it into an ImportPlan that says, for each
 * representation of each item, whether and how its content must be acquired. buildAcquisitionPlan
 * first rejects an unknown mode, then checks the capture key, item indices, representation ids and
 * source tokens in that order. The first failure returns an empty plan tagged
 * INVALID_CAPTURE_MODEL. Only a model that passes every check is classified, one representation at
 * a time, by source kind, source type, mode and MIME attributes, with hasMimeType deciding the
 * inline cases.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class AcquisitionPlanner {
    /**
     * Returns true when at least one attribute of kind MIME matches str, compared through
     * StringReplacer.equalsIgnoreCaseNullSafe; an empty attribute list returns false without
     * looping.
     */
    public static boolean hasMimeType(CaptureHeader captureHeader, String str) {
        List list = captureHeader.attributes;
        if (list == null || !list.isEmpty()) {
            for (CaptureAttribute attribute : (List<CaptureAttribute>) list) {
                if (attribute.kind == AttributeKind.MIME && StringReplacer.equalsIgnoreCaseNullSafe(attribute.value, str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ImportPlan buildAcquisitionPlan(CaptureModel captureModel) {
        // A null model throws NullPointerException here, before any field is read.
        captureModel.getClass();
        ArrayList items = captureModel.items;
        int mode = captureModel.mode;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Modes 1 to 4 are the only accepted values; any other mode, including 0, returns
        // UNKNOWN_ACQUISITION_POLICY with no plans and skips every check below.
        if (mode != 1 && mode != 2 && mode != 3 && mode != 4) {
            return new ImportPlan(emptyList, AcquisitionKind.UNKNOWN_ACQUISITION_POLICY);
        }
        CaptureKey captureKey = captureModel.key;
        long j = captureKey.captureId;
        String str = captureKey.clientSessionId;
        // Each failed check leaves this labeled block through break invalid and lands on the
        // INVALID_CAPTURE_MODEL return at the end, so no later check or classification runs on a
        // model that already failed.
        invalid: {
            // The key needs a non-empty session id and a captureId above zero; both values are
            // later compared with every source token.
            if (str.length() != 0 && j > 0L) {
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                int size = items.size();
                int i = 0;
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    arrayList2.add(Integer.valueOf(((CapturedClipboardItem) item).index));
                }
                // every item index must be non-negative
                indicesChecked: {
                    // The do-while ends normally only on reading a negative index, which then
                    // reaches break invalid; running past the last element breaks out of
                    // indicesChecked instead, and an empty list skips the check.
                    if (!arrayList2.isEmpty()) {
                        int size1 = arrayList2.size();
                        int i1 = 0;
                        Object index;
                        do {
                            if (i1 >= size1) {
                                break indicesChecked;
                            }
                            index = arrayList2.get(i1);
                            i1++;
                        } while (((Number) index).intValue() >= 0);
                        break invalid;
                    }
                }
                // Duplicates shrink the set: indices 0, 1, 1 give a list of size 3 but a set of
                // size 2, so the model is rejected.
                if (arrayList2.size() == CollectionsKt.toSet(arrayList2).size()) {
                    // Flattens the representations of all items in item order, so the id and token
                    // checks cover the whole capture rather than one item.
                    ArrayList arrayList3 = new ArrayList<>();
                    int size1 = items.size();
                    int i1 = 0;
                    while (i1 < size1) {
                        Object item = items.get(i1);
                        i1++;
                        CollectionsKt.addAll(arrayList3, ((CapturedClipboardItem) item).representations);
                    }
                    ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    int size2 = arrayList3.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        Object header = arrayList3.get(i2);
                        i2++;
                        arrayList4.add(Long.valueOf(((CaptureHeader) header).id));
                    }
                    // every representation id must be positive
                    idsChecked: {
                        if (!arrayList4.isEmpty()) {
                            int size3 = arrayList4.size();
                            int i3 = 0;
                            Object id;
                            do {
                                if (i3 >= size3) {
                                    break idsChecked;
                                }
                                id = arrayList4.get(i3);
                                i3++;
                            } while (((Number) id).longValue() > 0L);
                            break invalid;
                        }
                    }
                    // Ids must be distinct across all items, not just within one, because the set
                    // is built from the flattened list.
                    if (arrayList4.size() == CollectionsKt.toSet(arrayList4).size()) {
                        // a token must belong to this capture
                        tokensChecked: {
                            // A header whose source is not a TokenSource yields a null token and
                            // passes; a token passes only with a positive sourceId and the same
                            // session id and captureId as the key.
                            if (!arrayList3.isEmpty()) {
                                int size3 = arrayList3.size();
                                int i3 = 0;
                                SourceToken sourceToken;
                                do {
                                    if (i3 >= size3) {
                                        break tokensChecked;
                                    }
                                    Object header = arrayList3.get(i3);
                                    i3++;
                                    CaptureSource source = ((CaptureHeader) header).source;
                                    TokenSource tokenSource;
                                    if (source instanceof TokenSource) {
                                        tokenSource = (TokenSource) source;
                                    } else {
                                        tokenSource = null;
                                    }
                                    if (tokenSource != null) {
                                        sourceToken = tokenSource.token;
                                    } else {
                                        sourceToken = null;
                                    }
                                } while (sourceToken == null || sourceToken.sourceId > 0L && Intrinsics.areEqual(sourceToken.clientSessionId, str) && sourceToken.captureId == j);
                                break invalid;
                            }
                        }
                        // Plans are collected item by item, keeping representation order inside
                        // each item.
                        ArrayList arrayList5 = new ArrayList<>();
                        int size3 = items.size();
                        int i3 = 0;
                        while (i3 < size3) {
                            Object item = items.get(i3);
                            i3++;
                            Iterable representations = ((CapturedClipboardItem) item).representations;
                            ArrayList arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(representations, 10));
                            for (CaptureHeader captureHeader : (Iterable<CaptureHeader>) representations) {
                                // Only modes 3 and 4 read a token source directly; mode 4 selects
                                // SHIZUKU_SOURCE, mode 3 APP_LOCAL_SOURCE.
                                boolean appLocal = mode == 3;
                                boolean shizuku = mode == 4;
                                boolean tokenCapable = appLocal || shizuku;
                                CaptureSource source = captureHeader.source;
                                SourceType2 sourceType = captureHeader.sourceType;
                                boolean isToken = source instanceof TokenSource;
                                SourceType2 fileType = SourceType2.FILE;
                                AcquisitionRequirement required = AcquisitionRequirement.REQUIRED;
                                SourceType2 dataType = SourceType2.DATA;
                                Triple decision;
                                // Example: mode 3, a TokenSource and type FILE give (REQUIRED,
                                // APP_LOCAL_SOURCE, FILE); the same header under mode 1 fails here
                                // and, being a token, becomes (BLOCK, FULL_CONTENT_PHASE_DEFERRED,
                                // null).
                                if (isToken && tokenCapable && (sourceType == dataType || sourceType == fileType)) {
                                    decision = new Triple(required, shizuku ? AcquisitionKind.SHIZUKU_SOURCE : AcquisitionKind.APP_LOCAL_SOURCE, sourceType);
                                } else {
                                    AcquisitionKind deferred = AcquisitionKind.FULL_CONTENT_PHASE_DEFERRED;
                                    AcquisitionRequirement block = AcquisitionRequirement.BLOCK;
                                    if (!isToken && sourceType != SourceType2.EXTERNAL) {
                                        if (sourceType == fileType) {
                                            decision = new Triple(block, deferred, null);
                                        } else if (source instanceof InlineSource && hasMimeType(captureHeader, "text/plain")) {
                                            decision = new Triple(required, AcquisitionKind.INLINE_TEXT, dataType);
                                        } else if (captureHeader.source instanceof InlineSource && hasMimeType(captureHeader, "text/html")) {
                                            decision = new Triple(required, AcquisitionKind.INLINE_HTML, dataType);
                                        } else {
                                            decision = new Triple(AcquisitionRequirement.IGNORE, AcquisitionKind.UNSUPPORTED_REPRESENTATION, null);
                                        }
                                    } else {
                                        decision = new Triple(block, deferred, null);
                                    }
                                }
                                AcquisitionRequirement requirement = (AcquisitionRequirement) decision.getFirst();
                                AcquisitionKind acquisitionKind = (AcquisitionKind) decision.getSecond();
                                SourceType2 targetType = (SourceType2) decision.getThird();
                                arrayList6.add(new RepresentationPlan(captureHeader.id, requirement, acquisitionKind, targetType));
                            }
                            CollectionsKt.addAll(arrayList5, arrayList6);
                        }
                        // A null second field marks success; a model with no items passes every
                        // check and yields an empty successful plan.
                        return new ImportPlan(arrayList5, null);
                    }
                }
            }
        }
        return new ImportPlan(emptyList, AcquisitionKind.INVALID_CAPTURE_MODEL);
    }
}
