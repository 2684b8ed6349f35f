/*
 * Action that returns a string argument of the given fragment, chosen by kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ClipTextProvider implements Action {
	public final byte kind;
	public final Fragment source;

	public ClipTextProvider(final Fragment source, final byte kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		// Kind 0 returns clip_id, with null mapped to an empty string; any other kind returns
		// ocr_text, which may be null.
		switch (this.kind) {
			case 0: {
				String clipId = this.source.requireArguments().getString("clip_id");
				return clipId == null ? "" : clipId;
			}
			default:
				return this.source.requireArguments().getString("ocr_text");
		}
	}
}
