/*
 * Runs one of eight small coroutine bodies, chosen by the type byte: reading the clip search index
 * version, deleting stored cloud configuration, clearing the cloud encryption key, reading
 * collection-open settings, scanning the active window for a text input, or registering a
 * lifecycle observer. Types 3 and 7 do nothing. invoke builds a fresh instance of the same type
 * through create and runs invokeSuspend on it with Unit, so each call gets its own object.
 * invokeSuspend keeps no label state, so each branch runs from the top in one pass and returns its
 * value there.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import app.welrizo.sdk.ClipCollectionOpenManager;
import app.welrizo.sdk.ClipCollectionOpenSettings;
import app.welrizo.v1.bean.access.TextInputInfo;
import app.welrizo.v1.core.CloudAuthManager;

import java.util.ArrayDeque;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;

public final class AccessibilityScanCoroutine extends ArityContinuation implements BinaryFunction {
    /**
     * Selects the body that invokeSuspend runs. create copies it unchanged into each new instance,
     * and any value above 6 behaves as 7.
     */
    public final byte type;

    public AccessibilityScanCoroutine(int arity, Continuation completion, byte type) {
        super(arity, completion);
        this.type = type;
    }

    @Override
    public final Continuation create(Object x, Continuation c) {
        switch (this.type) {
            case 0:
                return new AccessibilityScanCoroutine(2, c, (byte) 0);
            case 1:
                return new AccessibilityScanCoroutine(2, c, (byte) 1);
            case 2:
                return new AccessibilityScanCoroutine(2, c, (byte) 2);
            case 3:
                return new AccessibilityScanCoroutine(2, c, (byte) 3);
            case 4:
                return new AccessibilityScanCoroutine(2, c, (byte) 4);
            case 5:
                return new AccessibilityScanCoroutine(2, c, (byte) 5);
            case 6:
                return new AccessibilityScanCoroutine(2, c, (byte) 6);
            default:
                return new AccessibilityScanCoroutine(2, c, (byte) 7);
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object x, Object y) {
        // Types 2, 3, 6 and 7 discard what invokeSuspend returns and yield Unit. The other types
        // return the body's own result: the index version, the Result2, the settings or the
        // snapshot.
        byte b = this.type;
        Unit unitA = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ((AccessibilityScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(unitA);
            case 1:
                return ((AccessibilityScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(unitA);
            case 2:
                ((AccessibilityScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(unitA);
                return unitA;
            case 3:
                ((AccessibilityScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(unitA);
                return unitA;
            case 4:
                return ((AccessibilityScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(unitA);
            case 5:
                return ((AccessibilityScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(unitA);
            case 6:
                ((AccessibilityScanCoroutine) create((CoroutineScope) x, (Continuation) y)).invokeSuspend(unitA);
                return unitA;
            default:
                ((AccessibilityScanCoroutine) create((SuspendFunction) x, (Continuation) y)).invokeSuspend(unitA);
                return unitA;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean anyFound = true;
        CachedSnapshot snapshot = null;
        switch (this.type) {
            case 0:
                // Rethrows if result holds a failure. With the Unit passed by invoke it does
                // nothing.
                ResultKt.throwOnFailure(result);
                return AppGlobals.getClipManager().searchIndexVersion();
            case 1: {
                ResultKt.throwOnFailure(result);
                CloudAuthManager cloudAuthManager = CloudAuthManager.INSTANCE;
                KeychainHelper keychainHelper = CloudAuthManager.getConfigStore();
                keychainHelper.getClass();
                // Both removals share one try, so if the first throws, the second is skipped. The
                // exception is only printed, and the branch still returns Result2(null).
                try {
                    keychainHelper.removeEncrypted("");
                    keychainHelper.removeEncrypted("s3Config");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new Result2(null);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                KeychainHelper keychainHelper2 = AppGlobals.serviceStore;
                keychainHelper2.getClass();
                try {
                    // A failed removal is only printed, and the steps below still run.
                    keychainHelper2.removeEncrypted("cloudEncryptionKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On first use, creates and caches the shared CloudEncryption, loading its key
                // from the store after the removal above. When nothing is stored, the loaded key
                // is null.
                CloudEncryption encryption = CloudEncryption.instance;
                if (encryption == null) {
                    encryption = new CloudEncryption();
                    byte[] keyBytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                    encryption.setKey(keyBytes != null ? new String(keyBytes, CharsetConstants.DEFAULT) : null);
                    CloudEncryption.instance = encryption;
                }
                // Sets the key to null whether the instance was just created or already cached.
                encryption.setKey(null);
                return Unit.INSTANCE;
            }
            case 4: {
                EmptyList emptyList = EmptyList.INSTANCE;
                ResultKt.throwOnFailure(result);
                // Falls back to settings with null and an empty list when no manager is installed
                // and also when snapshot throws, so this branch always returns a settings object.
                // A snapshot failure is only logged.
                ClipCollectionOpenManager manager = CollectionOpenRuleManager.manager;
                ClipCollectionOpenSettings settings;
                if (manager == null) {
                    settings = new ClipCollectionOpenSettings(null, emptyList);
                } else {
                    try {
                        settings = manager.snapshot();
                    } catch (Exception e) {
                        LogUtil.logException("Failed to read snapshot: " + e.getMessage(), "CollectionOpenRuleManager", null);
                        settings = new ClipCollectionOpenSettings(null, emptyList);
                    }
                }
                return settings;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                AccessibilityService service = WelrizoAccessibilityService.instance;
                // Without a running service instance, nothing is scanned and the branch returns
                // null.
                if (service != null) {
                    long startMillis = System.currentTimeMillis();
                    AccessibilityNodeInfo root = service.getRootInActiveWindow();
                    ScanResult scanResult;
                    // A missing root window is logged and gives no result.
                    if (root == null) {
                        LogUtil.logException("ScanShared: rootInActiveWindow 为 null，停止扫描", "WelrizoAccessibilityService", null);
                        scanResult = null;
                    } else {
                        // Walks the node tree depth-first in pre-order, using the deque as an
                        // explicit stack. The first visible input node is kept as anyNode and the
                        // first focused visible input as focusedNode. Both are stored as copies
                        // because every visited node is recycled.
                        ArrayDeque<AccessibilityNodeInfo> deque = new ArrayDeque<>();
                        deque.push(root);
                        AccessibilityNodeInfo anyNode = null;
                        AccessibilityNodeInfo focusedNode = null;
                        TextInputInfo anyInput = null;
                        TextInputInfo focusedInput = null;
                        int visited;
                        try {
                            visited = 0;
                            try {
                                while (!deque.isEmpty()) {
                                    AccessibilityNodeInfo node = deque.pop();
                                    // Counts every popped node, including the one that ends the
                                    // walk.
                                    visited++;
                                    if (AccessibilityNodeExtKt.isVisibleInputNode(node)) {
                                        if (anyNode == null) {
                                            anyNode = AccessibilityNodeExtKt.copyNodeInfo(node);
                                            anyInput = InputNodeCacheKt.convertToInputIfNeeded(node);
                                        }
                                        // A focused input that is also the first input fills both
                                        // slots, each with its own copy.
                                        if (node.isFocused()) {
                                            focusedNode = AccessibilityNodeExtKt.copyNodeInfo(node);
                                            focusedInput = InputNodeCacheKt.convertToInputIfNeeded(node);
                                        }
                                        // Stops at the first focused input. That node and all
                                        // nodes still queued are recycled, and anyNode is already
                                        // set by then because the focused node is itself an input.
                                        if (focusedNode != null) {
                                            node.recycle();
                                            WelrizoAccessibilityService.recycleNodes(deque);
                                            break;
                                        }
                                    }
                                    // children are pushed last-first so the first child is visited first
                                    int childCount = node.getChildCount();
                                    if (childCount > 0) {
                                        childCount--;
                                        for (; -1 < childCount; childCount--) {
                                            AccessibilityNodeInfo child = node.getChild(childCount);
                                            if (child != null) {
                                                deque.push(child);
                                            }
                                        }
                                    }
                                    // Recycled only after its children have been fetched. The
                                    // children are separate objects, recycled when they are popped
                                    // or drained.
                                    node.recycle();
                                }
                            } catch (Exception e) {
                                // An exception ends the walk but keeps what was found so far,
                                // along with the visited count.
                                LogUtil.logException("" + e.getMessage(), "WelrizoAccessibilityService", null);
                            }
                        } finally {
                            // Drains any nodes still on the stack after a break or an exception,
                            // so none are left unrecycled.
                            WelrizoAccessibilityService.recycleNodes(deque);
                        }
                        long cost = System.currentTimeMillis() - startMillis;
                        // Builds a result, with the visited count and elapsed milliseconds, only
                        // if some visible input was seen. Otherwise it logs the count and time and
                        // yields null. anyFound never changes, so hasAny in the log just reports
                        // whether anyNode was set.
                        if (anyNode != null || focusedNode != null) {
                            LogUtil.logVerbose("ScanShared: 完成。visited=" + visited + ", cost=" + cost + "ms, hasFocused=" + (focusedNode != null) + ", hasAny=" + (anyNode == null ? false : anyFound), "WelrizoAccessibilityService");
                            scanResult = new ScanResult(focusedNode, focusedInput, anyNode, anyInput, visited, cost);
                        } else {
                            LogUtil.logDebug("" + visited + "" + cost + "", "WelrizoAccessibilityService");
                            scanResult = null;
                        }
                    }
                    // Repackages the scan as a CachedSnapshot carrying the scan's createdAt.
                    // snapshot stays null when there was no service, no root window or no input
                    // found.
                    if (scanResult != null) {
                        snapshot = new CachedSnapshot(scanResult.focusedNode, scanResult.focusedInput, scanResult.anyNode, scanResult.anyInput, scanResult.createdAt);
                    }
                }
                return snapshot;
            }
            case 6:
                ResultKt.throwOnFailure(result);
                AppLifecycleOwner appLifecycleOwner = AppLifecycleOwner.INSTANCE;
                // Adds a new LifecycleCallback observer to AppLifecycleOwner's registry on every
                // run.
                AppLifecycleOwner.INSTANCE.lifecycleRegistry.addObserver(new LifecycleCallback((byte) 2));
                return Unit.INSTANCE;
            // Types 3 and 7 do nothing beyond the failure check and return Unit.
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
