package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Material's carousel layout manager (Material 1.7+, whose resources don't link
 * against Debian's framework-res here): only the member the app calls. refreshKeylineState is
 * Material's name for the keyline refresh that runs after the recycler view changed size: the
 * keylines are computed again on the next layout.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public void refreshKeylineState() {
        requestLayout();
    }
}
