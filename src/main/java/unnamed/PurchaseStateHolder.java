package unnamed;

public final class PurchaseStateHolder {
    public final ObservableState state;

    /**
     * 1 starts UNINITIALIZED, 2 starts a fresh TransitionState, any other value starts IdleState.
     */
    public PurchaseStateHolder(byte b) {
        switch (b) {
            case 1:
                this.state = StateFlows.wrap(StateSingletons.UNINITIALIZED);
                break;
            case 2:
                this.state = StateFlows.wrap(new TransitionState());
                break;
            default:
                this.state = StateFlows.wrap(IdleState.INSTANCE);
                break;
        }
    }

    public final void reset() {
        return;
    }

    public final CacheState getState() {
        return (CacheState) this.state.getValue();
    }

    public final void performPurchase(BindingHost bindingHost) {
        ObservableState mutableStateFlow = this.state;
        // State goes PurchasingState("web") and then IdleState as soon as openUrl returns, not
        // when a purchase completes. A thrown exception leaves ErrorResult, with "Unknown error"
        // for a null message.
        String url = WebUrls.build(bindingHost, "/pricing", false);
        try {
            mutableStateFlow.update(null, new PurchasingState("web"));
            LogUtil.logVerbose("performPurchase productId=web, url=".concat(url), "CustomPurchase");
            ShareUtils.openUrl(bindingHost, url);
            mutableStateFlow.update(null, IdleState.INSTANCE);
        } catch (Exception e) {
            LogUtil.logException("Open URL failed: " + e.getMessage(), "CustomStrategy", null);
            String message = e.getMessage();
            mutableStateFlow.update(null, new ErrorResult(message == null ? "Unknown error" : message));
        }
    }

    public final void updateState(CacheState result) {
        // Null check: a null result throws before the loop.
        result.getClass();
        ObservableState mutableStateFlow;
        Object value;
        CacheState current;
        // Compare-and-set loop: it retries if the state changed since it was read. The result
        // replaces FailureState, UNINITIALIZED, or VersionedData with a lower version. An equal
        // version keeps the current value, as does a final state. IntValueHolder throws.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            current = (CacheState) value;
            if (!(current instanceof FailureState) && !ViewDragCallback.areEqual(current, StateSingletons.UNINITIALIZED)) {
                if (!(current instanceof VersionedData)) {
                    if (!(current instanceof FinalState)) {
                        if (current instanceof IntValueHolder) {
                            WindowHelper.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            return;
                        }
                        Unreachable.fail();
                        return;
                    }
                    // a final state keeps the current value
                    continue;
                }
                // only a newer version replaces the cached data
                if (result.version <= ((VersionedData) current).version) {
                    continue;
                }
            }
            current = result;
        } while (!mutableStateFlow.compareAndSet(value, current));
    }

    public final void setPromoCode(String str) {
        ObservableState mutableStateFlow = this.state;
        // Assumes the current state is a TransitionState; in any other state the cast throws
        // ClassCastException.
        mutableStateFlow.update(null, AnimationConfigs.copy((TransitionState) mutableStateFlow.getValue(), false, str, false, null, null, null, 0, false, 509));
    }
}
