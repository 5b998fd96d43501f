/*
 * Turns a Firebase registrar's components into a new list in the same order. Each component with a
 * name gets its factory replaced by a TracedComponent, so creating it is traced under that name.
 * Components with a null name are added unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public final class TracingComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        Iterable components = componentRegistrar.getComponents();
        // Each component is added exactly once, traced or not, so the result has the same size and
        // order as the registrar's list.
        ArrayList arrayList = new ArrayList();
        Iterator it = components.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            String str = component.getName();
            if (str != null) {
                // Named components get a factory that wraps creation in a trace section.
                component = component.withFactory(new TracedComponent(str, component));
            }
            arrayList.add(component);
        }
        // Returns the new list; the registrar's iterable is only read here.
        return arrayList;
    }
}
