/*
 * A list item holder that looks up the guide video TextureView once when built; getClass throws
 * right away if the layout has no such view.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;

import app.welrizo.v1.R;

public final class GuideVideoViewHolder extends ItemHolder {
    public final TextureView textureView;

    public GuideVideoViewHolder(View view) {
        super(view);
        View found = view.findViewById(R.id.textureViewGuideVideo);
        found.getClass();
        this.textureView = (TextureView) found;
    }
}
