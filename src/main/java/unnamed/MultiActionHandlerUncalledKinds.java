package unnamed;

/**
 * Kinds of MultiActionHandler that no code constructs, kept line for line from the first commit.
 * Not compiled (listed in build/excluded-sources.txt).
 */
final class MultiActionHandlerUncalledKinds {

    // Kind 27 of h()
    Object kind27(Object obj) {
        switch (27) {
            case 27:
                {
                    x85 eventStore = (x85) ((nw) obj).i;
                    SQLiteDatabase database = eventStore.b();
                    // Clearing dropped events and stamping the upload time happen in one
                    // transaction.
                    database.beginTransaction();
                    try {
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + eventStore.Y.g()).execute();
                        // If either statement throws, this line is skipped, so endTransaction
                        // rolls both back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
        }
        return null;
    }

    // The methods below stand for callbacks that no code builds a MultiActionHandler for (no
    // constructor passes a target of the type each casts to), kept line for line.

    // applyVoid (VoidFunction target)
    @Override
    public final Object applyVoid(Object obj) {
        return (Void) ((VoidFunction) target).invoke(obj);
    }

    // G (d56 target, insets listener)
    @Override
    public final androidx.core.view.WindowInsetsCompat G(View view, androidx.core.view.WindowInsetsCompat insets) {
        d56 handler = (d56) target;
        ArrayList callbacks = handler.b;
        zp6 impl = insets.a;
        w13 systemInsets = w13.b(impl.h(519), impl.h(64));
        w13 ignoringVisibility = w13.b(impl.i(519), impl.i(64));
        // Work happens only when either inset value differs from the one last stored. The new
        // values are stored before callbacks are walked, so an identical later dispatch does
        // nothing.
        if (!systemInsets.equals(handler.c) || !ignoringVisibility.equals(handler.d)) {
            handler.c = systemInsets;
            handler.d = ignoringVisibility;
            // Walks the callbacks from last to first.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                ArrayList entries = ((aj4) callbacks.get(i)).a;
                int lastIndex = entries.size() - 1;
                if (lastIndex >= 0) {
                    throw Outlines.listItemError(lastIndex, entries);
                }
            }
        }
        // The insets are always handed back unchanged, so this listener consumes nothing.
        return insets;
    }

