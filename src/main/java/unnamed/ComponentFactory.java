/*
 * Builds a component for owner on each call to get, with no caching here; only kind 14 is handled,
 * by casting owner to Application, and any other kind throws IllegalStateException.
 */
package unnamed;

import android.app.Application;

/**
 * Makes a component on request; kind 14 is the application's singleton component.
 */
public final class ComponentFactory {
    public final Object owner;
    public final int kind;

    public ComponentFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object get() {
        switch (kind) {
            case 14:
                return new ApplicationComponentImpl((Application) owner);
            default:
                throw new IllegalStateException("No component of kind " + kind);
        }
    }
}
