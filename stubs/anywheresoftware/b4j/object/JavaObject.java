// Replacement of the JavaObject library (anywheresoftware.b4j.object): written from this app's call sites.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;

import java.lang.reflect.Method;

/** Calls a public method of the wrapped object by name; arguments are converted to the parameter types. */
public class JavaObject extends AbsObjectWrapper<Object> {
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != a.length) continue;
            Class<?>[] types = m.getParameterTypes();
            Object[] values = new Object[a.length];
            boolean fits = true;
            for (int i = 0; i < a.length && fits; i++) {
                try {
                    values[i] = Reflection.convert(a[i], types[i]);
                    fits = types[i].isPrimitive() || values[i] == null || types[i].isInstance(values[i]);
                } catch (RuntimeException e) {
                    fits = false; // another overload
                }
            }
            if (fits) return m.invoke(target, values);
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + method);
    }
}
