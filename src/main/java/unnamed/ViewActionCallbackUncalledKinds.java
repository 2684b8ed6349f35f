package unnamed;

import kotlin.Unit;

/**
 * Body of ViewActionCallback kind 17, moved here line for line from the switch in
 * ViewActionCallback. No code constructs that kind; it names only the camera2 capture copies
 * (ExposureCompensationState, AeStateListener), which are kept out (/work/tools/pruned.txt);
 * kept out of the build (listed in /work/tools/uncalled.txt).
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
        switch (3) {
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
        switch (11) {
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
}
