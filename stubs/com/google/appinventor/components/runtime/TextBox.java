// Stand-in for the app builder's TextBox (its component runtime is served nowhere).
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent {

    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.$form()));
    }

    public void MultiLine(boolean multiLine) {
        ((EditText) view).setSingleLine(!multiLine);
    }
}
