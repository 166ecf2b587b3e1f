// Stand-in for the app builder's Label (its component runtime is served nowhere).
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextComponent {

    public Label(ComponentContainer container) {
        super(container, new TextView(container.$form()));
    }
}
