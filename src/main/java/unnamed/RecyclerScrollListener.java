/*
 * Base for RecyclerView scroll callbacks: subclasses must implement onScrolled, while
 * onScrollStateChanged does nothing unless overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    
    public RecyclerScrollListener() {}
    
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
