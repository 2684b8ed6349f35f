/*
 * Renders a lite protobuf message as indented text. appendMessage finds fields by reflecting over
 * the message class's declared methods, decides which getters count as fields, and skips fields at
 * their default value. It passes each remaining value to appendField, which writes one "name:
 * value" line or a braced block and recurses into lists, maps, map entries and sub-messages.
 * Extensions are printed after the regular fields, followed by unknown fields. Each nesting level
 * adds two spaces of indent, copied from the shared SPACES buffer.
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

public abstract class ProtoPrinter 
{
    /**
     * Holds 80 spaces, filled in the static block; appendIndent copies from it in chunks, so any
     * indent works without building new strings.
     */
    public static final char[] SPACES = new char[80];
    
    static 
    {
        Arrays.fill(SPACES, ' ');
    }
    
    public static void appendField(StringBuilder buf, int currentIndent, String name, final Object value) 
    {
        // A repeated field prints one line per element under the same name, and a map field prints
        // one entry block per entry.
        if(value instanceof List)
        {
            for(Object element: (List<?>) value) 
            {
                appendField(buf, currentIndent, name, element);
            }
        }
        else if(value instanceof Map)
        {
            for(Map.Entry<?, ?> entry: ((Map<?, ?>) value).entrySet()) 
            {
                appendField(buf, currentIndent, name, entry);
            }
        }
        else
        {
            buf.append('\n');
            appendIndent(currentIndent, buf);

            // Converts camel case to snake case: "ScaleX" becomes "scale_x" and "fooBarBaz"
            // becomes "foo_bar_baz"; an empty name is written unchanged.
            if(!name.isEmpty())
            {
                StringBuilder fieldNameBuilder = new StringBuilder();
                fieldNameBuilder.append(Character.toLowerCase(name.charAt(0)));
                
                for(int i = 1; i < name.length(); i++)
                {
                    char c = name.charAt(i);
                    
                    if(Character.isUpperCase(c))
                    {
                        fieldNameBuilder.append("_");
                    }
                    
                    fieldNameBuilder.append(Character.toLowerCase(c));
                }
                
                name = fieldNameBuilder.toString();
            }
            
            buf.append(name);
            
            if(value instanceof String) 
            {
                buf.append(": \"");
                // A string is encoded with CharsetHolder.CHARSET, escaped byte by byte in the same
                // way as a ByteString, and wrapped in quotes.
                buf.append(AiTiersKt.escapeBytes(new ByteArrayInput(((String) value).getBytes(CharsetHolder.CHARSET))));
                buf.append('"');
            }
            else if(value instanceof ByteString) 
            {
                buf.append(": \"");
                buf.append(AiTiersKt.escapeBytes((ByteString) value));
                buf.append('"');
            }
            else if(value instanceof GeneratedMessageLite)
            {
                buf.append(" {");
                // A sub-message's fields go two spaces deeper, and its closing brace returns to
                // the current indent.
                appendMessage((GeneratedMessageLite) value, buf, currentIndent + 2);
                buf.append("\n");
                appendIndent(currentIndent, buf);
                buf.append("}");
            }
            else if(value instanceof Map.Entry) 
            {
                // A map entry prints as a block with a "key" field and a "value" field, each of
                // which may itself recurse.
                int propertyIndent = currentIndent + 2;

                buf.append(" {");
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                appendField(buf, propertyIndent, "key", entry.getKey());
                appendField(buf, propertyIndent, "value", entry.getValue());
                buf.append("\n");
                appendIndent(currentIndent, buf);
                buf.append("}");
            }
            else 
            {
                // Any other value, such as a number, boolean or enum, is written with its
                // toString.
                buf.append(": ");
                buf.append(value);
            }
        }
    }

    public static void appendIndent(int indent, StringBuilder buf) 
    {
        while (indent > 0) 
        {
            // Example: an indent of 100 appends 80 spaces, then 20.
            int count = indent > SPACES.length ? SPACES.length : indent;
            buf.append(SPACES, 0, count);
            indent -= count;
        }
    }

    public static void appendMessage(final GeneratedMessageLite message, StringBuilder buf, int currentIndent) 
    {
        Set<String> setters = new HashSet<>();
        Map<String, Method> getters = new HashMap<>();
        // The TreeMap keeps getters sorted by name, so fields print in alphabetical order.
        Map<String, Method> getProperties = new TreeMap<>();
        
        Method[] methods = message.getClass().getDeclaredMethods();

        for (Method method : methods) 
        {
            // Static methods and names shorter than three characters cannot be prefixed accessors,
            // so they are skipped.
            if(Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3) 
            {
                continue;
            }
            
            // Setter names are collected to confirm later which getters are real fields; has- and
            // get-methods must be public and take no arguments.
            if(method.getName().startsWith("set"))
            {
                setters.add(method.getName());
            }
            else if(Modifier.isPublic(method.getModifiers())
            && method.getParameterTypes().length == 0) 
            {
                if(method.getName().startsWith("has"))
                {
                    getters.put(method.getName(), method);
                }
                else if(method.getName().startsWith("get"))
                {
                    getProperties.put(method.getName(), method);
                }
            }
        }
        
        Iterator<Map.Entry<String, Method>> iterator = getProperties.entrySet().iterator();
        
        Method method;
        String className;
        
        while(iterator.hasNext()) 
        {
            Map.Entry<String, Method> entry;
            
            entry = iterator.next();
            className = entry.getKey().substring("get".length());
            
            // A getter such as getTagsList that returns List prints as the repeated field "Tags";
            // getters ending in OrBuilderList and a bare getList are excluded.
            if(className.endsWith("List") 
            && !className.endsWith("OrBuilderList") 
            && !className.equals("List"))
            {
                method = entry.getValue();
                
                if(method != null && method.getReturnType().equals(List.class))
                {
                    String fieldName = className.substring(
                        0, 
                        className.length() - "List".length()
                    );
                    
                    Object fieldValue = GeneratedMessageLite.f(method, message);
                    
                    appendField(buf, currentIndent, fieldName, fieldValue);
                    
                    continue;
                }
            }
            
            // Likewise, a public, non-deprecated getter such as getLabelsMap that returns Map
            // prints as "Labels".
            if(className.endsWith("Map") 
            && !className.equals("Map"))
            {
                method = entry.getValue();
                
                if(method != null
                && method.getReturnType().equals(Map.class)
                && !method.isAnnotationPresent(Deprecated.class)
                && Modifier.isPublic(method.getModifiers()))
                {
                    String fieldName = className.substring(
                        0, 
                        className.length() - "Map".length()
                    );
                    
                    Object fieldValue = GeneratedMessageLite.f(method, message);
                    
                    appendField(buf, currentIndent, fieldName, fieldValue);
                    
                    continue;
                }
            }
            
            // Only getters with a matching setter count as fields, and getXBytes is skipped when
            // getX exists, so the same field is not printed twice.
            if(!setters.contains("set" + className)
            || (className.endsWith("Bytes") 
            && getProperties.containsKey("get" + className.substring(0, className.length() - "Bytes".length()))))
            {
                continue;
            }
            
            method = entry.getValue();
            // When a has-method exists, presence decides printing; otherwise the value is compared
            // with its type's zero value.
            Method getDefaultMethod = getters.get("has" + className);
            
            if(method != null) 
            {
                Object value = GeneratedMessageLite.f(method, message);
                boolean isDefaultValue = false;
                
                if(getDefaultMethod == null)
                {
                    if(value instanceof Boolean) 
                    {
                        isDefaultValue = !((Boolean) value);
                    }
                    else if(value instanceof Integer) 
                    {
                        isDefaultValue = ((Integer) value).intValue() == 0;
                    }
                    else if(value instanceof Float)
                    {
                        // Raw bits are compared, so -0.0 has nonzero bits and is printed, while
                        // 0.0 is treated as default and skipped.
                        isDefaultValue = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                    }
                    else if(value instanceof Double)
                    {
                        isDefaultValue = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0;
                    }
                    else if(value instanceof String) 
                    {
                        isDefaultValue = value.equals("");
                    }
                    else if(value instanceof ByteString) 
                    {
                        isDefaultValue = value.equals(ByteString.Y);
                    }
                    else if(value instanceof AbstractMeasure) 
                    {
                        isDefaultValue = value == (GeneratedMessageLite) ((GeneratedMessageLite) value).m(6, null);
                    }
                    else if(value instanceof Enum<?>)
                    {
                        // An enum with ordinal 0 counts as default and is not printed.
                        isDefaultValue = ((Enum<?>) value).ordinal() == 0;
                    }
                }
                else
                {
                    isDefaultValue = !(boolean) ((Boolean) GeneratedMessageLite.f(getDefaultMethod, message));
                }
                
                if(!isDefaultValue)
                {
                    appendField(buf, currentIndent, className, value);
                }
            }
        }
        
        if(message instanceof ExtendableMessage) 
        {
            Iterator e = ((ExtendableMessage) message).extensions.iterator();
            
            while(e.hasNext()) 
            {
                Map.Entry extensionField = (Map.Entry) e.next();
                
                appendField(buf, currentIndent, StringConcat.wrap(0, "[", "]"), extensionField.getValue());
            }
        }
        
        {
            UnknownFieldSet unknownFields = message.zzc;
            
            if(unknownFields != null) 
            {
                for(int i = 0; i < unknownFields.a; i++)
                {
                    // Each unknown field prints under the number b[i] >>> 3, so 26 gives the name
                    // "3"; digits pass through the snake-case step unchanged.
                    appendField(buf, currentIndent, String.valueOf(unknownFields.b[i] >>> 3), unknownFields.c[i]);
                }
            }
        }
    }
}
