/*
 * Suspension frame for MlKitOcrEngine.recognize that keeps a long in J$0 and a TextRecognizer in
 * L$0. On resume it stores the result, flags label, and re-enters recognize with null arguments
 * plus this frame.
 */
package unnamed;

import com.google.mlkit.vision.text.TextRecognizer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecognitionContinuation extends ContinuationImpl {
    public long J$0;
    public TextRecognizer L$0;
    public int label;
    public Object result;
    public final MlKitOcrEngine recognizer;

    public RecognitionContinuation(MlKitOcrEngine mlKitOcrEngine, Continuation continuation) {
        super(continuation);
        this.recognizer = mlKitOcrEngine;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.recognizer.recognize(null, null, this);
    }
}
