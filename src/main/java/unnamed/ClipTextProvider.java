package unnamed;

public final class ClipTextProvider implements Action {
	public final byte kind;
	public final ClipSource source;

	public ClipTextProvider(final ClipSource source, final byte kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			// Kind 0 never returns null (a missing clip_id becomes ""). Any other kind may return
			// null.
			case 0: {
				String clipId = this.source.T().getString("clip_id");
				return clipId == null ? "" : clipId;
			}
			default:
				return this.source.T().getString("ocr_text");
		}
	}
}
