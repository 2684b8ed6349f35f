package unnamed;

import android.content.DialogInterface;

public final class DialogDismissCoroutine extends ArityContinuation implements BinaryFunction {
    public final byte variant;
    public final DialogInterface dialog;

    public DialogDismissCoroutine(DialogInterface dialogInterface, yd1 continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.dialog = dialogInterface;
    }

    @Override
    public final yd1 create(Object obj, yd1 continuation) {
        switch (this.variant) {
            case 0:
                return new DialogDismissCoroutine(this.dialog, continuation, (byte) 0);
            default:
                return new DialogDismissCoroutine(this.dialog, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        rg6 unit = rg6.a;
        yd1 continuation = (yd1) obj2;
        switch (b) {
            case 0:
                ((DialogDismissCoroutine) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((DialogDismissCoroutine) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        rg6 unit = rg6.a;
        DialogInterface dialogInterface = this.dialog;
        switch (b) {
            case 0:
                dh9.b(obj);
                dialogInterface.dismiss();
                break;
            default:
                dh9.b(obj);
                dialogInterface.dismiss();
                break;
        }
        return unit;
    }
}
