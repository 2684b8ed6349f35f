/*
 * A Callback2 whose kind byte selects one of many one-argument functions. These include freeing,
 * acknowledging and lifting results of native cloud sync, device endpoint and device manager
 * calls, plus small formatters and AtomicLong factories. The argument is cast to the type each
 * case expects, so a wrong type throws ClassCastException. Cases that break out of the switch
 * return Unit, and any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.DeviceEndpointProviderImpl;
import app.welrizo.sdk.DeviceManager;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.v1.bean.QuickInputSearchScope;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Callback2 {
	public final byte kind;

    public DispatchFunction(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p1) {
		try {
			switch (kind) {
			case 0:
				// Cases 0 to 11 forward to CloudSyncManager, casting the argument to Long, Unit or
				// RustBuffer.ByValue as each method takes.
				return CloudSyncManager.freePullAll((Long)p1);
			case 1:
				return CloudSyncManager.ackMarkDeletedById((Unit)p1);
			case 2:
				return CloudSyncManager.freeStartSyncSession((Long)p1);
			case 3:
				return CloudSyncManager.ackStartSyncSession((Unit)p1);
			case 4:
				return CloudSyncManager.freeDeleteByIds((Long)p1);
			case 5:
				return CloudSyncManager.liftDeleteByIds((RustBuffer.ByValue)p1);
			case 6:
				return CloudSyncManager.liftPullAllResult((RustBuffer.ByValue)p1);
			case 7:
				return CloudSyncManager.freeSetPageToken((Long)p1);
			case 8:
				return CloudSyncManager.ackSetPageToken((Unit)p1);
			case 9:
				return CloudSyncManager.freeGetConnectionState((Long)p1);
			case 10:
				return CloudSyncManager.liftConnectionState((RustBuffer.ByValue)p1);
			case 11:
				return CloudSyncManager.freeCheckChanges((Long)p1);
			case 12:
				{
					// Masking with 255 treats the byte as unsigned, so (byte)-1 is formatted as
					// 255.
					return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) p1).byteValue() & 255)}, 1));
				}
			// There is no case 13, so kind 13 reaches the default branch.
			case 14:
				{
					// getClass forces a NullPointerException on a null entry before the cast.
					p1.getClass();
					Map.Entry entry = (Map.Entry) p1;
					String string = (String) entry.getKey();
					Object value = entry.getValue();
					StringBuilder builder = new StringBuilder().append(string).append(" : ");
					// Array values are expanded so an entry prints as "key : [a, b]" rather than
					// as an array identity string.
					if (value instanceof Object[]) {
						value = Arrays.toString((Object[])value);
					}
					return builder.append(value).toString();
				}
			case 15:
				{
					// The argument is capped at 5, then 1000 is multiplied by 2 to that power and
					// the result is capped at 30000. For example, 0 gives 1000, 3 gives 8000, and
					// 5 or more gives 32000, which is capped to 30000.
					return Long.valueOf(Math.min(1000L * (1L << (int)Math.min(Long.valueOf(((Long) p1).longValue()).longValue(), 5L)), 30000L));
				}
			case 16:
				{
					p1.getClass();
					return ((QuickInputSearchScope)p1).name();
				}
			case 17:
				{
					String string = (String) p1;
					string.getClass();
					// After logging, the case breaks out of the switch, so the call returns Unit.
					LogUtil.logDebug(string, "DataStoreExt");
					break;
				}
			case 18:
				{
					String string;
					if (p1 instanceof Object[]) {
						Object[] arr = (Object[]) p1;
						// A kind-18 formatter is handed to appendElement for each element, and
						// elements are joined with ", " inside square brackets.
						DispatchFunction elementFormatter = new DispatchFunction((byte)18);
						StringBuilder builder = new StringBuilder();
						builder.append("[");
						int count = 0;
						for (Object element : arr) {
							if (++count > 1) {
								builder.append(", ");
							}
							StringIndentKt.appendElement(builder, element, elementFormatter);
						}
						builder.append("]");
						string = builder.toString();
					} else {
						string = String.valueOf(p1);
					}
					return string;
				}
			case 19:
				{
					((String) p1).getClass();
					// Cases 19 to 21 return a fresh AtomicLong starting at 0 on every call; only
					// case 19 null-checks the string.
					return new AtomicLong();
				}
			case 20:
				{
					String string = (String) p1;
					return new AtomicLong();
				}
			case 21:
				{
					String string = (String) p1;
					return new AtomicLong();
				}
			case 22:
				{
					// Cases 22 and 23 go to DeviceEndpointProviderImpl, while cases 24 to 28 and
					// the default go to DeviceManager.
					return DeviceEndpointProviderImpl.freeEndpointCall((Long) p1);
				}
			case 23:
				{
					return DeviceEndpointProviderImpl.liftEndpointResult((RustBuffer.ByValue) p1);
				}
			case 24:
				{
					return DeviceManager.freeRegisterCall((Long) p1);
				}
			case 25:
				{
					return DeviceManager.ackRegisterCall((Unit) p1);
				}
			case 26:
				{
					return DeviceManager.freeUnregisterCall((Long) p1);
				}
			case 27:
				{
					return DeviceManager.ackUnregisterCall((Unit) p1);
				}
			case 28:
				{
					return DeviceManager.freeListCall((Long) p1);
				}
			default:
				{
					// The default branch covers kind 13 and every value above 28.
					return DeviceManager.liftListResult((RustBuffer.ByValue) p1);
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Checked exceptions pass through as is, without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
