// Stand-in for the app builder's HandlesEventDispatching (its component runtime is served nowhere).
package com.google.appinventor.components.runtime;

/** Runs the handler that it holds for a component's event; true when one ran. */
public interface HandlesEventDispatching {

    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
