/*
 * Renders an object as indented text through reflection. printMessage scans a node's declared
 * methods for setters, has-methods and zero-argument getters, then prints each field it accepts
 * through printField. printField expands lists and maps into repeated entries, converts names to
 * snake case, quotes strings and bytes, and recurses into cb7 values two spaces deeper. Entries
 * from za7 nodes and the node's unknownFields are printed after the regular fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * 80 spaces; appendIndent copies from it in chunks, so an indent of 170 is written as 80, 80
     * and 10 spaces.
     */
    public static final char[] SPACES;

    static {
        char[] chars = new char[80];
        Arrays.fill(chars, ' ');
        SPACES = chars;
    }

    public static void printField(StringBuilder output, int indentLevel, String name, Object value) {
        int i;
        // A List prints one line per element under the same name; a Map prints one key/value block
        // per entry.
        if (value instanceof List) {
            Iterator it = ((List)value).iterator();
            while (it.hasNext()) {
                printField(output, indentLevel, name, it.next());
            }
            return;
        }
        else if (value instanceof Map) {
            Iterator it = ((Map)value).entrySet().iterator();
            while (it.hasNext()) {
                printField(output, indentLevel, name, (Map.Entry)it.next());
            }
            return;
        }

        output.append('\n');
        appendIndent(indentLevel, output);

        // Converts a camel-case field name to snake case.
        if (!name.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Only the first character is lowercased directly, and each later uppercase letter
            // gets an underscore, so fooBarID becomes foo_bar_i_d. An empty name is left as it is.
            sb.append(Character.toLowerCase(name.charAt(0)));

            for(i = 1; i < name.length(); ++i) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) {
                    sb.append("_");
                }

                sb.append(Character.toLowerCase(c));
            }
            name = sb.toString();
        }

        output.append(name);
        if (value instanceof String) {
            output.append(": \"");
            // The string is encoded with the jb7.a charset and escaped before it is quoted.
            output.append(TextEscaper.escape(new ByteInput(((String)value).getBytes(jb7.a))));
            output.append('\"');
        } else if (value instanceof ByteString2) {
            output.append(": \"");
            output.append(TextEscaper.escape((ByteString2)value));
            output.append('\"');
        } else if (value instanceof cb7) {
            output.append(" {");
            printMessage((cb7)value, output, indentLevel + 2);
            output.append("\n");
            appendIndent(indentLevel, output);
            output.append("}");
        } else if (value instanceof Map.Entry) {
            int nestedIndent = indentLevel + 2;
            output.append(" {");
            Map.Entry entry = (Map.Entry) value;
            printField(output, nestedIndent, "key", entry.getKey());
            printField(output, nestedIndent, "value", entry.getValue());
            output.append("\n");
            appendIndent(indentLevel, output);
            output.append("}");
        } else {
            // Any other value is appended through its string form, unquoted.
            output.append(": ");
            output.append(value);
        }

    }

    public static void appendIndent(int indent, StringBuilder output) {
        while (indent > 0) {
            int t = Math.min(80, indent);
            output.append(SPACES, 0, t);
            indent -= t;
        }

    }

    public static void printMessage(cb7 node, StringBuilder output, int recursion) {
        Set<String> setters = new HashSet<>();
        HashMap<String, Method> hassers = new HashMap<>();
        TreeMap<String, Method> getters = new TreeMap<>();
        Method[] methods = node.getClass().getDeclaredMethods();

        for (Method method : methods) {
            // Static methods and names shorter than three characters cannot form set/has/get plus
            // a name, so they are skipped.
            if (Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3) {
                continue;
            }
            // Setters are recorded whatever their visibility or parameters; has- and get-methods
            // count only when public and parameterless.
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hassers.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        // The TreeMap makes output order alphabetical by getter name, not declaration order.
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String fieldName = entry.getKey().substring(3);
            // getFooList returning List prints as repeated foo; OrBuilderList getters and a bare
            // getList are excluded. A List-named getter that does not return List falls through to
            // the normal checks.
            if (fieldName.endsWith("List")
                    && !fieldName.endsWith("OrBuilderList")
                    && !fieldName.equals("List"))
            {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    fieldName = fieldName.substring(0, fieldName.length() - 4);
                    printField(output, recursion, fieldName, cb7.n(getter, node));
                    continue;
                }
            }

            // getFooMap counts as a map only when it returns Map, is public and is not deprecated;
            // it then prints as foo entries.
            if (fieldName.endsWith("Map")
                    && !fieldName.equals("Map"))
            {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(getter.getModifiers())) {
                    fieldName = fieldName.substring(0, fieldName.length() - 3);
                    printField(output, recursion, fieldName, cb7.n(getter, node));
                    continue;
                }
            }

            String capitalizedName = fieldName;
            // A getter counts as a field only when a matching setter exists. A FooBytes getter is
            // skipped when getFoo also exists.
            if (setters.contains("set" + capitalizedName)
                    && (!capitalizedName.endsWith("Bytes")
                    || !getters.containsKey("get" + capitalizedName.substring(0, capitalizedName.length() - 5)))) {
                Method getter = entry.getValue();
                Method hasser = hassers.get("has" + capitalizedName);
                if (getter != null) {
                    Object value = cb7.n(getter, node);

                    // Without a has-method, fields holding their default value are skipped.
                    if (hasser == null) {
                        // Default values skipped here include false, 0, positive zero, the empty
                        // string, empty bytes, enum ordinal 0, and an ea7 value that is the same
                        // object its i(6, null) call returns.
                        if (value instanceof Boolean) {
                            if (!(Boolean) value) {
                                continue;
                            }
                        } else if (value instanceof Integer) {
                            if ((Integer) value == 0) {
                                continue;
                            }
                        } else if (value instanceof Float) {
                            // Comparing raw bits means -0.0 is printed while 0.0 is not.
                            if (Float.floatToRawIntBits((Float) value) == 0) {
                                continue;
                            }
                        } else if (value instanceof Double) {
                            if (Double.doubleToRawLongBits((Double) value) == 0L) {
                                continue;
                            }
                        } else if (value instanceof String) {
                            if (value.equals("")) {
                                continue;
                            }
                        } else if (value instanceof ByteString2) {
                            if (value.equals(ByteString2.EMPTY)) {
                                continue;
                            }
                        } else if (value instanceof ea7) {
                            if (value == (cb7) ((cb7) (ea7) value).i(6, null)) {
                                continue;
                            }
                        } else if (value instanceof Enum) {
                            if (((Enum) value).ordinal() == 0) {
                                continue;
                            }
                        }
                    } else {
                        // When a has-method exists, only its result decides, so a present field
                        // holding a default value is still printed.
                        if (!(Boolean) cb7.n(hasser, node)) {
                            continue;
                        }
                    }

                    printField(output, recursion, capitalizedName, value);
                }
            }
        }

        if (node instanceof za7) {
            // Each entry is printed with an empty name, so only its value appears on the line; the
            // key is read but not printed.
            Iterator iterator = ((za7) node).zbb.c();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ab7 key = (ab7) entry.getKey();
                printField(output, recursion, "", entry.getValue());
            }
        }

        jc7 unknownFields = node.zbc;
        if (unknownFields != null) {
            // Each of unknownFields.a entries is printed under the decimal value of b[i] >>> 3, so
            // 42 prints as 5, with c[i] as its value.
            for (int i2 = 0; i2 < unknownFields.a; ++i2) {
                printField(output, recursion, String.valueOf(unknownFields.b[i2] >>> 3), unknownFields.c[i2]);
            }
        }

    }
}
