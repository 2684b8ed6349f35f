/*
 * Coroutine step that turns a Triple into the list of rows for the device settings screen and
 * posts that list to the view model. The Triple holds a quick-copy flag, a quick-paste flag, and a
 * Pair of connectivity status and device. It adds two toggle rows, a nearby-sync row whose status
 * follows the connectivity state, and one IP row per distinct address. Addresses come first from
 * the device's own IP strings and then from the status endpoints, with each endpoint address
 * formatted to text here. create binds a Triple to a new instance, and invoke runs it at once.
 */
package unnamed;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.DeviceConnectivityEndpoint;
import app.welrizo.sdk.DeviceConnectivityState;
import app.welrizo.sdk.DeviceConnectivityStatus;
import app.welrizo.sdk.IpAddress;
import app.welrizo.sdk.IpHost;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class DeviceSettingsLoader extends ArityContinuation implements BinaryFunction {
    /**
     * The Triple handed to create, which invokeSuspend reads.
     */
    public Object data;
    public final DeviceSettingActivity activity;
    public final SettingsStore viewModel;

    public DeviceSettingsLoader(DeviceSettingActivity deviceSettingActivity, SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.activity = deviceSettingActivity;
        this.viewModel = settingsStore;
    }

    @Override // unnamed.ArityContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance carrying its own Triple, leaving this instance's data
        // unchanged.
        DeviceSettingsLoader deviceSettingsLoader = new DeviceSettingsLoader(this.activity, this.viewModel, continuation);
        deviceSettingsLoader.data = obj;
        return deviceSettingsLoader;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body synchronously with Unit as the resume value and returns Unit; the
        // body contains no suspension points.
        DeviceSettingsLoader deviceSettingsLoader = (DeviceSettingsLoader) create((Triple) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceSettingsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        Triple valueTriple = (Triple) this.data;
        // throwOnFailure rethrows when the resume value is a failed Result; Unit passes through.
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) valueTriple.getThird();
        DeviceConnectivityStatus deviceConnectivityStatus = (DeviceConnectivityStatus) pair.getFirst();
        ClipDevice clipDevice = (ClipDevice) pair.getSecond();
        ArrayList arrayList2 = new ArrayList();
        SettingType.DeviceSetting.QuickCopy quickCopy = SettingType.DeviceSetting.QuickCopy.INSTANCE;
        String string = this.activity.getResources().getString(R.string.quick_copy);
        int i5 = R.drawable.icon_quick_paste;
        string.getClass();
        // The Triple's first flag sets the quick-copy toggle. Both message strings are format
        // templates filled with the device's display name.
        boolean booleanValue = ((Boolean) valueTriple.getFirst()).booleanValue();
        String string2 = this.activity.getResources().getString(R.string.quick_copy_message);
        string2.getClass();
        Object[] strArr = {ClipboardKt.getClipDeviceDisplayName(clipDevice)};
        arrayList2.add(new SettingItem(quickCopy, i5, string, booleanValue, null, String.format(string2, Arrays.copyOf(strArr, 1)), null, false, false, false, null, false, 4048));
        SettingType.DeviceSetting.QuickPaste quickPaste = SettingType.DeviceSetting.QuickPaste.INSTANCE;
        String string3 = this.activity.getResources().getString(R.string.quick_paste);
        string3.getClass();
        int i6 = R.drawable.icon_quick_copy;
        // The Triple's second flag sets the quick-paste toggle.
        boolean booleanValue2 = ((Boolean) valueTriple.getSecond()).booleanValue();
        String string4 = this.activity.getResources().getString(R.string.quick_paste_message);
        string4.getClass();
        Object[] strArr2 = {ClipboardKt.getClipDeviceDisplayName(clipDevice)};
        arrayList2.add(new SettingItem(quickPaste, i6, string3, booleanValue2, null, String.format(string4, Arrays.copyOf(strArr2, 1)), null, false, false, false, null, false, 4048));
        SettingType.DeviceSetting.Connectivity connectivity = SettingType.DeviceSetting.Connectivity.INSTANCE;
        String string5 = this.activity.getString(R.string.nearby_sync);
        string5.getClass();
        // A null status counts as unreachable: only REACHABLE gives SUCCESS, and everything else
        // gives NONE.
        DeviceConnectivityState state = deviceConnectivityStatus != null ? deviceConnectivityStatus.getState() : null;
        SettingStatus syncIndicator = state == DeviceConnectivityState.REACHABLE ? SettingStatus.SUCCESS : SettingStatus.NONE;
        arrayList2.add(new SettingItem(connectivity, 0, string5, false, null, null, null, false, false, false, syncIndicator, false, 3066));
        Iterable ips = clipDevice.getIps();
        Iterable endpoints;
        if (deviceConnectivityStatus != null) {
            endpoints = deviceConnectivityStatus.getEndpoints();
        } else {
            endpoints = null;
        }
        // A missing IP list or endpoint list becomes the empty list, so the loops below need no
        // null checks.
        Iterable emptyList = EmptyList.INSTANCE;
        if (endpoints == null) {
            endpoints = emptyList;
        }
        // An insertion-ordered set. Device IP strings go in first and endpoint addresses after
        // them. A text that appears twice keeps its first position and yields only one row.
        AbstractCollection abstractCollection = new LinkedHashSet();
        Iterable ipSource = ips == null ? emptyList : ips;
        ArrayList nonBlankIps = new ArrayList();
        for (Object ipValue : ipSource) {
            // Blank strings are dropped before insertion.
            if (!StringUtils.isBlank((String) ipValue)) {
                nonBlankIps.add(ipValue);
            }
        }
        int ipCount = nonBlankIps.size();
        int ipIndex = 0;
        while (ipIndex < ipCount) {
            Object ipValue = nonBlankIps.get(ipIndex);
            ipIndex++;
            abstractCollection.add((String) ipValue);
        }
        for (DeviceConnectivityEndpoint deviceConnectivityEndpoint : (Iterable<DeviceConnectivityEndpoint>) endpoints) {
            IpHost host = deviceConnectivityEndpoint.getEndpoint().getHost();
            // Endpoints whose host is not an IpHost.Ip add no row.
            IpHost.Ip ip = host instanceof IpHost.Ip ? (IpHost.Ip) host : null;
            if (ip != null) {
                IpAddress ip2 = ip.getIp();
                String address;
                if (!(ip2 instanceof IpAddress.V4)) {
                    if (!(ip2 instanceof IpAddress.V6)) {
                        Unreachable.fail();
                        return null;
                    }
                    byte[] g = ((IpAddress.V6) ip2).getAddr().getOctets();
                    // A V6 address must have exactly 16 octets; otherwise WindowHelper throws.
                    if (g.length != 16) {
                        WindowHelper.throwIllegalArgument("Failed requirement.");
                        return null;
                    }
                    int[] iArr = new int[8];
                    // Packs each big-endian byte pair into one 16-bit group. Masking with 0xff
                    // keeps negative bytes unsigned, so bytes 0x20 and 0x01 give group 0x2001
                    // (8193).
                    for (int i7 = 0; i7 < 8; i7++) {
                        int i9 = i7 << 1;
                        iArr[i7] = (g[i9] & 0xff) << 8 | g[i9 + 1] & 0xff;
                    }
                    // The first five groups decide whether this is an IPv4-mapped address
                    ArrayList leadingGroups = new ArrayList(5);
                    int taken = 0;
                    for (int i7 = 0; i7 < 8; i7++) {
                        leadingGroups.add(Integer.valueOf(iArr[i7]));
                        taken++;
                        if (taken == 5) {
                            break;
                        }
                    }
                    String text;
                    formatted: {
                        notMapped: {
                            // The mapped form applies only when all five leading groups are zero;
                            // any nonzero group breaks out to the general formatting.
                            if (!leadingGroups.isEmpty()) {
                                int groupCount = leadingGroups.size();
                                int i8 = 0;
                                while (i8 < groupCount) {
                                    Object group = leadingGroups.get(i8);
                                    i8++;
                                    if (((Number) group).intValue() != 0) {
                                        break notMapped;
                                    }
                                }
                            }
                            // Group 5 must also equal 65535. Groups 0, 0, 0, 0, 0, 65535 followed
                            // by two more groups take this path.
                            if (iArr[5] == 65535) {
                                // For 16 octets, length is 16 - 12 = 4. That is nonzero, not 1 and
                                // below the total, so the branch that copies bytes 12 to 15 runs;
                                // the other branches are not reached with 16 octets.
                                int length = g.length - 12;
                                if (length < 0) {
                                    length = 0;
                                }
                                if (length >= 0) {
                                    // Last four bytes, printed as a dotted IPv4 address
                                    Iterable tail;
                                    if (length != 0) {
                                        int total = g.length;
                                        List list3;
                                        if (length >= total) {
                                            int allLength = g.length;
                                            if (allLength == 0) {
                                                tail = emptyList;
                                            } else {
                                                if (allLength != 1) {
                                                    ArrayList allBytes = new ArrayList(g.length);
                                                    list3 = allBytes;
                                                    for (byte b1 : g) {
                                                        allBytes.add(Byte.valueOf(b1));
                                                    }
                                                } else {
                                                    list3 = java.util.Collections.singletonList(g[0]);
                                                }
                                                tail = list3;
                                            }
                                        } else if (length != 1) {
                                            ArrayList lastBytes = new ArrayList(length);
                                            for (int i3 = total - length; i3 < total; i3++) {
                                                lastBytes.add(Byte.valueOf(g[i3]));
                                            }
                                            tail = lastBytes;
                                        } else {
                                            total--;
                                            list3 = java.util.Collections.singletonList(g[total]);
                                            tail = list3;
                                        }
                                    } else {
                                        tail = emptyList;
                                    }
                                    // Joins the bytes with dots, with no prefix, suffix or limit
                                    // (-1), converting each byte through FieldValidator mode 1.
                                    text = "".concat(CollectionsKt.joinToString(tail, ".", "", "", -1, "...", new FieldValidator((byte) 1)));
                                    break formatted;
                                }
                                WindowHelper.throwIllegalArgument("Requested element count " + length + " is less than zero.");
                                return null;
                            }
                        }
                        // Find the longest run of at least two zero groups to compress as "::"
                        int i10 = -1;
                        int i11 = 0;
                        int i12 = 0;
                        // i10 holds the start of the best zero run (-1 if none) and i12 its
                        // length. A run replaces the best only when it is at least two groups long
                        // and strictly longer. As a result, the first of equal runs wins and a
                        // single zero group is never compressed.
                        while (i11 < 8) {
                            if (iArr[i11] != 0) {
                                i11++;
                                continue;
                            }
                            int i2;
                            for (i2 = i11; i2 < 8 && iArr[i2] == 0; i2++) {
                            }
                            int i14 = i2 - i11;
                            if (i14 >= 2 && i14 > i12) {
                                i10 = i11;
                                i11 = i2;
                                i12 = i14;
                                continue;
                            }
                            i11 = i2;
                        }
                        // Writes groups as lowercase hex without leading zeros, separated by
                        // colons. At i10 it writes :: and skips the run, and the last-char check
                        // stops a third colon after it. Example: groups 1, 0, 0, 2, 0, 0, 0, 3
                        // give a run at 4 of length 3 and the text 1:0:0:2::3.
                        StringBuilder sb = new StringBuilder();
                        int i15 = 0;
                        while (i15 < 8) {
                            if (i15 == i10) {
                                sb.append("::");
                                i15 += i12;
                                continue;
                            }
                            if (sb.length() > 0 && StringUtils.lastChar(sb) != ':') {
                                sb.append(':');
                            }
                            int group = iArr[i15];
                            StringCharsKt.checkRadix(16);
                            String hex = Integer.toString(group, 16);
                            hex.getClass();
                            sb.append(hex);
                            i15++;
                        }
                        text = sb.toString();
                    }
                    // A nonzero scope id adds a % suffix carrying the id's unsigned text; zero
                    // adds nothing.
                    address = text.concat(deviceConnectivityEndpoint.getEndpoint().getScopeId_pVg5ArA() == 0 ? ""
                            : Logger2.concat("%", UnsignedInt.toUnsignedString(deviceConnectivityEndpoint.getEndpoint().getScopeId_pVg5ArA())));
                } else {
                    // V4 octets are joined with dots, each converted through FieldValidator mode
                    // 0.
                    address = kotlin.collections.ArraysKt.joinToString(((IpAddress.V4) ip2).getAddr().getOctets(), ".", "", "", -1, "...", new FieldValidator((byte) 0));
                }
                abstractCollection.add(address);
            }
        }
        // Each distinct address becomes an IP row after the three fixed rows, in set order. The
        // row has an empty title and carries the address where the toggle rows carry their
        // message.
        for (String str2 : (List<String>) CollectionsKt.toList(abstractCollection)) {
            arrayList2.add(new SettingItem(SettingType.DeviceSetting.IP.INSTANCE, 0, "", false, null, str2, null, false, false, false, null, false, 4058));
        }
        // postValue hands the finished list to the view model's mutableState, and the list is not
        // modified afterwards.
        this.viewModel.mutableState.postValue(arrayList2);
        return Unit.INSTANCE;
    }
}
