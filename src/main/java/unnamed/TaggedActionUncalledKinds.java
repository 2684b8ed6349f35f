package unnamed;

/**
 * Kinds of TaggedAction that no code constructs, kept line for line from the first commit. Not
 * compiled (listed in build/excluded-sources.txt).
 */
final class TaggedActionUncalledKinds {

    // Kind 2
    Object kind2(byte t, Object payload, Object arg) {
        if (t == 2) {
            PluginDetailState state = (PluginDetailState) payload;
            PluginDetailActivity a2 = (PluginDetailActivity) arg;
            Object dialog = null;
            UninstallState uninstall = state.uninstall;
            if (uninstall != null) {
                PluginRowUi row2 = uninstall.row;
                UninstallPrompt prompt2 = uninstall.summary;
                dialog = PluginFormViews.createUninstallDialog(a2, row2, prompt2, uninstall.purgeUsage,
                    new ActionDispatcher(1, a2.getViewModel(), PluginViewModel.class, "setPurgeUsage", "setPurgeUsage(Z)V", 0, (byte) 13),
                    new ActionHandler(0, a2.getViewModel(), PluginViewModel.class, "uninstall", "uninstall()V", 0, (byte) 18),
                    new ActionHandler(0, a2.getViewModel(), PluginViewModel.class, "dismissUninstall", "dismissUninstall()V", 0, (byte) 19));
            } else {
                WindowHelper.throwIllegalState("Required value was null.");
            }
            return dialog;
        }
        return null;
    }

