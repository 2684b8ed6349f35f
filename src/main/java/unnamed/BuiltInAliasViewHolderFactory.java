/*
 * Builds and fills list rows for built-in alias clips. createViewHolder inflates the row through
 * the adapter, checks that every required child view exists, and wraps them in a
 * ClipBuiltInAliasBinding inside a BuiltInAliasViewHolder. bind first lets the adapter fill the
 * shared row parts. It then sets the alias-specific title, description and prefixed alias list, or
 * hides the alias section when the clip has no built-in alias.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.QuickInputPrefix;
import app.welrizo.sdk.QuickInputPrefixConfig;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;

public final class BuiltInAliasViewHolderFactory implements ViewHolderFactory {
    
    public BuiltInAliasViewHolderFactory(ClipHistoryAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        // The adapter picks one of the two layout ids. Both layouts must contain the children
        // looked up below.
        View view = adapter.inflateItemView(parent, R.layout.item_clips_buildin_alias, R.layout.item_quick_input_clips_buildin_alias);
        // tracks the id of the child currently looked up, for the error message
        int missingId = R.id.ivLockIcon;
        ImageView lockIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.ivLockIcon);
        if (lockIcon != null) {
            missingId = R.id.layout_footer;
            View footer = ViewFinder.findChildViewById(view, R.id.layout_footer);
            if (footer != null) {
                FooterBinding.bind(footer);
                missingId = R.id.layout_header;
                View header = ViewFinder.findChildViewById(view, R.id.layout_header);
                if (header != null) {
                    HeaderBinding.bind(header);
                    missingId = R.id.tvContent;
                    TextView content = (TextView) ViewFinder.findChildViewById(view, R.id.tvContent);
                    if (content != null) {
                        missingId = R.id.vLockMask;
                        View lockMask = ViewFinder.findChildViewById(view, R.id.vLockMask);
                        if (lockMask != null) {
                            ClipBuiltInAliasBinding binding = new ClipBuiltInAliasBinding((ConstraintLayout) view, lockIcon, content, lockMask, (byte) 0);
                            return new BuiltInAliasViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId is set before each lookup, so the
        // message names the first child that was absent, not the last one checked.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final void bind(BaseViewHolder baseViewHolder, FlaggedValue flaggedValue) {
        BuiltInAliasViewHolder holder = (BuiltInAliasViewHolder) baseViewHolder;
        AliasItemViews itemViews = holder.itemViews;
        adapter.bindViewHolder(itemViews, flaggedValue);
        // The alias section stays visible only for clips that carry a built-in alias.
        View maskView = itemViews.aliasSection;
        BuiltInAlias alias = ((ClipPreviewContainer) flaggedValue.value).getBuiltInAlias();
        if (alias != null) {
            itemViews.titleText.setText(AliasMappings.getLabelRes(alias.getType()));
            holder.binding.tvContent.setText(AliasMappings.getDescriptionRes(alias.getType()));
            maskView.setVisibility(View.VISIBLE);
            // A stored built-in prefix wins. When none has been loaded, the default prefix config
            // supplies the built-in prefix.
            QuickInputPrefix storedPrefix = PrefixLoader.builtInPrefix;
            String prefixStr = AliasMappings.prefixToString(storedPrefix == null
                    ? ClipUtilsKt.defaultPrefixConfig(QuickInputPrefixConfig.Companion).getBuildIn()
                    : storedPrefix);
            // The aliases are joined with an empty separator, and each alias is first mapped by
            // WorkSpecQueryFunction with the prefix string.
            String joined = CollectionUtils.joinToString(alias.getAliases(), "", null, null, new WorkSpecQueryFunction(prefixStr, (byte) 2), 30);
            itemViews.aliasesText.setText(joined);
        } else {
            // INVISIBLE rather than GONE, so the row keeps the section's space and its layout does
            // not shift between alias and non-alias clips.
            maskView.setVisibility(View.INVISIBLE);
        }
    }
    
    public final ClipHistoryAdapter adapter;
}
