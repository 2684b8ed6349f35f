package unnamed;

import app.welrizo.v1.R;

/** The styleable attributes of CornerArcHandleView: corner, corner radius, inset, colour, stroke width. */
public abstract class CornerArcStyles {
    public static final int[] attrs = R.styleable.CornerArcHandleView;
}
