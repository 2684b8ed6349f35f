/*
 * Creates and binds RecyclerView rows for on/off settings in two layouts picked by kind: 0 gives
 * icon, title and switch, and any other value adds a description line. createHolder inflates the
 * layout, checks that each required view exists and wraps them in a binding and holder; onBindItem
 * copies a SettingItem into those views and attaches a SwitchCheckedListener that carries the
 * adapter and item. The remaining lifecycle hooks do nothing for either kind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.List;

public final class SettingItemDelegate2 implements ItemDelegate {
   /**
    * Selects both the layout and the holder type; onBindItem and onBindPayloads cast the holder to
    * the type createHolder builds for the same kind, so a holder from the other kind causes
    * ClassCastException.
    */
   public final byte kind;
   /**
    * Passed to each new SwitchCheckedListener so switch changes reach the adapter.
    */
   public final SettingsAdapter adapter;

   public SettingItemDelegate2(final SettingsAdapter adapter, final byte kind) {
      this.kind = kind;
      this.adapter = adapter;
   }

   public final void onAttach(RecyclerView.ViewHolder holder) {
   }

   private final void onDetach(RecyclerView.ViewHolder holder) {
   }

   public final void onRecycle(RecyclerView.ViewHolder holder) {
   }

   private final void onAttachedToWindow(RecyclerView.ViewHolder holder) {
   }

   private final void onDetachedFromWindow(RecyclerView.ViewHolder holder) {
   }

   private final void onReleased(RecyclerView.ViewHolder holder) {
   }

   @Override
   public final void onViewCreated(RecyclerView.ViewHolder holder) {
      switch (this.kind) {
         case 0:
            break;
         default:
      }
   }

   @Override
   public final void onBind(RecyclerView.ViewHolder holder) {
      switch (this.kind) {
         case 0:
            // Only dereferences the holder, so a null holder throws NullPointerException.
            holder.getClass();
            break;
         default:
            holder.getClass();
      }

   }

   @Override
   public final void onBindPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
      switch (this.kind) {
         case 0:
            // Casts to the holder and item types of this kind, then defers to the interface's
            // default onBindPayloads.
            ItemDelegate.super.onBindPayloads((SwitchSettingHolder)holder, position, (SettingItem)item, payloads);
            break;
         default:
            ItemDelegate.super.onBindPayloads((SwitchDescSettingHolder)holder, position, (SettingItem)item, payloads);
      }

   }

   @Override
   public final void onBindItem(RecyclerView.ViewHolder holder, final Object data) {
      byte kind = this.kind;
      final SettingsAdapter listener = this.adapter;
      switch (kind) {
         case 0:
            SwitchSettingHolder switchHolder = (SwitchSettingHolder)holder;
            final SettingItem switchItem = (SettingItem)data;
            QuickPanelBinding binding = switchHolder.binding;
            // A null item leaves the views as the holder last showed them.
            if (switchItem != null) {
               SwitchSettingBinding switchBinding = (SwitchSettingBinding)binding;
               SettingsAdapter.bindIcon(switchBinding.icon, switchItem.iconRes);
               switchBinding.title.setText(switchItem.title);
               SwitchCompat switchCompat = switchBinding.switchCompat;
               // The listener is cleared first because setChecked notifies it on a state change;
               // otherwise binding a recycled row would report the new item's stored state as a
               // user toggle through the previous item's listener.
               switchCompat.setOnCheckedChangeListener(null);
               switchCompat.setChecked(switchItem.checked);
               switchCompat.setEnabled(switchItem.enabled);
               switchCompat.setOnCheckedChangeListener(new SwitchCheckedListener(listener, switchItem, (byte)4));
               // The whole row is enabled or disabled together with its switch.
               switchBinding.root.setEnabled(switchItem.enabled);
            }
            break;
         default:
            SwitchDescSettingHolder descHolder = (SwitchDescSettingHolder)holder;
            SettingItem descItem = (SettingItem)data;
            binding = descHolder.binding;
            // Mirrors the kind 0 branch and also fills the description view.
            if (descItem != null) {
               SwitchDescSettingBinding descBinding = (SwitchDescSettingBinding)binding;
               SettingsAdapter.bindIcon(descBinding.icon, descItem.iconRes);
               descBinding.title.setText(descItem.title);
               descBinding.desc.setText(descItem.description);
               SwitchCompat descSwitch = descBinding.switchCompat;
               descSwitch.setOnCheckedChangeListener(null);
               descSwitch.setChecked(descItem.checked);
               descSwitch.setEnabled(descItem.enabled);
               descSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(listener, descItem, (byte)4));
               descBinding.root.setEnabled(descItem.enabled);
            }
      }

   }

   @Override
   public final void onUnbind(RecyclerView.ViewHolder holder) {
      // onUnbind and onDestroy, like onViewCreated, do nothing for either kind.
      switch (this.kind) {
         case 0:
            break;
         default:
      }
   }

   @Override
   public final void onDestroy(RecyclerView.ViewHolder holder) {
      switch (this.kind) {
         case 0:
            break;
         default:
      }
   }

   @Override
   public final RecyclerView.ViewHolder createHolder(final Context context, final ViewGroup parent) {
      byte kind = this.kind;
      // Starts as the title ID because the title is checked last in both branches and has no else
      // branch; each failed earlier check overwrites it, so the error names the first missing view
      // in check order.
      int missingId = R.id.tv_title;
      switch (kind) {
         case 0: {
            View view = LayoutInflater.from(context).inflate(R.layout.item_setting_with_switch, parent, false);
            ImageView icon = (ImageView)ViewFinder.findView(view, R.id.iv_icon);
            if (icon != null) {
               SwitchCompat switchCompat = (SwitchCompat)ViewFinder.findView(view, R.id.switch_compat);
               if (switchCompat != null) {
                  TextView title = (TextView)ViewFinder.findView(view, R.id.tv_title);
                  if (title != null) {
                     // The layout's root view must be a ConstraintLayout, or this cast throws.
                     ConstraintLayout root = (ConstraintLayout)view;
                     SwitchSettingBinding binding = new SwitchSettingBinding(root, icon, switchCompat, title);
                     return new SwitchSettingHolder(binding);
                  }
               } else {
                  missingId = R.id.switch_compat;
               }
            } else {
               missingId = R.id.iv_icon;
            }
            // Builds the error text from the resource name of the missing ID, for example the name
            // for R.id.switch_compat when the icon was found but the switch was not.
            ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
         }
         default: {
            View view = LayoutInflater.from(context).inflate(R.layout.item_setting_with_switch_and_desc, parent, false);
            ImageView icon = (ImageView)ViewFinder.findView(view, R.id.iv_icon);
            if (icon != null) {
               SwitchCompat switchCompat = (SwitchCompat)ViewFinder.findView(view, R.id.switch_compat);
               if (switchCompat != null) {
                  // Check order here is icon, switch, description, title.
                  TextView desc = (TextView)ViewFinder.findView(view, R.id.tv_desc);
                  if (desc != null) {
                     TextView title = (TextView)ViewFinder.findView(view, R.id.tv_title);
                     if (title != null) {
                        ConstraintLayout root = (ConstraintLayout)view;
                        SwitchDescSettingBinding binding = new SwitchDescSettingBinding(root, icon, switchCompat, desc, title);
                        return new SwitchDescSettingHolder(binding);
                     }
                  } else {
                     missingId = R.id.tv_desc;
                  }
               } else {
                  missingId = R.id.switch_compat;
               }
            } else {
               missingId = R.id.iv_icon;
            }
            ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
         }
      }
   }
}
