/*
 * One Function1 whose behaviour is chosen by a kind byte fixed at construction, so a single class
 * serves many unrelated callbacks. Kinds 7 to 10 forward to OcrManager free and lift helpers, and
 * 13 to 15 test zip entry names. Kind 16 emits a connection state, 17 and 18 read transfer
 * updates, and 27 onward inspect views. The remaining listed kinds call Unreachable.fail and
 * return null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.welrizo.sdk.OcrManager;
import app.welrizo.sdk.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final byte kind;

    public DispatchFunction2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value outside 0 to 28 falls to the default branch, which treats the argument as a
        // View.
        switch (this.kind) {
            case 0:
                Unreachable.fail();
                return null;
            case 1:
                Unreachable.fail();
                return null;
            case 2:
                Unreachable.fail();
                return null;
            case 3:
                Unreachable.fail();
                return null;
            case 4:
                Unreachable.fail();
                return null;
            case 5:
                Unreachable.fail();
                return null;
            case 6:
                Unreachable.fail();
                return null;
            case 7:
                // Kinds 7 and 9 take a Long, and 8 and 10 take a RustBuffer.ByValue; a wrong
                // argument type throws ClassCastException.
                return OcrManager.invokeRecognizeBytesFree((Long) obj);
            case 8:
                return OcrManager.invokeRecognizeBytesLift((RustBuffer.ByValue) obj);
            case 9:
                return OcrManager.invokeRecognizePathFree((Long) obj);
            case 10:
                return OcrManager.invokeRecognizePathLift((RustBuffer.ByValue) obj);
            case 11:
                Unreachable.fail();
                return null;
            case 12:
                Unreachable.fail();
                return null;
            case 13:
                String str = (String) obj;
                // The getClass call rejects a null name with NullPointerException before the
                // comparison.
                str.getClass();
                // True for the main part and the styles part of a Word document package; any other
                // entry, such as "word/footer1.xml", yields false.
                return Boolean.valueOf(str.equals("word/document.xml") || str.equals("word/styles.xml"));
            case 14:
                String str2 = (String) obj;
                str2.getClass();
                // Same test for the two presentation parts of a PowerPoint package.
                return Boolean.valueOf(str2.equals("ppt/presentation.xml") || str2.equals("ppt/_rels/presentation.xml.rels"));
            case 15:
                String str3 = (String) obj;
                str3.getClass();
                // Same test for the workbook part and its relationships file in an Excel package.
                return Boolean.valueOf(str3.equals("xl/workbook.xml") || str3.equals("xl/_rels/workbook.xml.rels"));
            case 16:
                ConnectionState connectionState = (ConnectionState) obj;
                connectionState.getClass();
                SharedEventHub.emit(connectionState);
                return Unit.INSTANCE;
            case 17:
                TransferUpdate transferUpdate = (TransferUpdate) obj;
                transferUpdate.getClass();
                return transferUpdate.taskId;
            case 18:
                TransferUpdate transferUpdate2 = (TransferUpdate) obj;
                transferUpdate2.getClass();
                TaskStatus taskStatus = transferUpdate2.phase;
                // Only PENDING and IN_PROGRESS count as active; every other phase yields false.
                return Boolean.valueOf(taskStatus == TaskStatus.PENDING || taskStatus == TaskStatus.IN_PROGRESS);
            case 19:
                Unreachable.fail();
                return null;
            case 20:
                Unreachable.fail();
                return null;
            case 21:
                Unreachable.fail();
                return null;
            case 22:
                Unreachable.fail();
                return null;
            case 23:
                Unreachable.fail();
                return null;
            case 24:
                Unreachable.fail();
                return null;
            case 25:
                Unreachable.fail();
                return null;
            case 26:
                Unreachable.fail();
                return null;
            case 27:
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // A view with no parent, or whose parent is not a View, yields null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 28:
                View view2 = (View) obj;
                view2.getClass();
                // For a visible, opaque TextView this gives "TextView(a=1.0,v=0)".
                return view2.getClass().getSimpleName() + "(a=" + view2.getAlpha() + ",v=" + view2.getVisibility() + ")";
            default:
                View view3 = (View) obj;
                view3.getClass();
                return view3.getClass().getSimpleName() + ".bg=" + view3.getBackground();
        }
    }
}
