package unnamed;

/**
 * Kinds of ActionClickListener that no code constructs, kept line for line from the first commit.
 * Not compiled (listed in build/excluded-sources.txt).
 */
final class ActionClickListenerUncalledKinds {

    // Kind 3
    void kind3(View view) {
        switch (3) {
            case 3:
                ItemHolder holder = (ItemHolder) this.target;
                ItemListAdapter delegatingAdapter = (ItemListAdapter) this.payload;
                int itemIdFromAdapter = holder.getBindingAdapterPosition();
                if (itemIdFromAdapter != -1) {
                    OnViewActionListener onViewActionListener = delegatingAdapter.getOnItemClick();
                    if (onViewActionListener != null) {
                        onViewActionListener.onAction(delegatingAdapter, view, itemIdFromAdapter);
                        break;
                    }
                }
                break;
        }
    }

    // Kind 21
    void kind21(View view) {
        switch (21) {
            case 21:
                ShareTargetAdapter menuAdapter = (ShareTargetAdapter) this.target;
                PopupMenuItem menuItem = (PopupMenuItem) this.payload;
                ((DelegateFunction) menuAdapter.onItemClick).invoke(menuItem);
                break;
        }
    }

    // Kind 22
    void kind22(View view) {
        switch (22) {
            case 22:
                PluginDataActivity dataActivity = (PluginDataActivity) this.target;
                PluginDataRow dataRow = (PluginDataRow) this.payload;
                ProgramDetailViewModel programDetailViewModel = (ProgramDetailViewModel) dataActivity.getViewModel();
                String key2 = dataRow.key;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(programDetailViewModel), null, null, new PluginDataClearCoroutine(programDetailViewModel, key2, null, (byte) 1), 3);
                break;
        }
    }

    // Kind 24
    void kind24(View view) {
        switch (24) {
            case 24:
                PluginDetailActivity detailActivity = (PluginDetailActivity) this.target;
                IssueCard card = (IssueCard) this.payload;
                PluginEffect detail = card.detail;
                if (detail != null) {
                    detailActivity.handleEffect(detail);
                    break;
                } else {
                    WindowHelper.throwIllegalState("Required value was null.");
                    break;
                }
        }
    }

    // Kind 27
    void kind27(View view) {
        switch (27) {
            case 27:
                PluginReportActivity reportActivity = (PluginReportActivity) this.target;
                ReportReason reason = (ReportReason) this.payload;
                ReportView reportView = (ReportView) reportActivity.getViewModel();
                UiStateFlow stateFlow = reportView.uiState;
                Object current;
                ReportUiState state;
                do {
                    current = stateFlow.getValue();
                    state = (ReportUiState) current;
                } while (!stateFlow.compareAndSet(current, ReportUiState.copy(state, state.draft.copy(state.draft.key, state.draft.reasons, reason, state.draft.text, state.draft.includeResult, state.draft.attempt), false, null, null, false, 30)));
                break;
        }
    }

    // The default branch of onClick (kind 27, built only in DispatchingFunctionUncalledKinds)
    public final void onClickDefault(View view) {
        switch (kind) {
            default:
                CardView noteCard = (CardView) this.target;
                QuickInputContentManager inputManager = (QuickInputContentManager) this.payload;
                if (noteCard.getVisibility() == 0) {
                    inputManager.hideTransientViews();
                    break;
                } else {
                    inputManager.updateFilterUi();
                    View cardFrame = inputManager.views.cardFrame;
                    if (cardFrame != null) {
                        cardFrame.setVisibility(0);
                    }
                    View sideCard = inputManager.views.sideCard;
                    if (sideCard != null) {
                        sideCard.setVisibility(0);
                    }
                    break;
                }
        }
    }

    // Kinds 18, 19 (only from MonitoringMethodAdapter, a helper nothing builds)
    void kind18and19(View view) {
        switch (kind) {
            case 18:
                MonitoringMethodAdapter planAdapter = (MonitoringMethodAdapter) this.target;
                String methodId = (String) this.payload;
                ViewUtils.runWhenLaidOut(view);
                planAdapter.detailHandler.invoke(methodId);
                break;
            case 19:
                MonitoringMethodOption planItem = (MonitoringMethodOption) this.target;
                MonitoringMethodAdapter planAdapter2 = (MonitoringMethodAdapter) this.payload;
                if (planItem.enabled) {
                    ViewUtils.runWhenLaidOut(view);
                    planAdapter2.familyHandler.invoke(planItem.plan);
                    break;
                }
                break;
        }
    }
}
