// Stand-in for the app builder's Button (its component runtime is served nowhere).
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
