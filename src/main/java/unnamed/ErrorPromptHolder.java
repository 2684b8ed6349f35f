/*
 * List item holder for the error prompt layout. The public constructor inflates the layout with
 * the parent's context without attaching it, binds the result and passes the binding's root to
 * ItemHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.welrizo.v1.R;

public final class ErrorPromptHolder extends ItemHolder {
    public final ErrorPromptBinding binding;

    public ErrorPromptHolder(ViewGroup viewGroup) {
        this(ErrorPromptBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_error_prompt, viewGroup, false)));
    }

    private ErrorPromptHolder(ErrorPromptBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
