package app.welrizo.v1.root;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import unnamed.ActivityHost;
import unnamed.CoroutineLauncher;
import unnamed.LoadStateCoroutine;
import unnamed.PrimitiveMapper;
import unnamed.RootActivationCoroutine;
import unnamed.RootActivationSupplier;
import unnamed.RootActivationViewModel;

/**
 * Entry point for root-managed setup commands, launched with the setup
 * protocol extra.
 */
public final class RootActivationActivity extends ActivityHost {

    public static final int zeroValue;

    private final ViewModelLazy viewModel;

    static {
        zeroValue = 0;
    }

    public RootActivationActivity() {
        RootActivationSupplier aSupplier = new RootActivationSupplier(this, (byte) 0);
        // The view model is resolved lazily, on the first getValue in onCreate.
        this.viewModel = new ViewModelLazy(
            PrimitiveMapper.toKClass(RootActivationViewModel.class),
            new RootActivationSupplier(this, (byte) 1),
            aSupplier,
            new RootActivationSupplier(this, (byte) 2)
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int protocolVersion;
        try {
            // A missing or unreadable extra falls back to protocol 0.
            protocolVersion = getIntent().getIntExtra("app.welrizo.v1.extra.ROOT_SETUP_PROTOCOL", 0);
        } catch (RuntimeException ignored) {
            protocolVersion = 0;
        }

        RootActivationViewModel vm = getViewModel();
        String action = getIntent().getAction();
        String callingPackage = getCallingPackage();

        // The attempted flag lives on the view model, so the load runs once per view model rather
        // than on every onCreate.
        if (!vm.attempted) {
            vm.attempted = true;
            // The attempt is stored before the coroutine launches, so it is recorded even if the
            // load later fails.
            vm.store.set("root_setup_attempted", Boolean.TRUE);
            CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(vm),
                null, null,
                new LoadStateCoroutine(vm, action, protocolVersion, callingPackage, null),
                3
            );
        }

        // This launch runs on every onCreate, unlike the one-shot load above.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RootActivationCoroutine(this, null, (byte) 1), 3);
    }

    public final RootActivationViewModel getViewModel() {
        return (RootActivationViewModel) viewModel.getValue();
    }
}
