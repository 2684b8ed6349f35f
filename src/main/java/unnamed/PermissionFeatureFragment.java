/*
 * Fragment that lists the permissions in a PermissionsModel as cards, with a confirm button
 * enabled only when every listed permission is granted. onViewCreated inflates one card per item
 * into the container and stores each item with its card binding in cardViews.
 * refreshPermissionStates walks those pairs, calls each item's isGranted with the current context,
 * and swaps each card's grant button for its granted icon. The refresh runs after building and
 * again in onResume, so changes made while paused appear. permissionsModel must be set before the
 * view is created; if it is null, the header and cards are left as inflated.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionFeatureFragment extends ArgsProvider {
    /**
     * Property references for the delegated binding; getBinding reads index 0.
     */
    public static final SeekableDataInput[] delegatedProperties;
    public PermissionsModel permissionsModel;
    public TaskDispatcher viewHolder;
    /**
     * With kind 2, ViewResolver ties the binding to the fragment's view lifecycle owner.
     */
    public final ViewResolver bindingDelegate = new ViewResolver(new BindingFactory((byte) 29), (byte) 2);
    /**
     * Pairs of (PermissionItem, PermissionCardBinding), rebuilt each time the view is created.
     */
    public final ArrayList cardViews = new ArrayList();

    static {
        SyntheticJavaPropertyReference reference = new SyntheticJavaPropertyReference(PermissionFeatureFragment.class, "binding", "getBinding()Lapp/welrizo/v1/databinding/FragmentFeaturePermissionBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();
        delegatedProperties = new SeekableDataInput[]{reference};
    }

    public PermissionFeatureFragment() {
        super(R.layout.fragment_feature_permission);
    }

    @Override // unnamed.ArgsProvider
    public final void onResume() {
        super.onResume();
        refreshPermissionStates();
    }

    @Override // unnamed.ArgsProvider
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws NullPointerException for a null view before any work starts.
        view.getClass();
        if (this.permissionsModel != null) {
            getBinding().ivIcon.setImageResource(R.drawable.icon_feature_quic_input_window);
            getBinding().tvTitle.setText(R.string.permissions_needed);
            getBinding().tvDescription.setText(R.string.quick_input_permission_description);
        }
        PermissionsModel permissionsModel = this.permissionsModel;
        if (permissionsModel != null) {
            ViewGroup viewGroup = getBinding().permissionContainer;
            // The container and the pair list are cleared together, so a recreated view gets no
            // duplicate cards and no stale bindings are refreshed.
            viewGroup.removeAllViews();
            ArrayList arrayList = this.cardViews;
            arrayList.clear();
            LayoutInflater from = LayoutInflater.from(requireContext());
            for (PermissionItem next : (List<PermissionItem>) permissionsModel.items) {
                // Inflated without attaching, because the card is added to the container only
                // after all its child views are found and filled.
                View inflate = from.inflate(R.layout.item_feature_permission_card, viewGroup, false);
                // i tracks the id currently being looked up, so a failure message names the first
                // child view that was missing.
                int i = R.id.btnGrant;
                TextView textView = (TextView) ViewFinder.findChild(inflate, R.id.btnGrant);
                if (textView != null) {
                    i = R.id.ivGranted;
                    ImageView imageView = (ImageView) ViewFinder.findChild(inflate, R.id.ivGranted);
                    if (imageView != null) {
                        i = R.id.ivPermissionIcon;
                        ImageView imageView2 = (ImageView) ViewFinder.findChild(inflate, R.id.ivPermissionIcon);
                        if (imageView2 != null) {
                            i = R.id.tvPermissionDesc;
                            TextView textView2 = (TextView) ViewFinder.findChild(inflate, R.id.tvPermissionDesc);
                            if (textView2 != null) {
                                i = R.id.tvPermissionTitle;
                                TextView textView3 = (TextView) ViewFinder.findChild(inflate, R.id.tvPermissionTitle);
                                if (textView3 != null) {
                                    // The card layout's root view is cast to CardView.
                                    CardView cardView = (CardView) inflate;
                                    PermissionCardBinding permissionCardBinding = new PermissionCardBinding(cardView, textView, imageView, imageView2, textView2, textView3);
                                    imageView2.setImageResource(next.icon);
                                    textView3.setText(next.titleRes);
                                    textView2.setText(next.descriptionRes);
                                    // Grant button clicks are throttled to 500 ms. The callback
                                    // receives this item and this fragment.
                                    ViewUtils.setThrottledClickListener(textView, 500L, new ViewActionCallback(next, this, (byte) 18));
                                    viewGroup.addView(cardView);
                                    // Kept so refreshPermissionStates can reach this card's views
                                    // later.
                                    arrayList.add(new Pair2(next, permissionCardBinding));
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child view is missing. The return stops building
                // the remaining cards and skips the confirm listener and refresh below.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return;
            }
        }
        // Confirm clicks are throttled to 500 ms, and the callback receives this fragment.
        ViewUtils.setThrottledClickListener(getBinding().btnConfirm, 500L, new DelegateFunction(this, (byte) 2));
        refreshPermissionStates();
    }

    public final FragmentFeaturePermissionBinding getBinding() {
        SeekableDataInput property = delegatedProperties[0];
        return (FragmentFeaturePermissionBinding) bindingDelegate.getValue(this, property);
    }

    public final void refreshPermissionStates() {
        Context context = getContext();
        // A fragment with no context, such as a detached one, skips the refresh.
        if (context == null) {
            return;
        }
        ArrayList cardViews = this.cardViews;
        int size = cardViews.size();
        // With no cards the loop never runs, so allGranted stays true and confirm is enabled.
        boolean allGranted = true;
        int i = 0;
        while (i < size) {
            Pair2 entry = (Pair2) cardViews.get(i);
            i++;
            PermissionItem permissionItem = (PermissionItem) entry.first;
            PermissionCardBinding permissionCardBinding = (PermissionCardBinding) entry.second;
            // isGranted is called with the context, and its result is unboxed from Boolean.
            boolean booleanValue = (Boolean) permissionItem.isGranted.invoke(context);
            // Exactly one of the grant button and the granted icon is visible for each card.
            permissionCardBinding.btnGrant.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
            permissionCardBinding.ivGranted.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
            if (!booleanValue) {
                allGranted = false;
            }
        }
        getBinding().btnConfirm.setEnabled(allGranted);
        // The disabled confirm button is dimmed to 40% alpha.
        getBinding().btnConfirm.setAlpha(allGranted ? 1.0f : 0.4f);
    }
}
