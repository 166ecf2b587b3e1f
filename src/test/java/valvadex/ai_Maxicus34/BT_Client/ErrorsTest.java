/*
 * Checks how Screen1 copes with two kinds of failure. A value that will not coerce raises a
 * runtime error, shown as an alert whose button ends the app. Bluetooth calls made without
 * BLUETOOTH_CONNECT are reported as toasts naming the event, and the screen keeps running. Neither
 * test grants the permission, unlike BluetoothJobsTest.
 */
package valvadex.ai_Maxicus34.BT_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {

    /** A value that will not coerce shows the runtime error alert, whose button ends the app. */
    @Test
    public void aCounterThatIsNoNumberShowsTheErrorAlert() {
        Screen1 screen = Launcher.start().get();
        ((TextView) screen.l_CNT.view).setText("abc");
        Launcher.tick(1);

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("abc"));
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The alert alone does not end the app; only its positive button does.
        assertFalse(screen.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The finish takes effect only once the main looper has run its pending tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** Bluetooth without BLUETOOTH_CONNECT becomes PermissionDenied, and the app goes on. */
    @Test
    public void aMissingPermissionIsShownAndAskedFor() {
        // Paired but without grantBluetooth, so Initialize's reconnect of the stored device is
        // refused.
        Launcher.pair("00:11:22:33:44:55", "HC-05");
        BluetoothJobsTest.storeLast(BluetoothJobsTest.HC05);
        Screen1 screen = Launcher.start().get();

        // The toast prefixes the denied permission with the name of the event that tried it.
        assertEquals("Initialize: permission " + Manifest.permission.BLUETOOTH_CONNECT + " was denied",
                ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.cb_last.view.performClick();
        assertEquals("Click: permission " + Manifest.permission.BLUETOOTH_CONNECT + " was denied",
                ShadowToast.getTextOfLatestToast());
        assertFalse(screen.BluetoothClient1.IsConnected());
        // The clock keeps running after the denials: the counter goes from 0 to 1.
        Launcher.tick(1);
        assertEquals("1", BluetoothJobsTest.text(screen.l_CNT));
        assertFalse(screen.isFinishing());
    }
}
