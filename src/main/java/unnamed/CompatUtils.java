/*
 * Wraps Android permission, resource, executor and broadcast-receiver calls so callers get one
 * behaviour across platform versions, and adds a compare-and-set helper on Unsafe. The permission
 * methods treat POST_NOTIFICATIONS specially before API 33. Checking it reads whether
 * notifications are enabled, requesting it drops it from the request, and the rationale query
 * answers false. registerReceiverCompat validates the exported flags, then either passes them to
 * the platform or, on older versions, guards a not-exported receiver with the package's dynamic
 * receiver permission.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import sun.misc.Unsafe;

public abstract class CompatUtils {
public static int checkSelfPermission(Context context, String permission) {
Objects.requireNonNull(permission, "permission must be non-null");
// Before API 33 the notification permission has no runtime grant, so the result mirrors whether
// notifications are enabled. Every other permission is checked for this process's pid and uid.
return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission) ? NotificationManagerCompat.from(context).areNotificationsEnabled() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED : context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
}

public static ColorStateList getColorStateList(Context context, int resourceId) {
return ResourcesCompat.getColorStateList(context.getResources(), resourceId, context.getTheme());
}

public static Executor getMainExecutor(Context context) {
return ContextCompat.getMainExecutor(context);
}

public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter filter, String broadcastPermission, int flags) {
// Exactly one of bit 2 (exported) and bit 4 (not exported) must be set. A flags value of 0 or 6
// throws IllegalArgumentException.
if ((flags & 2) == 0) {
if ((flags & 4) == 0) {
throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
}
} else if ((flags & 4) != 0) {
throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
}
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
return context.registerReceiver(broadcastReceiver, filter, broadcastPermission, null, flags);
}
// Below API 33 the flags are not passed on. A not-exported receiver without its own permission is
// instead registered with the app's dynamic receiver permission. That permission is checked first
// under the application package name and, on API 29 and later, under the op package name.
if ((flags & 4) != 0 && broadcastPermission == null) {
String permission = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
if (checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
permission = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
if (checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
// When neither permission is held, the failure is reported and null is returned without
// registering.
Failures.report("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
return null;
}
} else {
Failures.report("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
return null;
}
}
return context.registerReceiver(broadcastReceiver, filter, permission, null);
}
// Below API 33, exported receivers and those with a caller-given permission register with flags 0.
return context.registerReceiver(broadcastReceiver, filter, broadcastPermission, null, 0);
}

public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
HashSet hashSet = new HashSet();
// A null or empty entry throws. Below API 33, the indexes of notification permission entries are
// collected for removal.
for (int i = 0; i < permissions.length; i++) {
if (TextUtils.isEmpty(permissions[i])) {
throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
hashSet.add(Integer.valueOf(i));
}
}
int size = hashSet.size();
// Example: [CAMERA, POST_NOTIFICATIONS] on API 30 collects index 1, so only CAMERA is copied into
// a one-element array. If every entry is removed, nothing is requested.
String[] strArr = size > 0 ? new String[permissions.length - size] : permissions;
if (size > 0) {
if (size == permissions.length) {
return;
}
int index = 0;
for (int i2 = 0; i2 < permissions.length; i2++) {
if (!hashSet.contains(Integer.valueOf(i2))) {
strArr[index] = permissions[i2];
index++;
}
}
}
activity.requestPermissions(strArr, requestCode);
}

public static boolean shouldShowRequestRationale(Activity activity, String permission) {
boolean shouldShowRequestPermissionRationale;
// On API 31 exactly, the PackageManager method is called through reflection, and any reflection
// failure falls back to the Activity method. Other versions call the Activity directly.
if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
shouldShowRequestPermissionRationale = false;
} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
} else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.S) {
shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
} else {
try {
PackageManager packageManager = activity.getApplication().getPackageManager();
Class<?>[] clsArr = new Class[1];
clsArr[0] = String.class;
Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", clsArr);
shouldShowRequestPermissionRationale = (Boolean) method.invoke(packageManager, permission);
} catch (NoSuchMethodException e) {
shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
} catch (InvocationTargetException e2) {
shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
} catch (IllegalAccessException e3) {
shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
}
}
return shouldShowRequestPermissionRationale;
}

public static boolean compareAndSetReference(Unsafe unsafe, Object referenceHolder, long j, Object other, Object other2) {
// Retries while the field still holds the expected reference, so a swap that failed without the
// field changing is tried again. It returns false only once a different reference is stored there.
do {
if (unsafe.compareAndSwapObject(referenceHolder, j, other, other2)) {
return true;
}
} while (unsafe.getObject(referenceHolder, j) == other || unsafe.getObject(referenceHolder, j) == other);
return false;
}
}
