package unnamed;

import android.view.View;

/** Moves a pager on from the given page; true when handled. */
public interface PageCommand {
    boolean advancePage(View page);
}
