package unnamed;

/**
 * Kinds of PreviewRaiseTask that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class PreviewRaiseTaskUncalledKinds {

    // Kind 0 of invoke
    Object invokeKind0() {
        switch (b) {
            case 0:
                // Raise only if this callback is current, a show is pending, and the window is
                // open, attached, not resizing and not manually sized. Otherwise the callback is
                // just dismissed.
                if (clipPreviewWindow.hideAnimation == clipPreviewWindow2 && clipPreviewWindow.pendingShow && !clipPreviewWindow.closed && clipPreviewWindow.attached && !clipPreviewWindow.resizing && !clipPreviewWindow.manualSize) {
                    WindowManager windowManager = clipPreviewWindow.windowManager;
                    // Cleared before trying, so a failed raise is not retried by this task.
                    clipPreviewWindow.pendingShow = false;
                    Object result;
                    // Re-add the root view so the preview is brought to the front
                    try {
                        PreviewRootLayout root = clipPreviewWindow.root;
                        if (root == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("root");
                            throw null;
                        }
                        windowManager.removeViewImmediate(root);
                        // attached follows each step, so a failure after removal leaves it false.
                        clipPreviewWindow.attached = false;
                        PreviewRootLayout root1 = clipPreviewWindow.root;
                        if (root1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("root");
                            throw null;
                        }
                        windowManager.addView(root1, clipPreviewWindow.windowParams);
                        clipPreviewWindow.attached = true;
                        View root2 = clipPreviewWindow.root;
                        if (root2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("root");
                            throw null;
                        }
                        // The scroll listener is added on the tree observer taken after re-adding.
                        root2.getViewTreeObserver().addOnScrollChangedListener(clipPreviewWindow.scrollChangedListener);
                        clipPreviewWindow.onRaised.run();
                        PreviewRootLayout root3 = clipPreviewWindow.root;
                        if (root3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("root");
                            throw null;
                        }
                        clipPreviewWindow2.attachTo(root3);
                        clipPreviewWindow.scheduleAutoHide();
                        result = unit;
                    } catch (Throwable th) {
                        // Any Throwable, including a missing root, is captured and handled below.
                        result = new i45(th);
                    }
                    Throwable exceptionOrNull = l45.a(result);
                    if (exceptionOrNull != null) {
                        // On failure the callback is dismissed and unlinked, the error is logged,
                        // and the window is closed.
                        clipPreviewWindow2.dismiss();
                        clipPreviewWindow.hideAnimation = null;
                        Log.e("ClipPreviewWindow", "Unable to raise preview", exceptionOrNull);
                        clipPreviewWindow.closeAction.run();
                    }
                } else {
                    clipPreviewWindow2.dismiss();
                }
                return unit;
        }
    }
}
