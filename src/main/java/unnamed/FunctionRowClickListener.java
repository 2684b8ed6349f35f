/*
 * Click listener that hands its FunctionRow to one of two ActionDispatchers held by the owning
 * OptionListAdapter, chosen by the type byte fixed at construction.
 */
package unnamed;

import android.view.View;

import app.welrizo.sdk.FunctionRow;

public final class FunctionRowClickListener implements View.OnClickListener {
  public final byte type;
  public final FunctionRow row;
  public final OptionListAdapter owner;
  public FunctionRowClickListener(OptionListAdapter owner, FunctionRow row, byte type) {
    this.type = type;
    this.owner = owner;
    this.row = row;
  }
  @Override
  public final void onClick(View view) {
    // Type 0 uses the adapter's state dispatcher; every other value falls to the default branch
    // and uses the context dispatcher.
    switch(this.type) {
      default:
      invokeContextAction(view);
      return;
      case 0:
      invokeStateAction(view);
      return;
    }
  }
  private void invokeStateAction(View view) {
    OptionListAdapter adapter = this.owner;
    FunctionRow functionRow = this.row;
    ((ActionDispatcher) adapter.state).invoke(functionRow);
  }
  private void invokeContextAction(View view) {
    OptionListAdapter adapter = this.owner;
    FunctionRow functionRow = this.row;
    ((ActionDispatcher) adapter.context).invoke(functionRow);
  }
 }
