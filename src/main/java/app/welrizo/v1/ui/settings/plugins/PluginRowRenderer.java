/*
 * Renders one plugin's details into a LinearLayout that it is handed, together with a Context, and
 * returns Unit. It first appends a header row: a 48dp logo drawn from the plugin's info and name,
 * next to a column with the name as a title and the description in the secondary text colour.
 * Below that come the signer label, a note when the signer is unreviewed, the signer key when one
 * is present, and the age rating when one is present. Each child goes in through
 * PluginFormViews.addViewWithTopMargin with its own top margin.
 */
package app.welrizo.v1.ui.settings.plugins;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;

import unnamed.BinaryFunction;
import unnamed.DensityUtil;
import unnamed.LogoDrawable;
import unnamed.PluginDetails;
import unnamed.SignerUi;
import unnamed.TextStyle;
import unnamed.ToneStyles;
import kotlin.Unit;

public final class PluginRowRenderer implements BinaryFunction {
    /**
     * The same details are rendered on every call. Each call appends new views, so invoking twice
     * on one layout shows the plugin twice.
     */
    public final PluginDetails details;

    public /* synthetic */ PluginRowRenderer(PluginDetails pluginDetails) {
        this.details = pluginDetails;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        LinearLayout linearLayout = (LinearLayout) obj;
        Context context = (Context) obj2;
        PluginDetails pluginDetails = this.details;
        // These getClass calls act as null checks and throw NullPointerException if either
        // argument is null.
        linearLayout.getClass();
        context.getClass();
        LinearLayout linearLayout2 = new LinearLayout(context);
        // The logo and the text column line up on their centres.
        linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(new LogoDrawable(pluginDetails.info, pluginDetails.name));
        // The logo is skipped because the plugin name is read
        // from the text next to it.
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        linearLayout2.addView(imageView, new LinearLayout.LayoutParams(DensityUtil.dp(48), DensityUtil.dp(48)));
        LinearLayout linearLayout3 = new LinearLayout(context);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        // The title goes in with top margin 0 and the description below it with margin 2, so the
        // two read as one block.
        PluginFormViews.addViewWithTopMargin(linearLayout3, PluginFormViews.createTextViewWithDefaults(context, pluginDetails.name, TextStyle.TITLE, 0, 4), 0);
        PluginFormViews.addViewWithTopMargin(linearLayout3, PluginFormViews.createTextViewWithDefaults(context, pluginDetails.description, TextStyle.BODY, ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY), 8), 2);
        // With width 0, wrapped height and weight 1, the text column takes all the width left
        // after the 48dp logo and the 14dp start margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams.setMarginStart(DensityUtil.dp(14));
        linearLayout2.addView(linearLayout3, layoutParams);
        // The finished header row goes into the caller's layout with a top margin of 8. The signer
        // lines follow beneath it.
        PluginFormViews.addViewWithTopMargin(linearLayout, linearLayout2, 8);
        SignerUi signerUi = pluginDetails.signer;
        // Reviewed signers get the success colour and unreviewed ones the secondary text colour.
        // Gray is passed along with each theme attribute. The reviewed
        // flag is also handed to the view.
        PluginFormViews.addViewWithTopMargin(linearLayout, PluginFormViews.createTextView(context, signerUi.label.resolve(context), TextStyle.BODY, signerUi.reviewed ? ToneStyles.resolveThemeColor(context, R.attr.colorSuccess, Color.GRAY) : ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY), signerUi.reviewed), 12);
        // The unreviewed note is placed right under the signer label with margin 2, so it reads as
        // part of that label.
        if (!signerUi.reviewed) {
            String string = context.getString(R.string.plugin_review_unreviewed);
            string.getClass();
            PluginFormViews.addViewWithTopMargin(linearLayout, PluginFormViews.createTextViewWithDefaults(context, string, TextStyle.BODY, ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY), 8), 2);
        }
        String str = signerUi.keyId;
        // With no key id the key line is left out entirely. Otherwise the id is formatted into the
        // plugin_signer_key string.
        if (str != null) {
            String string2 = context.getString(R.string.plugin_signer_key, str);
            string2.getClass();
            PluginFormViews.addViewWithTopMargin(linearLayout, PluginFormViews.createTextViewWithDefaults(context, string2, TextStyle.SMALL, ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY), 8), 2);
        }
        String str2 = pluginDetails.ageRating;
        // The age rating appears only when present and is formatted into plugin_age_rating.
        if (str2 != null) {
            String string3 = context.getString(R.string.plugin_age_rating, str2);
            string3.getClass();
            View createTextViewWithDefaults = PluginFormViews.createTextViewWithDefaults(context, string3, null, 0, 14);
            // The tag lets other code find this line with findViewWithTag("age-rating").
            createTextViewWithDefaults.setTag("age-rating");
            PluginFormViews.addViewWithTopMargin(linearLayout, createTextViewWithDefaults, 6);
        }
        return Unit.INSTANCE;
    }
}
