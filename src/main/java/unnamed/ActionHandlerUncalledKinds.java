package unnamed;

/**
 * Kinds of ActionHandler that no code constructs, kept line for line from the first commit. Not
 * compiled (listed in build/excluded-sources.txt).
 */
final class ActionHandlerUncalledKinds {

    // Kind 3
    Object kind3(Object o, Object unit) {
        switch (3) {
            case 3: {
                ((ClipboardAttributionChecker) o).getClass();
                final ConfigSupplier configSupplier = new ConfigSupplier((byte) 11);
                Object classifyAttribution;
                try {
                    // Any Throwable from reading the config or from classifying becomes a Failure.
                    // The method then returns null instead of throwing.
                    classifyAttribution = ClipboardAttributionChecker.classifyAttribution((Collection) configSupplier.get());
                } catch (Throwable e) {
                    classifyAttribution = kotlin.ResultKt.createFailure(e);
                }
                return (ClipboardSource) (!(classifyAttribution instanceof kotlin.Result.Failure) ? classifyAttribution : null);
            }
        }
        return null;
    }

    // Kind 4
    Object kind4(Object o, Object unit) {
        switch (4) {
            case 4: {
                ((TokenGenerator) o).getClass();
                // 32 bytes from SecureRandom, joined with an empty separator. The text for each
                // byte comes from DispatchFunction.
                final byte[] array = new byte[32];
                new SecureRandom().nextBytes(array);
                return ArrayUtils.joinBytes(array, "", new DispatchFunction((byte) 12), 30);
            }
        }
        return null;
    }

    // Kind 5
    Object kind5(Object o, Object unit) {
        switch (5) {
            case 5: {
                ((ThreadHolder) o).getClass();
                final String name = Thread.currentThread().getName();
                // Throws NullPointerException if the thread name is null.
                name.getClass();
                // True only for threads whose name starts with this prefix, including the "#".
                // Kind 6 does the same with the blocking-thread prefix.
                return StringUtils2.matchesPrefix(name, "Firebase Background Thread #", false);
            }
        }
        return null;
    }

    // Kind 6
    Object kind6(Object o, Object unit) {
        switch (6) {
            case 6: {
                ((ThreadHolder) o).getClass();
                final String name2 = Thread.currentThread().getName();
                name2.getClass();
                return StringUtils2.matchesPrefix(name2, "Firebase Blocking Thread #", false);
            }
        }
        return null;
    }

    // Kind 10
    Object kind10(Object o, Object unit) {
        switch (10) {
            case 10: {
                final MonitoringSetupRouterActivity monitoringSetupRouterActivity = (MonitoringSetupRouterActivity) o;
                final MonitoringSetupRouterActivity.Companion companion = MonitoringSetupRouterActivity.Companion;
                monitoringSetupRouterActivity.getClass();
                UrlOpener.openUrl(monitoringSetupRouterActivity, SurfaceResults.urlFor(monitoringSetupRouterActivity, UrlKind.MethodComparison));
                return unit;
            }
        }
        return null;
    }

    // Kind 18
    Object kind18(Object o, Object unit) {
        switch (18) {
            case 18: {
                final PluginViewModel pluginViewModel3 = (PluginViewModel) o;
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = pluginViewModel3.uiState;
                final UninstallState uninstall = ((PluginDetailState) stateFlow3.getValue()).uninstall;
                if (uninstall != null) {
                    Object value3;
                    PluginDetailState pluginDetailState;
                    Object[] elements;
                    do {
                        value3 = stateFlow3.getValue();
                        pluginDetailState = (PluginDetailState) value3;
                        // The uninstalling label takes no format arguments, so an empty list is
                        // passed.
                        elements = new Object[0];
                    } while (!stateFlow3.compareAndSet(value3,
                            PluginDetailState.copy(pluginDetailState, false, null, null, null, new LabelItem(R.string.plugin_uninstalling, ArrayUtils.listOfValues(elements)), null,
                            null, null, null, 943)));
                    // The uninstall coroutine starts only after the label is in state.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginViewModel3), null, null, new MultiTaskContinuation(pluginViewModel3, uninstall, null, (byte) 1), 3);
                }
                return unit;
            }
        }
        return null;
    }

