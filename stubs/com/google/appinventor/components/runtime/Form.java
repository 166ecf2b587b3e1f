// Stand-in for the app builder's Form (its component runtime is served nowhere): the screen, an
// Activity that lays its components out one under another, here only with what Screen1 calls.
package com.google.appinventor.components.runtime;

import android.app.ActivityManager;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {

    private static Form activeForm;

    private FrameLayout root;
    private LinearLayout layout;
    private String appName;
    private Bitmap icon;
    private final List<Runnable> onDestroyActions = new ArrayList<>();

    /** The screen that was made last: the one that the runtime's *this-form* names. */
    public static Form getActiveForm() {
        return activeForm;
    }

    /** Registers the screen's components, globals and events, and creates the components. */
    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        root = new FrameLayout(this);
        root.addView(layout);
        setContentView(root);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** What a component holds outside the screen, such as a connection, is let go with the screen. */
    void releaseOnDestroy(Runnable action) {
        onDestroyActions.add(action);
    }

    @Override
    protected void onDestroy() {
        for (Runnable action : onDestroyActions) {
            action.run();
        }
        super.onDestroy();
    }

    public void callInitialize(Object component) {
        ((Component) component).Initialize();
    }

    /** A component's call lacked a permission: the user is told which, and asked for it. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        Toast.makeText(this, functionName + ": permission " + permissionName + " was denied", Toast.LENGTH_LONG).show();
        requestPermissions(new String[] {permissionName}, 0);
    }

    public void AppName(String name) {
        appName = name;
        setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
    }

    public void BackgroundImage(String asset) throws IOException {
        root.setBackground(Drawable.createFromStream(getAssets().open(asset), asset));
    }

    public void Icon(String asset) throws IOException {
        icon = BitmapFactory.decodeStream(getAssets().open(asset));
        setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
    }

    /** "sensor" turns the screen with the device; anything else leaves it to the system. */
    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("sensor".equals(orientation)
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void Scrollable(boolean scrollable) {
        ((ViewGroup) layout.getParent()).removeView(layout);
        root.removeAllViews();
        if (scrollable) {
            ScrollView scroller = new ScrollView(this);
            scroller.addView(layout);
            root.addView(scroller);
        } else {
            root.addView(layout);
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
