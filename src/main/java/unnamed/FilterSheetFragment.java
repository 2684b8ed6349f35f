/*
 * A dialog fragment that lists the clips view model's filter options in a two-column grid, with
 * reset and done actions and a sort toggle shown only when the shows_time_sort argument is true.
 * onCreateView inflates the layout and binds the required views. onViewCreated then wires the
 * list, buttons and sort state onto that binding and starts a coroutine tied to the view's
 * lifecycle. onDestroyView drops the binding, so view work must happen between those two calls.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FilterSheetFragment extends SettingsDialogFragment {
    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    public BannerLayoutItem binding;
    /**
     * Recreated on every onViewCreated, so it always belongs to the current view.
     */
    public SearchFilterChipAdapter adapter;
    /**
     * The suppliers fill ViewModelLazy's store, factory and extras slots in that order. The
     * ClipsViewModel is only resolved on the first getViewModel call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            PrimitiveMapper.toKClass(ClipsViewModel.class),
            new SessionSupplier(this, (byte) 0),
            new SessionSupplier(this, (byte) 2),
            new SessionSupplier(this, (byte) 1)
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holds the id currently being looked up, so the failure message can name the first view
        // that is missing.
        int i;
        View root = inflater.inflate(R.layout.sheet_content_type_filter, container, false);
        i = R.id.button_latest_first;
        MaterialButton latestBtn = (MaterialButton) ViewFinder.findChildViewById(root, R.id.button_latest_first);
        if (latestBtn != null) {
            i = R.id.button_oldest_first;
            MaterialButton oldestBtn = (MaterialButton) ViewFinder.findChildViewById(root, R.id.button_oldest_first);
            if (oldestBtn != null) {
                i = R.id.divider;
                View div = ViewFinder.findChildViewById(root, R.id.divider);
                if (div != null) {
                    i = R.id.rv_filter_options;
                    RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rv_filter_options);
                    if (rv != null) {
                        i = R.id.sort_section;
                        LinearLayout sort = (LinearLayout) ViewFinder.findChildViewById(root, R.id.sort_section);
                        if (sort != null) {
                            i = R.id.sort_toggle;
                            MaterialButtonToggleGroup toggle = (MaterialButtonToggleGroup) ViewFinder.findChildViewById(root, R.id.sort_toggle);
                            if (toggle != null) {
                                i = R.id.tv_clear;
                                TextView clearBtn = (TextView) ViewFinder.findChildViewById(root, R.id.tv_clear);
                                if (clearBtn != null) {
                                    i = R.id.tv_sort;
                                    TextView sortLabel = (TextView) ViewFinder.findChildViewById(root, R.id.tv_sort);
                                    if (sortLabel != null) {
                                        i = R.id.tv_title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(root, R.id.tv_title);
                                        if (title != null) {
                                            // The binding is built only after every lookup has
                                            // succeeded. The two sort buttons and the sort label
                                            // are checked for presence but not stored in it.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                            binding = new BannerLayoutItem(constraintLayout, div, rv, sort, toggle, clearBtn, title, (byte) 4);
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without tv_clear reports
        // that id's resource name.
        ErrorUtils.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy. Any later use of binding
        // before the next onCreateView would hit null.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // If there are no arguments, or the key is absent, the value is false and the sort section
        // stays hidden.
        final boolean showSort = args != null && args.getBoolean("shows_time_sort");

        final MultiLambda filterCallback = new MultiLambda(this, (byte) 25);
        adapter = new SearchFilterChipAdapter(filterCallback, false);
        // This local copy shadows the field and is read throughout the method. It is safe because
        // onCreateView has just set it.
        BannerLayoutItem binding = this.binding;

        // ---- Filter list ----
        RecyclerView optionsList = (RecyclerView) binding.optionsList;
        // Two equal columns of filter chips.
        optionsList.setLayoutManager(new GridLayoutManager(optionsList.getContext(), 2));
        optionsList.setAdapter(adapter);
        // With clipping off, items scroll into the padded area instead of being cut at the inner
        // edge.
        optionsList.setClipToPadding(false);
        optionsList.setPadding(
                DensityUtil.dpToPx(16),
                DensityUtil.dpToPx(8),
                DensityUtil.dpToPx(16),
                DensityUtil.dpToPx(12)
        );
        // Adds 8dp of spacing between the grid cells, on top of the list padding set above.
        optionsList.addItemDecoration(new GridSpacingItemDecoration(
                DensityUtil.dpToPx(8),
                (byte) 1
        ));

        ((ConstraintLayout) binding.root).setBackgroundColor(requireContext().getColor(R.color.popup_background));
        // The divider is hidden in every case, whether or not sorting is shown.
        binding.divider.setVisibility(View.GONE);

        binding.resetButton.setText(R.string.reset);
        binding.resetButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        binding.resetButton.setTextColor(requireContext().getColor(R.color.secondary_text));
        binding.resetButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        binding.resetButton.setMinHeight(DensityUtil.dpToPx(48));
        // The listener receives showSort, so resetting can take the sort section into account.
        binding.resetButton.setOnClickListener(new ResetClickListener(showSort, this, (byte) 0));

        binding.doneButton.setText(R.string.done);
        binding.doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        binding.doneButton.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        binding.doneButton.setMinHeight(DensityUtil.dpToPx(48));
        binding.doneButton.setEnabled(true);
        binding.doneButton.setAlpha(1.0f);
        // The done button is enabled and made fully opaque here, whatever state the layout gave
        // it.
        binding.doneButton.setOnClickListener(new FragmentClickListener(this, (byte) 5));

        ((LinearLayout) binding.sortSection).setVisibility(showSort ? View.VISIBLE : View.GONE);
        if (showSort) {
            HomeViewOptions options = getViewModel().getFilterState().getValue();
            // An ascending filter state checks oldest-first. A null state, or one that is not
            // ascending, checks latest-first.
            int checkId = (options != null && options.ascending) ? R.id.button_oldest_first : R.id.button_latest_first;
            ((MaterialButtonToggleGroup) binding.sortToggle).check(checkId);

            ((MaterialButtonToggleGroup) binding.sortToggle).addOnButtonCheckedListener(new ToggleListener(this, (byte) 0));
        }

        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed and does not outlive the binding.
        CoroutineLauncher.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                null,
                null,
                (scope, continuation) -> new SettingsSyncCoroutine((byte) 0, this, showSort).perform((kotlin.coroutines.Continuation) continuation),
                3
        );
    }

    /**
     * The first call creates or fetches the ClipsViewModel, and later calls return the same
     * instance.
     */
    public final ClipsViewModel getViewModel() {
        return (ClipsViewModel) viewModel.getValue();
    }
}
