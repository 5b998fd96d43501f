package app.tracing;

import android.os.Trace;

import z4.Component;
import z4.ComponentContainer;
import z4.ComponentFactory;

/**
 * Factory that runs the wrapped component's own factory inside a named trace section.
 */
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
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
