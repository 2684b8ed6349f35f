/*
 * Defines what every script value offers: conversion to string, boolean and number, reduction to a
 * primitive, method calls given a scope and argument list, and property iteration. Shared
 * instances stand for null, undefined, the continue, break and return signals, both booleans and
 * the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    public static final NullValue NULL = new NullValue();
    public static final UndefinedValue UNDEFINED = new UndefinedValue();
    public static final ControlValue CONTINUE = new ControlValue("continue");
    public static final ControlValue BREAK = new ControlValue("break");
    public static final ControlValue RETURN = new ControlValue("return");
    public static final BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
    public static final JsonString EMPTY_STRING = new JsonString("");

    String asString();

    Boolean toBoolean();

    Double toNumber();

    ScriptValue primitiveValue();

    ScriptValue invokeMethod(String str, ScriptScope scriptScope, ArrayList arrayList);

    Iterator propertyIterator();
}
