// Replacement of the agraham Reflection library (anywheresoftware.b4a.agraham.reflection): written from this app's call sites.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Calls methods and reads fields of Target by name; type names "java.lang.int"/"java.lang.boolean" mean primitives. */
public class Reflection {
    public Object Target;

    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = classFor(types[i]);
            values[i] = convert(args[i], classes[i]);
        }
        Method m = Target.getClass().getMethod(method, classes);
        m.setAccessible(true);
        return m.invoke(Target, values);
    }

    static Class<?> classFor(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.int": return int.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.float": return float.class;
            case "java.lang.long": return long.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(type);
        }
    }

    /** Strings given for primitives or enums are parsed; numbers are narrowed to the parameter type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object convert(Object v, Class<?> t) {
        if (v == null || t.isInstance(v)) return v;
        if (t.isEnum()) return Enum.valueOf((Class<Enum>) t, String.valueOf(v));
        if (t == boolean.class) return v instanceof Boolean ? v : Boolean.parseBoolean(String.valueOf(v));
        double d = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
        if (t == int.class || t == Integer.class) return (int) d;
        if (t == long.class || t == Long.class) return (long) d;
        if (t == float.class || t == Float.class) return (float) d;
        if (t == double.class || t == Double.class) return d;
        return v;
    }
}
