package unnamed;

import app.welrizo.v1.service.SyncService;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import com.google.gson.JsonArray;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;
import androidx.camera.camera2.pipe.compat.CameraRequest;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RequestClose;
import androidx.camera.camera2.pipe.compat.RequestCloseAll;
import androidx.camera.camera2.pipe.compat.RequestCloseById;
import androidx.camera.camera2.pipe.compat.RequestOpen;
import kotlinx.coroutines.CompletableDeferred;
import app.welrizo.sdk.FunctionRow;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipDescriptionType;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.form.ListEditActivity;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Body of ActionDispatcher opcode 3, moved here line for line from the switch in
 * ActionDispatcher.invoke. No code builds that opcode, and the body names ChannelSink and
 * CloseMessage, which exist nowhere in this code; kept out of the build (listed in
 * /work/tools/uncalled.txt).
 */
final class ActionDispatcherUncalledKinds {
    public final Object Y;

    ActionDispatcherUncalledKinds(Object receiver) {
        this.Y = receiver;
    }

    Object kind3(Object obj) {
                List list = (List) obj;
                list.getClass();
                ChannelSink channelSink = (ChannelSink) this.Y;
                channelSink.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ChannelMessage message = (ChannelMessage) it.next();
                    // Messages are handled in list order, and a close does not stop the loop, so
                    // requests after it in the same list still get launched. Other message types
                    // are ignored.
                    if (message instanceof CloseMessage) {
                        channelSink.close(null);
                    } else if (message instanceof RequestMessage) {
                        CoroutineScope scope = channelSink.scope;
                        RequestMessage requestMessage = (RequestMessage) message;
                        CoroutineTask coroutineTask = new CoroutineTask(requestMessage, null, (byte) 7);
                        // Each request starts its own task in the sink's scope with the
                        // UNDISPATCHED option.
                        CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutineTask, 1);
                    }
                }
                return Unit.INSTANCE;
    }
}
