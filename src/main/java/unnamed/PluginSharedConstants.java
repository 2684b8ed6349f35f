/*
 * Holds one shared three-argument function, FlowEmitReference.INSTANCE, which is checked for arity
 * 3 when the class is initialized.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class PluginSharedConstants {
  public static final kotlin.jvm.functions.Function3 defaultHandler;

  static {
    FlowEmitReference flowEmitReference = FlowEmitReference.INSTANCE;
    TypeIntrinsics.beforeCheckcastToFunctionOfArity(flowEmitReference, 3);
    defaultHandler = flowEmitReference;
  }
}
