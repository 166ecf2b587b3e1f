// Stand-in for the app builder's EventDispatcher (its component runtime is served nowhere): which
// form handles which component's events, and the dispatch that the components fire their events by.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {

    /** Per form, the full names ("CB_Send$Click") of the events that it handles. */
    private static final Map<HandlesEventDispatching, Set<String>> registrations = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registrations.computeIfAbsent(form, f -> new LinkedHashSet<>()).add(makeFullEventName(componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        Set<String> events = registrations.get(form);
        if (events != null) {
            events.remove(makeFullEventName(componentName, eventName));
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + '$' + eventName;
    }

    /**
     * Offers the event to every form that handles an event of that name, under each component name
     * that it registered; a form runs its handler only where that name is bound to this component.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        String suffix = '$' + eventName;
        boolean handled = false;
        for (Map.Entry<HandlesEventDispatching, Set<String>> entry : new ArrayList<>(registrations.entrySet())) {
            for (String fullName : new ArrayList<>(entry.getValue())) {
                if (fullName.endsWith(suffix)) {
                    String componentName = fullName.substring(0, fullName.length() - suffix.length());
                    handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
                }
            }
        }
        return handled;
    }
}
