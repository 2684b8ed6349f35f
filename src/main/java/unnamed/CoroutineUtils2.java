/*
 * Saves and restores thread-local state for the ThreadContextElements of a coroutine context, and
 * separately escapes bytes as C-style literals. updateState returns a token that
 * restoreThreadContext must later receive with the same context. The token is a marker when there
 * are no elements, a SlotPool when there are several, or the single element's saved value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public abstract class CoroutineUtils2 {
    public static final RustCallDispatcher INITIAL_STATE = new RustCallDispatcher((byte) 4);
    public static final RustCallDispatcher UNDECIDED_STATE = new RustCallDispatcher((byte) 5);
    public static final RustCallDispatcher REUSE_STATE = new RustCallDispatcher((byte) 6);
    public static final DefaultValue NO_THREAD_ELEMENTS_MARKER = new DefaultValue("NO_THREAD_ELEMENTS", (byte) 3);

    public static final void restoreThreadContext(CoroutineContext context, Object obj) {
        int i;
        // The marker means updateState found no elements, so there is nothing to restore.
        if (obj != NO_THREAD_ELEMENTS_MARKER) {
            if (obj instanceof SlotPool) {
                SlotPool slotPool = (SlotPool) obj;
                i = slotPool.entries.length - 1;
                // Each entry pairs with the saved value at the same index in slots, and they are
                // restored from the highest index down to 0.
                while (i >= 0) {
                    ThreadContextElement slot = slotPool.entries[i];
                    Object element = slotPool.slots[i];
                    slot.restoreThreadContext(context, element);
                    i--;
                }
                return;
            }
            // A token that is neither the marker nor a pool means a single element, which is found
            // again by folding the context with UNDECIDED_STATE.
            ThreadContextElement element = (ThreadContextElement) context.fold(null, UNDECIDED_STATE);
            element.restoreThreadContext(context, obj);
        }
    }

    public static final Object getInitialState(CoroutineContext coroutineContext) {
        Object fold = coroutineContext.fold(Integer.valueOf(0), INITIAL_STATE);
        // getClass() throws NullPointerException if the fold yields null.
        fold.getClass();
        return fold;
    }

    public static final Object updateState(CoroutineContext coroutineContext, Object obj) {
        if (obj == null) {
            obj = getInitialState(coroutineContext);
        }
        // The identity comparison relies on Integer.valueOf returning a cached instance for 0, the
        // same instance the fold started from.
        if (obj == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS_MARKER;
        }
        if (obj instanceof Integer) {
            // An element count n sizes a SlotPool, and folding with REUSE_STATE returns the pool,
            // which becomes the token.
            return coroutineContext.fold(new SlotPool(((Number) obj).intValue(), coroutineContext), REUSE_STATE);
        }
        // Otherwise the fold already returned the lone element, and its updateThreadContext result
        // becomes the token.
        ThreadContextElement element = (ThreadContextElement) obj;
        return element.updateThreadContext(coroutineContext);
    }

    /**
     * Escapes bytes as a C-style string literal; non-printable bytes become octal escapes.
     */
    public static String escapeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case (byte) 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Other bytes become three octal digits of their unsigned value, since
                        // each shift is masked to 2 or 3 bits. For example, byte -1 gives \377,
                        // byte 0 gives \000, and byte -56 (200 unsigned) gives \310.
                        if (b < 32 || b > 126) {
                            sb.append('\\');
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                            break;
                        } else {
                            sb.append((char) b);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }
}