    // Kind 19
    Object kind19(Object o, Object unit) {
        switch (19) {
            case 19: {
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow4 = ((PluginViewModel) o).uiState;
                Object value4;
                while (!stateFlow4.compareAndSet(value4 = stateFlow4.getValue(),
                        PluginDetailState.copy((PluginDetailState) value4, false, null, null, null, null, null, null, null, null, 959))) {}
                return unit;
            }
        }
        return null;
    }

    // Kind 20
    Object kind20(Object o, Object unit) {
        switch (20) {
            case 20: {
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow5 = ((PluginViewModel) o).uiState;
                Object value5;
                while (!stateFlow5.compareAndSet(value5 = stateFlow5.getValue(),
                        PluginDetailState.copy((PluginDetailState) value5, false, null, null, null, null, null, null, null, null, 895))) {}
                return unit;
            }
        }
        return null;
    }

    // Kind 23
    Object kind23(Object o, Object unit) {
        switch (23) {
            case 23: {
                final PluginImporter pluginImporter3 = (PluginImporter) o;
                final ResultWrapper hostState = (ResultWrapper) pluginImporter3.pluginSource.host.stateFlow.getValue();
                final int pluginListRetryMs = TimeoutConstants.RETRY_COUNT;
                hostState.getClass();
                // While the host state is a DispatcherSource or a ResultFailure, this only logs
                // and changes no state. Otherwise it marks the list with SlowStartMarker and
                // starts the reload.
                if (!(hostState instanceof DispatcherSource) && !(hostState instanceof ResultFailure)) {
                    final kotlinx.coroutines.flow.MutableStateFlow stateFlow9 = pluginImporter3.getUiState();
                    Object value8;
                    while (!stateFlow9.compareAndSet(value8 = stateFlow9.getValue(),
                            PluginsUiState.copy$default((PluginsUiState) value8, SlowStartMarker.INSTANCE, false, null, null, null, null, null, null, null, 510))) {}
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginImporter3), null, null, new StartupSequence(pluginImporter3, null, (byte) 3), 3);
                } else {
                    LogUtil.logDebug("plugin list: try again while the host is starting; waiting for the start under way", "plugins");
                }
                return unit;
            }
        }
        return null;
    }

    // Kind 24 of invoke (built only by PluginDialogFactory's uninstall dialog, kind 0, which nothing
    // calls), its default body and kind 0 of emit, which no code constructs either.

    // Kind 24 of invoke
    Object kind24(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 24: {
                final PluginImporter pluginImporter4 = (PluginImporter) o;
                final kotlinx.coroutines.flow.MutableStateFlow stateFlow10 = pluginImporter4.getUiState();
                final UninstallState uninstall2 = ((PluginsUiState) stateFlow10.getValue()).uninstall;
                if (uninstall2 != null) {
                    final PluginRowUi row = uninstall2.row;
                    Object value9;
                    PluginsUiState pluginsUiState;
                    Object[] elements2;
                    do {
                        value9 = stateFlow10.getValue();
                        pluginsUiState = (PluginsUiState) value9;
                        elements2 = new Object[0];
                    } while (!stateFlow10.compareAndSet(value9,
                            PluginsUiState.copy$default(pluginsUiState, null, false, null, null, new LabelItem(R.string.plugin_uninstalling, ArrayUtils.listOfValues(elements2)),
                            null, null, null, null, 367)));
                    // Uses the row held by the uninstall state read before the loop, not a row
                    // from the updated state.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginImporter4), null, null, new ImporterCoroutine(pluginImporter4, row, uninstall2, null, (byte) 16), 3);
                }
                return unit;
            }
        }
    }

    // The default body of invoke (no constructed kind reaches it)
    Object invokeDefault(Object o) {
        switch (this.kind) {
            default:
                // Describes the floating window. Any kind without its own branch ends here.
                return ((FloatingWindowHandle) o).describe();
        }
    }

    // Kind 0 of emit (built only by the (payload, kind) constructor, whose one caller passes 1)
    public final Object emitKind0(Object state, Continuation continuation) {
        switch (this.kind) {
            case 0:
                var ob = (Feature) state;
                var holder = (ConnectionHolder) this.payload;
                synchronized (holder.lock) {
                    if (ob instanceof CameraStateOpen) {
                        var deviceHandle = ((CameraStateOpen) ob).cameraDevice;
                        holder.session = new ConnectionSession((DeviceHandle) deviceHandle);
                        holder.emit(new CameraStateOpen(holder.session));
                    } else {
                        holder.emit(ob);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
