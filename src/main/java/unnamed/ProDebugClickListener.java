/*
 * One listener class serves several buttons of the pro debug screen, chosen by the action byte
 * given at construction. Action 0 refreshes the report and 1 copies the report text to the
 * clipboard. Action 2 and any code above 3 launch coroutines in the activity's lifecycle scope.
 * Action 3 opens a list dialog for choosing the hero card's debug state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.CopyCredentialCoroutine;
import app.welrizo.v1.ui.settings.ProDebugActivity;

public final class ProDebugClickListener implements View.OnClickListener
{
	public final byte action;
	public final ProDebugActivity activity;
    
    public ProDebugClickListener( ProDebugActivity activity , byte action )
	{
		this.action = action;
		this.activity = activity;
    }

	@Override
	public final void onClick( View view )
	{
		byte actionCode = action;
		ProDebugActivity host = activity;
		switch( actionCode )
		{
			case 0:
				host.refreshReport();
			return;
			case 1:
			{
				String text = host.getBinding().reportText.getText().toString();
				// Blank report text copies nothing and shows no toast.
				if( !StringUtils.isBlank( text ) )
				{
					ClipData clip = ClipData.newPlainText( "pro_debug_report", text );
					ClipboardManager manager = (ClipboardManager)host.getSystemService( ClipboardManager.class );
					// When no clipboard service is returned the copy is skipped, but the toast is
					// still shown.
					if( manager != null )
					{
						manager.setPrimaryClip( clip );
					}
					LogUtil.showShortToast( host, host.getString( R.string.pro_iap_debug_copied_status ) );
				}
			}
			return;
			case 2:
				// Launching in lifecycleScope ties the coroutine to the activity, so it is
				// cancelled when the activity is destroyed.
				CoroutineLauncher.launch( LifecycleOwnerKt.getLifecycleScope( host ), null, null, new CopyCredentialCoroutine( host, null ), 3 );
			return;
			case 3:
			{
				// The dialog reports the tapped position to the dispatcher, so positions follow
				// this array order, from 0 for following the real state to 6 for expired.
				String[] options = { host.getString( R.string.pro_gplay_debug_follow_real_state ),
						host.getString( R.string.pro_gplay_debug_not_subscribed ),
						host.getString( R.string.pro_gplay_debug_active_no_license ),
						host.getString( R.string.pro_gplay_debug_active_bound ),
						host.getString( R.string.pro_gplay_debug_active_valid ),
						host.getString( R.string.pro_gplay_debug_active_expiring ),
						host.getString( R.string.pro_gplay_debug_active_expired ) };
				new AlertDialog.Builder( host ).setTitle( "Debug: Hero Card" )
						.setItems( (CharSequence[]) options, new DialogClickDispatcher( host, (byte) 14 ) ).show();
			}
			return;
			default:
				CoroutineLauncher.launch( LifecycleOwnerKt.getLifecycleScope( host ), null, null, new ProDebugSuspendAction( host, null, (byte) 0 ), 3 );
			return;
		}
	}
}
