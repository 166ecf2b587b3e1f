// Stand-in for the app builder's Component interface (its component runtime is served nowhere).
package com.google.appinventor.components.runtime;

/** What a screen holds: a form, a view or a non-visible component. */
public interface Component {

    /** Run by Form.callInitialize once the screen has made every component and set its properties. */
    default void Initialize() {
    }
}
