package valvadex.ai_Maxicus34.BT_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {

    /** J8: a value that will not coerce shows the runtime error alert, whose button ends the app. */
    @Test
    public void aCounterThatIsNoNumberShowsTheErrorAlert() {
        Screen1 screen = Launcher.start().get();
        ((TextView) screen.l_CNT.view).setText("abc");
        Launcher.tick(1);

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("abc"));
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(screen.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** Each type that a call names refuses a value that will not coerce to it. */
    @Test
    public void valuesThatWillNotCoerceAreRefused() {
        Launcher.start();
        Object[][] calls = {
            {Screen1.L_CNT_SYM, Screen1.TEXT_PROP_SYM, null, Screen1.TEXT_SYM},
            {Screen1.L_CNT_SYM, Screen1.COLUMN_SYM, "", Screen1.NUMBER_SYM},
            {Screen1.L_CNT_SYM, Screen1.FONT_BOLD_SYM, "yes", Screen1.BOOLEAN_SYM},
            {Screen1.LT_BT_SYM, Screen1.ELEMENTS_SYM, "HC-05", Screen1.LIST_SYM},
        };
        for (Object[] call : calls) {
            YailRuntimeError error = assertThrows(YailRuntimeError.class,
                    () -> runtime.setAndCoerceProperty$Ex(call[0], call[1], call[2], call[3]));
            assertEquals("Bad arguments to " + call[1], error.getErrorType());
        }
    }

    /** J8: Bluetooth without BLUETOOTH_CONNECT becomes PermissionDenied, and the app goes on. */
    @Test
    public void aMissingPermissionIsShownAndAskedFor() {
        Launcher.pair("00:11:22:33:44:55", "HC-05");
        BluetoothJobsTest.storeLast(BluetoothJobsTest.HC05);
        Screen1 screen = Launcher.start().get();

        assertEquals("Initialize: permission " + Manifest.permission.BLUETOOTH_CONNECT + " was denied",
                ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.cb_last.view.performClick();
        assertEquals("Click: permission " + Manifest.permission.BLUETOOTH_CONNECT + " was denied",
                ShadowToast.getTextOfLatestToast());
        assertFalse(screen.BluetoothClient1.IsConnected());
        Launcher.tick(1);
        assertEquals("1", BluetoothJobsTest.text(screen.l_CNT));
        assertFalse(screen.isFinishing());
    }
}
