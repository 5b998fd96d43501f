/*
 * Firebase component factory that runs another component's own factory inside an Android trace
 * section named by sectionName, so each creation shows up in system traces.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
    public final String sectionName;
    public final Component component;

    public TracedComponent(String sectionName, Component component) {
        this.sectionName = sectionName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String str = this.sectionName;
        Component component = this.component;
        try {
            Trace.beginSection(str);
            return component.getFactory().create(container);
        } finally {
            // Placed in finally so the section closes even when the wrapped factory throws,
            // keeping begin and end calls paired.
            Trace.endSection();
        }
    }
}