    // Kind 5
    Object kind5(byte t, Object payload, Object arg) {
        if (t == 5) {
            PluginRunPanel self3 = (PluginRunPanel) payload;
            ClipAction cs = (ClipAction) arg;
            Clip c_kept = null;
            ClipState2 ds = self3.clipState;
            c_kept = ds instanceof ClipSucceeded ? ((ClipSucceeded) ds).clip : null;
            self3.runAction(cs, c_kept);
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 6
    Object kind6(byte t, Object payload, Object arg) {
        if (t == 6) {
            AnimationController a3 = (AnimationController) payload;
            PluginSettingsActivity self4 = (PluginSettingsActivity) arg;
            if (a3.needsConnect) {
                Intent i = new Intent(self4, AiServiceActivity.class).putExtra("connect", true);
                TransitionAnimations.startActivityWithTransition(self4, i);
            } else {
                boolean customModel = a3.customModel;
                ListItem[] items = new ListItem[2];
                List followArgs = ArrayUtils.listOfValues(new Object[0]);
                LabelItem followLabel = new LabelItem(R.string.plugin_ai_follow_option, followArgs);
                String followNote = self4.getString(R.string.plugin_ai_follow_note);
                items[0] = new ListItem("follow", followLabel, followNote, null, 24);
                List customArgs = ArrayUtils.listOfValues(new Object[0]);
                LabelItem customLabel = new LabelItem(R.string.plugin_ai_custom_option, customArgs);
                String customNote = self4.getString(R.string.plugin_ai_custom_note);
                items[1] = new ListItem("custom", customLabel, customNote, null, 24);
                List options = ListUtils.ofArray(items);
                String title = self4.getString(R.string.plugin_settings_ai_model);
                List selected = ListUtils.ofOne(customModel ? "custom" : "follow");
                AiChoiceSet spec = new AiChoiceSet(options, selected, false, null);
                DelegateFunction callback = new DelegateFunction(self4, (byte) 26);
                BottomSheetFactory.createBottomSheet(self4, title, spec, new MultiServiceHolder(callback, null, 6), "ai-mode", false);
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 8
    Object kind8(byte t, Object payload, Object arg) {
        if (t == 8) {
            return DataStoreFiles.resolveFile((Context) payload, ((DataStoreSpec) arg).name.concat(".preferences_pb"));
        }
        return null;
    }

    // Kind 9
    Object kind9(byte t, Object payload, Object arg) {
        if (t == 9) {
            QuickInputController controller = (QuickInputController) payload;
            View view = (View) arg;
            if (controller.anchorState.anchorView == view && controller.windowState.isShowing() && !controller.anchorHandled) {
                controller.anchorHandled = true;
                controller.relayout();
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 13
    Object kind13(byte t, Object payload, Object arg) {
        if (t == 13) {
            OnceFlag flag = (OnceFlag) payload;
            SimpleCallback callback = (SimpleCallback) arg;
            if (!flag.fired) {
                flag.fired = true;
                callback.invoke();
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 14
    Object kind14(byte t, Object payload, Object arg) {
        if (t == 14) {
            HistoryPanel panel = (HistoryPanel) payload;
            ObjectHolder holder = (ObjectHolder) arg;
            MenuHandle open = panel.openMenu;
            Object menu = holder.value;
            if (menu == null) {
                Checks.throwUninitialized("menu");
                throw null;
            }
            if (open == (MenuHandle) menu) {
                panel.openMenu = null;
            }
            panel.setMenuVisible(false);
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 15
    Object kind15(byte t, Object payload, Object arg) {
        if (t == 15) {
            ServiceBinding binding = (ServiceBinding) payload;
            DeliveryItem item = (DeliveryItem) arg;
            ((ReceiverSink) binding.target).deliver(item);
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 16
    Object kind16(byte t, Object payload, Object arg) {
        if (t == 16) {
            CompiledRegex regex = (CompiledRegex) payload;
            String input = (String) arg;
            Matcher matcher = regex.pattern.matcher(input);
            return matcher.find(0) ? new RegexMatch(matcher, input) : null;
        }
        return null;
    }

    // Kind 17
    Object kind17(byte t, Object payload, Object arg) {
        if (t == 17) {
            ((ArgCallback) payload).invoke(((EditText) arg).getText().toString());
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 18
    Object kind18(byte t, Object payload, Object arg) {
        if (t == 18) {
            PasteInputView view = (PasteInputView) payload;
            EditText text = (EditText) arg;
            Object systemService = view.getContext().getSystemService("clipboard");
            ClipboardManager manager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            if (manager != null) {
                ClipData primaryClip = manager.getPrimaryClip();
                if (primaryClip != null) {
                    String pasted = null;
                    if (primaryClip.getItemCount() > 0) {
                        ClipData.Item item = primaryClip.getItemAt(0);
                        if (item != null) {
                            CharSequence sequence = item.coerceToText(view.getContext());
                            if (sequence != null) {
                                pasted = kotlin.text.StringsKt.trim((CharSequence) sequence.toString()).toString();
                            }
                        }
                    }
                    if (pasted == null) {
                        pasted = "";
                    }
                    if (pasted.length() != 0) {
                        text.setText(pasted);
                        text.setSelection(text.getText().length());
                    }
                }
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 22
    Object kind22(byte t, Object payload, Object arg) {
        if (t == 22) {
            ConstraintListener listener = (ConstraintListener) payload;
            ConnectivityManager manager = (ConnectivityManager) arg;
            synchronized (SharedNetworkCallbackState.LOCK) {
                Map listeners = SharedNetworkCallbackState.listeners;
                listeners.remove(listener);
                // The shared callback goes away with its last listener
                if (listeners.isEmpty()) {
                    WorkLogger.getInstance().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                    manager.unregisterNetworkCallback(SharedNetworkCallbackState.CALLBACK);
                    SharedNetworkCallbackState.pendingState = null;
                    SharedNetworkCallbackState.pendingNetwork = null;
                    SharedNetworkCallbackState.initialized = false;
                }
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 25
    Object kind25(byte t, Object payload, Object arg) {
        if (t == 25) {
            OptionRow row = (OptionRow) payload;
            OptionValue value = (OptionValue) arg;
            ((ActionDispatcher) row.handler).invoke(value.value);
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 26
    Object kind26(byte t, Object payload, Object arg) {
        if (t == 26) {
            StreamUseCaseChecker checker = (StreamUseCaseChecker) payload;
            List outputs = (List) arg;
            CharacteristicsSource source = checker.characteristics;
            if (Build.VERSION.SDK_INT >= 33) {
                CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                long[] useCases = (long[]) ((CachedCharacteristics) source).get(key);
                if (useCases != null && useCases.length != 0) {
                    HashSet set = new HashSet<>();
                    for (long useCase : useCases) {
                        set.add(useCase);
                    }
                    // Every requested output must use a supported stream use case
                    Iterator iterator = outputs.iterator();
                    while (iterator.hasNext()) {
                        if (!set.contains(((OutputSpec) iterator.next()).streamUseCase.value)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return null;
    }

    // Kind 27
    Object kind27(byte t, Object payload, Object arg) {
        if (t == 27) {
            CameraConfigHolder holder = (CameraConfigHolder) payload;
            CleanupRegistry registry = (CleanupRegistry) arg;
            Executor executor = ((ExecutorConfig) holder.config).executor;
            if (executor == null) {
                NamedThreadSpec spec = ThreadNaming.withSuffix(ThreadNaming.DEFAULT, "");
                executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, spec));
                registry.register(CleanupKind.THREAD, new TaggedShutdown(executor, (byte) 0));
            }
            return executor;
        }
        return null;
    }

    // Kind 1 (built only from ActionClickListener kind 23, which nothing constructs)
    Object kind1(byte t, Object payload, Object arg) {
        if (t == 1) {
            PluginDataActivity self = (PluginDataActivity) payload;
            UsageRowUi row = (UsageRowUi) arg;
            PluginDataViewModel vm = (PluginDataViewModel) self.getViewModel();
            String service = row.service;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new PluginDataClearCoroutine(vm, service, null, (byte) 0), 3);
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 7 (constructor lines 48-50; nothing calls this constructor)
    public TaggedAction(SettingsLinkHolder h, PluginSettingsState state, PluginSettingsActivity a) {
        tag = 7; payload = h; arg = a;
    }
    Object kind7(byte t, Object payload, Object arg) {
        if (t == 7) {
            SettingsLinkHolder holder = (SettingsLinkHolder) payload;
            Context ctx = (PluginSettingsActivity) arg;
            SettingsLink link = (SettingsLink) holder.link;
            if (link != null) {
                try {
                    ctx.startActivity(IntentFactory.forLink(ctx, link));
                } catch (Throwable ignored) {}
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 20
    Object kind20(byte t, Object payload, Object arg) {
        if (t == 20) {
            ShareMenuDialog dialog = (ShareMenuDialog) payload;
            ShareTarget target = (ShareTarget) arg;
            LogUtil.info("User selected share target: " + target.getLabel(), "ShareMenuDialog");
            CoroutineLauncher.launch(dialog.scope, BackgroundDispatcher.INSTANCE, null, new ShareCoroutine(dialog, target, null, (byte) 8), 2);
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 21
    Object kind21(byte t, Object payload, Object arg) {
        if (t == 21) {
            ShareMenuDialog dialog = (ShareMenuDialog) payload;
            PasteTarget target = (PasteTarget) arg;
            LogUtil.info("User selected direct paste target: " + target.label, "ShareMenuDialog");
            CoroutineLauncher.launch(dialog.scope, kotlinx.coroutines.Dispatchers.getMain(), null, new PairedCoroutine(target, dialog, null, (byte) 26), 2);
            return Unit.INSTANCE;
        }
        return null;
    }

    // Kind 10 (built only from QuickInputFloatAction kind 7, which nothing outside QuickInputFloatAction builds)
    Object kind10(byte t, Object payload, Object arg) {
        if (t == 10) {
            QuickInputController controller = (QuickInputController) payload;
            Bounds bounds = QuickInputController.rootBounds((QuickInputWindowRootLayout) arg);
            Object offset = null;
            if (bounds != null) {
                int start = bounds.start;
                int size = bounds.size;
                AnchorInfo anchor = controller.anchor;
                float position;
                // The anchor is only followed while the window is expanded
                if (anchor != null && controller.windowState.expanded) {
                    Bounds anchorBounds = anchor.bounds;
                    float halfWidth = anchor.width;
                    float available = size >= 0 ? size : 0;
                    float half = halfWidth / 2.0F;
                    float max = available - half;
                    if (anchorBounds != null && !(half > max)) {
                        float anchorStart = anchorBounds.start;
                        position = MathUtils.clamp(anchorBounds.size / 2.0F + anchorStart - start, half, max);
                    } else {
                        position = available / 2.0F;
                    }
                } else {
                    Context context = controller.context;
                    Bounds screen = ScreenInfo.currentBounds();
                    float width = Dimens.panelWidth(context);
                    float available = size >= 0 ? size : 0;
                    float half = width / 2.0F;
                    float max = available - half;
                    if (screen != null && !(half > max)) {
                        float screenStart = screen.start;
                        position = MathUtils.clamp(screen.size / 2.0F + screenStart - start, half, max);
                    } else {
                        position = available / 2.0F;
                    }
                }
                offset = position;
            }
            return offset;
        }
        return null;
    }
}
