package unnamed;

import kotlin.Unit;

/**
 * Body of ViewActionCallback kind 17, moved here line for line from the switch in
 * ViewActionCallback. No code constructs that kind; it names only the camera2 capture copies
 * (ExposureCompensationState, AeStateListener), which are kept out (build/excluded-sources.txt);
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class ViewActionCallbackUncalledKinds {
    public final byte caseId;
    public final Object receiver;
    public final Object payload;

    ViewActionCallbackUncalledKinds(Object objectHolder, Object objectHolder2, byte b) {
        this.caseId = b;
        this.receiver = objectHolder;
        this.payload = objectHolder2;
    }

    Object kind17(Object obj) {
            Unit done = Unit.INSTANCE;
                {
                    ExposureCompensationState state = (ExposureCompensationState) this.receiver;
                    AeStateListener listener = (AeStateListener) this.payload;
                    state.listeners.remove(listener);
                    return done;
                }
    }

    // Kind 3
    Object kind3(Object objectHolder, Object objectHolder2) {
        Unit done = Unit.INSTANCE;
        switch (3) {
                default:
                case 3: {
                    AiTiersActivity activity = (AiTiersActivity) this.receiver;
                    AiTierStep step = (AiTierStep) this.payload;
                    AiTierDirection direction = (AiTierDirection) obj;
                    int index = step.index;
                    int ordinal = direction.ordinal();
                    // Ordinal 0 shifts the tier by -1 and ordinal 1 by +1. Any other direction
                    // opens the edit action. A save is launched only when choicesInfo is present
                    // and shiftTier returns a value not equal to the current one.
                    if (ordinal == 0) {
                        AiTiersViewModel viewModel = (AiTiersViewModel) activity.getViewModel();
                        AiChoicesInfo current = ((AiTierState) viewModel.getUiState().getValue()).getAi();
                        if (current != null) {
                            AiChoicesInfo updated = AiTierOps.shiftTier(current, activity.getTierModels(), index, -1);
                            if (!Checks.areEqual(updated, current)) {
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new ViewModelTask(viewModel, updated, null, (byte) 0), 3);
                            }
                        }
                    } else if (ordinal == 1) {
                        AiTiersViewModel viewModel = (AiTiersViewModel) activity.getViewModel();
                        AiChoicesInfo current = ((AiTierState) viewModel.getUiState().getValue()).getAi();
                        if (current != null) {
                            AiChoicesInfo updated = AiTierOps.shiftTier(current, activity.getTierModels(), index, 1);
                            if (!Checks.areEqual(updated, current)) {
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new ViewModelTask(viewModel, updated, null, (byte) 0), 3);
                            }
                        }
                    } else {
                        ((AiTiersViewModel) activity.getViewModel()).launch(new ChoiceRemovalFunction(activity, index));
                    }
                    return done;
                }
        }
    }

    // Kind 11
    Object kind11(Object objectHolder, Object objectHolder2) {
        Unit done = Unit.INSTANCE;
        switch (11) {
                default:
                case 11: {
                    ClipsFragment fragment = (ClipsFragment) this.receiver;
                    SyncRecord record = (SyncRecord) this.payload;
                    // Unboxing throws NullPointerException if obj is null.
                    boolean enabled = (Boolean) obj;
                    ClipsViewModel viewModel = (ClipsViewModel) fragment.getViewModel();
                    // This toggle always targets SyncType.NEARBY, whatever the record.
                    SyncToggleRequest request = new SyncToggleRequest(enabled, SyncType.NEARBY, record);
                    viewModel.getSyncRequests().post(request);
                    return done;
                }
        }
    }

    // Kind 16
    Object kind16(Object objectHolder, Object objectHolder2) {
        switch (16) {
                case 16: {
                    SourceLookup lookup = (SourceLookup) this.receiver;
                    SourceEventListener listener = (SourceEventListener) this.payload;
                    StatementFactory factory = (StatementFactory) obj;
                    lookup.registry.register(factory, listener);
                    return done;
                }
        }
    }

    // Kind 22
    Object kind22(Object objectHolder, Object objectHolder2) {
        switch (22) {
                case 22: {
                    List records = (List) this.receiver;
                    LinkedHashMap idMap = (LinkedHashMap) this.payload;
                    LicenseIapIngestItemResult result = (LicenseIapIngestItemResult) obj;
                    // A client id that maps to a product id wins outright. Otherwise the fallback
                    // below succeeds only when exactly one record exists. With no records or with
                    // two or more, null is returned.
                    String clientItemId = result.getClientItemId();
                    String productId;
                    if (clientItemId == null || (productId = (String) idMap.get(clientItemId)) == null) {
                        // Without a matching client id, fall back to the only pending record
                        PurchaseRecord first = (PurchaseRecord) ListUtils.firstOrNull(records);
                        if (first == null) {
                            return null;
                        }
                        productId = first.productId;
                        if (records.size() != 1) {
                            return null;
                        }
                    }
                    return productId;
                }
        }
    }

    // Kind 24
    Object kind24(Object objectHolder, Object objectHolder2) {
        switch (24) {
                case 24: {
                    PluginRunner runner = (PluginRunner) this.receiver;
                    PluginConfig2 config = (PluginConfig2) this.payload;
                    PluginHost host = (PluginHost) obj;
                    ArrayList lines = PluginLines.collect(runner, host, config);
                    return CollectionsKt.asSequence(lines);
                }
        }
    }

    // The default body of the dispatch (no constructed case id reaches it)
    Object defaultKind(Object obj) {
        Unit done = Unit.INSTANCE;
        switch (caseId) {
                default: {
                    PluginRunPanel panel = (PluginRunPanel) this.receiver;
                    PluginMenuModel model = (PluginMenuModel) this.payload;
                    View anchor = (View) obj;
                    Iterable actions = model.actions;
                    PopupController popup = panel.popupController;
                    // If the popup controller is available, an anchored menu is positioned on
                    // screen. Otherwise the platform-style popup menu is used.
                    if (popup != null && popup.isAvailable()) {
                        int[] location = new int[2];
                        anchor.getLocationOnScreen(location);
                        Context context = panel.getContext();
                        // Presized from the action count, or 10 when the size is unknown.
                        ArrayList entries = new ArrayList<>(CollectionUtils.sizeOrDefault(actions, 10));
                        for (ClipAction action : (Iterable<ClipAction>) actions) {
                            String label = panel.getContext().getString(panel.labelFor(action));
                            PluginActionHandler handler = new PluginActionHandler(panel, action, (byte) 5);
                            entries.add(new PopupMenuItem(label, null, false, handler));
                        }
                        // Screen rect of the anchor. For example, at (100, 200) with size 80x40 it
                        // gives Rect(100, 200, 180, 240).
                        int left = location[0];
                        int top = location[1];
                        int right = anchor.getWidth() + left;
                        int bottom = anchor.getHeight() + location[1];
                        Rect rect = new Rect(left, top, right, bottom);
                        new PopupMenu2(context, entries, rect, null).show();
                    } else {
                        Context context = panel.getContext();
                        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, anchor, 0);
                        android.view.Menu menu = popupMenu.getMenu();
                        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
                            ((androidx.appcompat.view.menu.MenuBuilder) menu).setOptionalIconsVisible(true);
                            ((androidx.appcompat.view.menu.MenuBuilder) menu).setGroupDividerEnabled(true);
                        } else if (Build.VERSION.SDK_INT >= 28) {
                            menu.setGroupDividerEnabled(true);
                        }
                        // Each item's id and order are both its index in actions, which lets the
                        // click listener map a selected id back to its action.
                        int index = 0;
                        for (Object element : actions) {
                            ClipAction action = (ClipAction) element;
                            // Report goes into its own group and is disabled once reported
                            MenuItem item = menu.add(action == ClipAction.REPORT ? 1 : 0, index, index, panel.labelFor(action));
                            boolean enabled = action != ClipAction.REPORT || !panel.isReported();
                            item.setEnabled(enabled);
                            index++;
                        }
                        // Receives the same actions iterable so that item ids resolve to the
                        // matching ClipAction.
                        popupMenu.setOnMenuItemClickListener(new PanelCallback(panel, actions, (byte) 23));
                        popupMenu.show();
                    }
                    return done;
                }
        }
    }
}
