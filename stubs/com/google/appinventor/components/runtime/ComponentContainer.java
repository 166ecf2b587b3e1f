// Part of the stand-in for the app builder's component runtime (served nowhere): what a component is
// made in, the form itself or an arrangement. Each component takes its container in its constructor.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {

    Form $form();

    void $add(AndroidViewComponent component);
}
