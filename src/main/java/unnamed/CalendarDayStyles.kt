package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Trace
import android.provider.Settings
import android.util.Log
import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.ActivityRecorder
import app.welrizo.sdk.ClipException
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.Device
import app.welrizo.sdk.DeviceManager
import app.welrizo.sdk.IpStack
import app.welrizo.sdk.PairingManager
import app.welrizo.sdk.PeerId
import app.welrizo.sdk.QuickInputManager
import app.welrizo.sdk.QuickInputProcessingMode
import app.welrizo.sdk.ServiceConfig
import app.welrizo.sdk.SyncSizePolicy
import app.welrizo.sdk.TransferRuntime
import app.welrizo.sdk.generateEd25519KeyPairDer
import app.welrizo.sdk.generateUuidV4
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.QrCodeScannerActivity
import com.google.android.material.datepicker.MaterialCalendar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference


/** The date picker calendar's day styles read from materialCalendarStyle. (Split out of ClipKitBootstrapper.) */
class CalendarDayStyles {


    @JvmField
    val owner: Any?

    @JvmField
    var store: Any? = null

    @JvmField
    var device: Any? = null

    @JvmField
    var paths: Any? = null

    @JvmField
    var serviceName: Any? = null

    @JvmField
    var lcmServiceName: Any? = null

    @JvmField
    val sizePolicy: Any?

    @JvmField
    var runtime: Any? = null

    constructor(context: Context) {
        val attributes = context.obtainStyledAttributes(
            ThemeAttrs.resolveOrThrow(
                R.attr.materialCalendarStyle, context,
                MaterialCalendar::class.java.canonicalName
            ).data,
            Styleables.MATERIAL_CALENDAR
        )
        owner = DayStyle.create(context, attributes.getResourceId(4, 0))
        sizePolicy = DayStyle.create(context, attributes.getResourceId(2, 0))
        store = DayStyle.create(context, attributes.getResourceId(3, 0))
        device = DayStyle.create(context, attributes.getResourceId(5, 0))
        val rangeFill = ColorResources.colorStateList(context, attributes, 7)
        paths = DayStyle.create(context, attributes.getResourceId(9, 0))
        serviceName = DayStyle.create(context, attributes.getResourceId(8, 0))
        lcmServiceName = DayStyle.create(context, attributes.getResourceId(10, 0))
        val paint = Paint()
        runtime = paint
        paint.color = rangeFill.defaultColor
        // The typed array is recycled only after every attribute, including the range fill colour,
        // has been read.
        attributes.recycle()
    }

}
