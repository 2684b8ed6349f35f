/*
 * A Function1 for view callbacks that requires a non-null View and, by mode, calls the owning
 * FormPageActivity or its view model. It always returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewActionHandler implements Function1 {
    public final byte mode;
    public final FormPageActivity owner;

    public ViewActionHandler(FormPageActivity sink, byte mode) {
        super();
        this.mode = mode;
        this.owner = sink;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit source = Unit.INSTANCE;
        FormPageActivity resource = this.owner;
        View view = (View)value;
        // Mode 0 (the back button) goes back, 1 disposes the view model and 2 calls onLoaded. Any
        // other mode resets the view model state.
        switch(mode) {
            case 0: 
                SeekableDataInput[] properties = FormPageActivity.PROPERTIES;
                // A null view throws NullPointerException here, before any action runs.
                view.getClass();
                resource.onBackNavigation();
                return source;
            case 1: 
                properties = FormPageActivity.PROPERTIES;
                view.getClass();
                ((ScreenViewModel)resource.getViewModel()).onDispose();
                return source;
            case 2: 
                properties = FormPageActivity.PROPERTIES;
                view.getClass();
                resource.onLoaded();
                return source;
            default: 
                properties = FormPageActivity.PROPERTIES;
                view.getClass();
                ((ScreenViewModel)resource.getViewModel()).resetState();
                return source;
        }
    }
}
