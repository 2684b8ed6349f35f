package unnamed;

import android.content.ClipData;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 16: drags the text the quick panel card shows out to another app. As a function (the
 * plugin settings constructors), it takes the value picked for a form field: the value goes into
 * the field's source, then the screen's primary action runs with the request.
 */
public final class ActionCallback implements ViewDragState.Host, Function1 {
    public final QuickPanelController controller;
    public final byte kind;
    public PluginSettingsRefs refs;
    public ClipRequest2 request;
    public app.welrizo.v1.ui.settings.ClipboardAuthChoseActivity authScreen;

    public ActionCallback(PluginSettingsRefs refs, ClipRequest2 request) {
        this.controller = null;
        this.kind = 0;
        this.refs = refs;
        this.request = request;
    }

    public ActionCallback(ClipRequest2 request, PluginSettingsRefs refs) {
        this(refs, request);
    }

    @Override
    public Object invoke(Object value) {
        if (authScreen != null) {
            if (kind == 0) {
                authScreen.settingAdapter.submitList((java.util.List) value);
            } else {
                authScreen.finish();
            }
            return Unit.INSTANCE;
        }
        // The same source types as FormView.setFieldValue take the picked value.
        String picked = (String) value;
        FieldValue source = request.session.getSource();
        if (source instanceof EnumValue) {
            ((EnumValue) source).value = picked;
            ((EnumValue) source).present = true;
        } else if (source instanceof NamedFlag) {
            ((NamedFlag) source).name = picked;
            ((NamedFlag) source).enabled = true;
        } else if (source instanceof DiscriminatedValue) {
            ((DiscriminatedValue) source).discriminator = picked;
            ((DiscriminatedValue) source).present = true;
        }
        refs.primaryAction.invoke(request);
        return Unit.INSTANCE;
    }

    /**
     * ClipboardAuthChoseActivity's kinds: 0 shows the setting rows its view model publishes, 1 (the
     * back button) closes the screen.
     */
    public ActionCallback(app.welrizo.v1.ui.settings.ClipboardAuthChoseActivity authScreen, byte kind) {
        this.controller = null;
        this.kind = kind;
        this.authScreen = authScreen;
    }

    public ActionCallback(QuickPanelController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onItemLongClick(View view, ViewDragState state) {
        return onDragStart(view, state);
    }

    @Override
    public boolean onDragStart(View view, ViewDragState state) {
        if (controller.currentItemId == null) {
            return false;
        }
        CharSequence text = controller.views.titleView.getText();
        ClipData data = ClipData.newPlainText("clip", text == null ? "" : text);
        return view.startDragAndDrop(data, new View.DragShadowBuilder(view), null,
                View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
    }
}