    // handleItemClick() kind 20 (ShizukuAuthActivity)
            case 20:
                {
                    ShizukuAuthActivity activity = (ShizukuAuthActivity) obj;
                    BaseListAdapter settingAdapter = activity.settingAdapter;
                    if (settingAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                        throw null;
                    }
                    SettingItem settingItem = (SettingItem) settingAdapter.getItems().get(position);
                    SettingType type = settingItem.type;
                    if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.InstallShizuku.INSTANCE)) {
                        ShareUtils.openUrl(activity, settingItem.url);
                    } else if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.ActiveShizuku.INSTANCE)) {
                        try {
                            PackageManager packageManager = activity.getPackageManager();
                            packageManager.getClass();
                            // Opens the Shizuku app by its package. A null launch intent, e.g.
                            // when it is not installed, means nothing happens.
                            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api");
                            if (launchIntentForPackage != null) {
                                activity.startActivity(launchIntentForPackage);
                            }
                        } catch (Exception e) {
                            Logger2.logFailure("launchApp error: ", e.getMessage(), "AuthReadLogsActivity");
                        }
                    } else if (Intrinsics.areEqual(type, SettingType.ReadLogsGrantSetting.CompatibilityHelp.INSTANCE)) {
                        String linkUrl = settingItem.url;
                        // url stays null unless isBlank returns false for the link, so only such
                        // links are opened.
                        if (!kotlin.text.StringsKt.isBlank(linkUrl)) {
                            url = linkUrl;
                        }
                        if (url != null) {
                            ShareUtils.openUrl(activity, url);
                        }
                    } else {
                        boolean grantShizuku = Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.GrantShizukuPermissionToApp.INSTANCE);
                        GrantStatus success = GrantStatus.SUCCESS;
                        if (grantShizuku) {
                            // A permission request is made only when the row is not already
                            // SUCCESS and the permission is not yet held.
                            if (settingItem.status != success && !ShizukuHelper.checkShizukuPermission()) {
                                LogUtil.debug("Requesting Shizuku permission: code=2", "ShizukuHelper");
                                // With the service not running the request is skipped and only a
                                // warning is logged.
                                if (!ShizukuHelper.isShizukuRunning()) {
                                    LogUtil.warn("Shizuku service not running, can't request permission", "ShizukuHelper");
                                } else {
                                    try {
                                        LogUtil.info("Requesting Shizuku permission", "ShizukuHelper");
                                        // Request code 2 matches the code in the debug line above.
                                        Shizuku.requestPermission(2);
                                    } catch (IllegalStateException e) {
                                        Logger2.logError("Failed to request Shizuku permission: ", e.getMessage(),
                                                "ShizukuHelper", null);
                                        // An IllegalStateException also marks Shizuku unavailable
                                        // in ShizukuHelper. Any other exception is only logged and
                                        // leaves that flag as it was.
                                        ShizukuHelper.cachedBinderAlive = false;
                                    } catch (Exception e) {
                                        Logger2.logError("Unexpected error requesting Shizuku permission: ",
                                                e.getMessage(), "ShizukuHelper", e);
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.GrantLogPermissionToApp.INSTANCE)) {
                            // Already-granted rows open no dialog.
                            if (settingItem.status != success) {
                                activity.showGrantDialog(type);
                            }
                        } else if (Intrinsics.areEqual(type, SettingType.AuthByShizukuSetting.GrantWCCPermissionToApp.INSTANCE)
                                && settingItem.status != success) {
                            activity.showGrantDialog(type);
                        }
                    }
                    return;
                }

    // apply (DelegateFunction target)
    @Override
    public final MappedResult apply(Object obj) {
        return (MappedResult) ((DelegateFunction) target).invoke(obj);
    }

    // b (ActionDispatcher2 target)
    @Override
    public final void b(Object obj) {
        ((ActionDispatcher2) this.target).invoke(obj);
    }

    // c (CountDownLatch target)
    @Override
    public final Object c(hl9 task) {
        ((CountDownLatch) this.target).countDown();
        // Counts the latch down whenever this is called, so a thread waiting on it is released.
        // The return value is always null.
        return null;
    }

    // d (ClipHistoryAdapter target, long click)
    @Override
    public final boolean d(e20 adapter, View view, int position) {
        ClipHistoryAdapter clipHistoryAdapter = (ClipHistoryAdapter) target;
        // Outside multi-select the long click goes to onItemClick, whose answer is returned. With
        // no listener it returns false.
        if (!clipHistoryAdapter.multiSelect) {
            Function2 onItemClick = clipHistoryAdapter.onItemClick;
            if (onItemClick != null) {
                return (Boolean) onItemClick.invoke(view, position);
            }
        } else {
            sz1 clipListener = clipHistoryAdapter.clipListener;
            if (clipListener != null) {
                // Anchors the drag-selection listener at the pressed row. Start, end and both
                // tracking indices all begin at the same position.
                clipListener.a = true;
                clipListener.b = position;
                clipListener.c = position;
                clipListener.j = position;
                clipListener.k = position;
                tz1 selectionState = clipListener.l;
                if (selectionState != null) {
                    // Takes a fresh snapshot of the currently selected ids. The drag compares
                    // against this baseline, not the live set.
                    AbstractCollection selectedSet = new HashSet<>();
                    selectionState.d = selectedSet;
                    DelegateHolder2 selectionHandler = (DelegateHolder2) selectionState.c;
                    LinkedHashSet uniqueIds = ((ClipHistoryAdapter) selectionHandler.delegate).uniqueIds;
                    if (uniqueIds != null) {
                        selectedSet.addAll(uniqueIds);
                    }
                    // Records whether the pressed row was selected before the gesture.
                    selectionState.a = ((HashSet) selectionState.d).contains(position);
                    switch (Outlines.ordinalOf(selectionState.b)) {
                        // Mode ordinal 0 always selects. Ordinals 1 to 3 set the row to the
                        // opposite of its state in the snapshot. Any other ordinal changes
                        // nothing.
                        case 0:
                            selectionHandler.K(position, position, true);
                            break;
                        case 1:
                            selectionHandler.K(position, position, !((HashSet) selectionState.d).contains(position));
                            break;
                        case 2:
                            selectionHandler.K(position, position, !selectionState.a);
                            break;
                        case 3:
                            selectionHandler.K(position, position, !selectionState.a);
                            break;
                        default:
                            break;
                    }
                }
            }
            if (clipHistoryAdapter.showMarkers) {
                // When toggleEditMode() returns true, the row is not flagged and the event is
                // consumed.
                if (clipHistoryAdapter.toggleEditMode()) {
                    return true;
                }
                ((FlaggedValue) clipHistoryAdapter.x().get(position)).flagged = true;
                clipHistoryAdapter.f();
                return true;
            }
        }
        // Multi-select without markers returns false here, even after the selection update above.
        return false;
    }

    // onPreviewRequested (QuickPanelController target)
    @Override
    public final boolean onPreviewRequested(View view, ViewDragState dragState) {
        QuickPanelController controller = (QuickPanelController) target;
        view.getClass();
        ClipPreviewItem previewItem = controller.currentPreviewItem;
        // With no preview item, no drag is started and false is returned.
        if (previewItem == null) {
            return false;
        }
        Context ctx = view.getContext();
        ctx.getClass();
        View previewView = null;
        Object result = null;
        // Any failure while building the preview, or a zero-sized result, leaves previewView null.
        // The drag below still starts, just without a custom preview.
        measured: {
            Object outcome;
            try {
                RowBinding binding = RowBinding.inflate(LayoutInflater.from(ctx));
                ImageView imageViewLogo = (ImageView) binding.imageViewLogo;
                TextView textViewColor = (TextView) binding.textViewColor;
                TextView textViewSubtitle = (TextView) binding.textViewSubtitle;
                LinearLayout rootLayout = (LinearLayout) binding.root;
                outcome = rootLayout;
                outcome.getClass();
                ((TextView) binding.textViewTitle).setText(ClipPreviewLabels.getPreviewLabel(ctx, previewItem));
                if (previewItem instanceof ClipPreviewItem.Image) {
                    ClipDataStorage storage = ((ClipPreviewItem.Image) previewItem).getInner().getData().getStorage();
                    Bitmap thumbnail = ClipImportKt.loadThumbnail(
                            ((ClipPreviewItem.Image) previewItem).getInner().getData().getDescriptor(), storage);
                    // A missing thumbnail falls back to subtitle text: the preview text if
                    // present, else the label.
                    if (thumbnail != null) {
                        imageViewLogo.setImageBitmap(thumbnail);
                        imageViewLogo.setVisibility(0);
                    } else {
                        String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                        textViewSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                        textViewSubtitle.setVisibility(0);
                    }
                } else if (previewItem instanceof ClipPreviewItem.Video) {
                    Bitmap frame = ClipImportKt.loadVideoFrame(((ClipPreviewItem.Video) previewItem).getInner().getStorage());
                    if (frame != null) {
                        imageViewLogo.setImageBitmap(frame);
                        imageViewLogo.setVisibility(0);
                    } else {
                        String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                        textViewSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                        textViewSubtitle.setVisibility(0);
                    }
                } else if (previewItem instanceof ClipPreviewItem.Color) {
                    Object colorResult;
                    // A malformed hex string makes Color.parseColor throw. That failure is caught
                    // and shown as subtitle text instead of aborting the preview.
                    try {
                        textViewColor.setText(((ClipPreviewItem.Color) previewItem).getInner().getColor());
                        textViewColor.setBackgroundColor(Color.parseColor(((ClipPreviewItem.Color) previewItem).getInner().getContentHex()));
                        textViewColor.setTextColor(Color.parseColor(((ClipPreviewItem.Color) previewItem).getInner().getTitleHex()));
                        Views.setCornerRadius(textViewColor, DensityUtil.dp(4));
                        textViewColor.setVisibility(0);
                        colorResult = Unit.INSTANCE;
                    } catch (Throwable failure) {
                        colorResult = kotlin.ResultKt.createFailure(failure);
                    }
                    if (colorResult instanceof kotlin.Result.Failure) {
                        TextView fallbackSubtitle = (TextView) binding.textViewSubtitle;
                        String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                        fallbackSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                        ((TextView) binding.textViewSubtitle).setVisibility(0);
                    }
                } else {
                    String previewText = ClipPreviewExtKt.getPreviewText(previewItem);
                    textViewSubtitle.setText(previewText == null ? ClipPreviewLabels.getPreviewLabel(ctx, previewItem) : previewText);
                    textViewSubtitle.setVisibility(0);
                }
                // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. Width is fixed at 150 dp
                // and height is left free; at density 2.0 the width is 300 px.
                rootLayout.measure(View.MeasureSpec.makeMeasureSpec((int) (150.0F
                        * ctx.getResources().getDisplayMetrics().density), 1073741824), 0);
                rootLayout.layout(0, 0, rootLayout.getMeasuredWidth(), rootLayout.getMeasuredHeight());
                // Breaking out here skips the assignment below, so previewView stays null.
                if (rootLayout.getMeasuredWidth() <= 0) {
                    break measured;
                }
                if (rootLayout.getMeasuredHeight() <= 0) {
                    break measured;
                }
            } catch (Throwable throwable) {
                outcome = kotlin.ResultKt.createFailure(throwable);
            }
            // Only a successfully built view becomes the preview. A captured failure yields null.
            if (!(outcome instanceof kotlin.Result.Failure)) {
                result = outcome;
            }
            previewView = (View) result;
            result = previewView;
        }
        return ClipDragHelper.startDrag(view, previewItem, previewView, new QuickPanelAction(controller, (byte) 1));
    }

    // onViewLongClick (QuickInputFloatWindowController target)
    @Override
    public final boolean onViewLongClick(View view) {
        QuickInputFloatWindowController controller = (QuickInputFloatWindowController) target;
        view.getClass();
        QuickInputFloatWindowController.onLongPress(controller);
        return true;
    }

    // g (sq7 target)
    @Override
    public final void g(lj4 provider) {
        sq7 subscriber = (sq7) target;
        u86 remoteConfigComponent = ((a15) (tc2) provider.get()).a().b;
        ((Set) remoteConfigComponent.e0).add(subscriber);
        hl9 task = ((wa1) remoteConfigComponent.X).b();
        // The fetch result is delivered on the component's own executor, not the caller's thread.
        task.e((Executor) remoteConfigComponent.Z, new SuccessListeners(remoteConfigComponent, task, subscriber, (byte) 9));
        // Level 3 is Log.DEBUG. The registration line is written only when debug logging is
        // enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    // h (cc6 target)
    @Override
    public final Object h() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            default:
                {
                    cc6 uploader = (cc6) obj;
                    // Calls t() on the uploader once for each context that f() returns, always
                    // with the same arguments 1 and false.
                    for (sx context : (Iterable<sx>) ((x85) uploader.b).f(new StoreFunctions((byte) 8))) {
                        ((a52) uploader.c).t(context, 1, false);
                    }
                    return null;
                }
        }
    }

    // onRegister (TraceSession target)
    @Override
    public final void onRegister(py2 entry) {
        TraceSession session = (TraceSession) target;
        // The counter is bumped under the session lock. process() is called after the lock is
        // released, so it does not run while holding it.
        synchronized (session.lock) {
            session.count++;
        }
        session.process(entry);
    }

    // j (ov5 target, kind 24 from PrefixTextLayout)
    @Override
    public final void j() {
        CheckableImageButton iconButton = ((ov5) target).h0;
        y79.e(iconButton, iconButton.getContentDescription());
    }

    // l (lo3 target)
    @Override
    public final void l(zj5 image) {
        ((lo3) target).l(image);
    }

    // m (zj5 target)
    @Override
    public final void m(Exception e) {
        dj2 image = (zj5) target;
        LogUtil.error("Barcode scanning failed: " + e.getMessage(), "QrCodeScannerActivity", null);
        // The failure path closes the image as well, since this callback is its last user here.
        image.close();
    }

    // onCancel (TransitionRequest target)
    @Override
    public final void onCancel() {
        ((TransitionRequest) target).cancel();
    }
}
