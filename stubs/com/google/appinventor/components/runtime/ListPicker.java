// Stand-in for the app builder's ListPicker (its component runtime is served nowhere): a button that
// fires BeforePicking, offers its Elements in a list, with a filter bar when ShowFilterBar is on, and
// fires AfterPicking with the picked one as its Selection.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Elements as a list in an AlertDialog, unlike App Inventor, whose ListPicker opens a
 * separate list activity. A click fires BeforePicking before the list opens. Choosing an item sets
 * Selection before AfterPicking fires. The optional filter rebuilds the list from Elements on each
 * edit.
 */
public class ListPicker extends TextComponent {

    private final List<String> elements = new ArrayList<>();
    private String selection = "";
    private boolean showFilterBar;

    public ListPicker(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(v -> {
            EventDispatcher.dispatchEvent(this, "BeforePicking");
            open();
        });
    }

    public void Elements(List<?> elements) {
        this.elements.clear();
        for (Object element : elements) {
            this.elements.add(String.valueOf(element));
        }
    }

    public String Selection() {
        return selection;
    }

    public void ShowFilterBar(boolean show) {
        showFilterBar = show;
    }

    private void open() {
        Form form = container.$form();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(form, android.R.layout.simple_list_item_1, new ArrayList<>(elements));
        AlertDialog.Builder picker = new AlertDialog.Builder(form).setAdapter(adapter, (dialog, which) -> {
            selection = adapter.getItem(which);
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        });
        if (showFilterBar) {
            EditText filter = new EditText(form);
            filter.setSingleLine(true);
            filter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    String wanted = text.toString().toLowerCase();
                    adapter.clear();
                    for (String element : elements) {
                        if (element.toLowerCase().contains(wanted)) {
                            adapter.add(element);
                        }
                    }
                }
            });
            picker.setView(filter);
        }
        picker.show();
    }
}
