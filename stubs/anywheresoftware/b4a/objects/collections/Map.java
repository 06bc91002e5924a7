// Replacement of the B4A core runtime (anywheresoftware.b4a.objects.collections): written from this app's call sites.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** B4A Map: a LinkedHashMap (insertion order, so GetValueAt(i) is the i-th value put). */
public class Map extends AbsObjectWrapper<LinkedHashMap<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<>());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public int getSize() {
        return getObject().size();
    }

    public Object GetValueAt(int index) {
        Iterator<Object> it = getObject().values().iterator();
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }
}
