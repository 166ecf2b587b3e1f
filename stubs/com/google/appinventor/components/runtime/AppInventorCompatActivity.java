// Stand-in for the app builder's AppInventorCompatActivity (its component runtime is served nowhere):
// the Activity that every screen is, here only with what Screen1 calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class AppInventorCompatActivity extends Activity {

    private static boolean classicMode;

    /** A screen built in classic mode keeps the builder's classic look: a Holo theme with its action bar. */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (classicMode) {
            setTheme(android.R.style.Theme_Holo_Light_DarkActionBar);
        }
        super.onCreate(savedInstanceState);
    }
}
