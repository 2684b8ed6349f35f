package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's Function0); callers name its one call in several ways. */
public interface Action extends Function0<Object> {
    @Override
    Object invoke();

    default Object run() { return invoke(); }

    default Object execute() { return invoke(); }

    default Object get() { return invoke(); }

    default Object perform() { return invoke(); }

    default Object create() { return invoke(); }

    default Object a() { return invoke(); }

    default Object get2() { return invoke(); }

    default Object onChanged() { return invoke(); }
}
