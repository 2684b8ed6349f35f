/*
 * Runs one of three actions on the provider settings screen, chosen by the kind byte fixed at
 * construction. Kind 0 launches a service chooser through the activity's result launcher. Kind 1
 * asks for confirmation and hands removal to DialogClickDispatcher. Any other kind opens the
 * provider's key link in a viewer. Each branch reads the activity's view model at click time, so
 * it acts on the current state.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.settings.AiProviderActivity;

public final class AiProviderClickListener implements View.OnClickListener {
	public final AiProviderActivity activity;
	public final byte kind;

	public AiProviderClickListener(AiProviderActivity activity, byte kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * The TextView is not stored; this constructor only fixes the kind at 2, which falls to the
	 * default branch.
	 */
	public AiProviderClickListener(AiProviderActivity activity, TextView textView) {
		this.kind = 2;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				// Open the service chooser
				final AiProviderActivity activity = this.activity;
				ActivityResultLauncher launcher = activity.resultLauncher;
				int i = ChooseServiceActivity.DEFAULT_REQUEST;
				String title = activity.getString(R.string.ai_provider_change_service);
				title.getClass();
				AiProviderViewModel model = activity.getViewModel();
				Context context = model.context;
				// Labels are grouped with a dispatcher built around the view model's context and
				// its getString(int) method.
				AiProviderGroupLabels grouped = AiProviderSetup.groupLabels(new ActionDispatcher(1, context, Context.class, "getString", "getString(I)Ljava/lang/String;", 0, (byte) 0));
				List items = model.options;
				// The option list and grouped labels become a chooser intent; the pick comes back
				// through the launcher's registered callback.
				launcher.launch(ChooserIntentFactory.create(activity, title, AiProviderSetup.toProviderItems(items, grouped), null), null);
				break;
			}
			case 1: {
				// Ask for confirmation before removing the provider
				AiProviderActivity activity = this.activity;
				int mode = AiProviderActivity.STABILITY;
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				String title = activity.getViewModel().baseUrl;
				// Fall back to the provider id when the title is blank
				if (StringUtils2.isBlank(title)) {
					title = activity.getViewModel().providerId;
					if (title == null) {
						// An absent provider id becomes an empty string, so the formatted title
						// never reads "null".
						title = "";
					}
				}
				// Cancel has no listener and only dismisses, so nothing is removed unless the
				// positive button runs DialogClickDispatcher kind 0.
				builder.setTitle(activity.getString(R.string.ai_provider_remove_title, title)).setMessage(R.string.ai_provider_remove_confirm).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.ai_provider_remove, new DialogClickDispatcher(activity, (byte) 0)).show();
				break;
			}
			default: {
				// Open the provider's key page, only for https links
				AiProviderActivity activity = this.activity;
				int mode = AiProviderActivity.STABILITY;
				AiProviderViewModel model = activity.getViewModel();
				String keyUrl = model.getProviderInfo().getKeyUrl();
				if (keyUrl != null) {
					String api = StringUtils.startsWithOptionalCase(keyUrl, "https://", false) ? keyUrl : null;
					if (api != null) {
						// Any throwable from launching, such as no app handling the link, is
						// caught, so the click then does nothing.
						try {
							Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(api));
							activity.startActivity(intent);
						} catch (Throwable t) {
						}
					}
				}
				break;
			}
		}
	}
}
