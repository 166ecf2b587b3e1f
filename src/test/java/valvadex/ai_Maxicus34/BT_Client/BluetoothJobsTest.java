/*
 * Drives Screen1 under Robolectric through its Bluetooth jobs: picking a paired device from the
 * Connect list, reconnecting the stored last device, sending text, receiving on clock ticks, and
 * disconnecting on exit. Before each test two devices are paired and BLUETOOTH_CONNECT is granted.
 * The shadow socket for the HC-05 address stands for the far end: its output sink shows what the
 * app wrote, and its input feeder supplies what the app reads. The stored device lives under key
 * "last" in the TinyDB1 shared preferences, which the static helpers read and write and which the
 * other test classes reuse.
 */
package valvadex.ai_Maxicus34.BT_Client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluetoothJobsTest {

    /**
     * The text a paired device shows in the picker, and the text stored and set as title after
     * picking it: address, one space, then name.
     */
    static final String HC05 = "00:11:22:33:44:55 HC-05";
    static final String PRINTER = "66:77:88:99:AA:BB Printer";

    /**
     * Runs before every test, so the devices are bonded and the permission granted by the time
     * Launcher.start creates the screen.
     */
    @Before
    public void pairTwoDevices() {
        Launcher.grantBluetooth();
        Launcher.pair("00:11:22:33:44:55", "HC-05", "66:77:88:99:AA:BB", "Printer");
    }

    /** The serial socket that the app's connections to the paired devices use. */
    static BluetoothSocket socket() throws IOException {
        // The tests read the app's connection state and data through this socket, so they rely on
        // this call yielding the socket that the app's connection to this address uses.
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(Launcher.SERIAL_PORT_PROFILE);
    }

    static void storeLast(String device) {
        // commit writes synchronously, so a following Launcher.start already finds the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).edit().putString("last", device).commit();
    }

    static String stored() {
        // Answers null when nothing was stored, which the failed-connect test expects.
        return RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).getString("last", null);
    }

    static String text(com.google.appinventor.components.runtime.AndroidViewComponent component) {
        // Assumes the component's view is a TextView; any other view throws ClassCastException.
        return ((TextView) component.view).getText().toString();
    }

    private static AlertDialog openPicker(Screen1 screen) {
        // Clicking the Connect view opens the picker dialog, which is then the latest alert dialog
        // Robolectric recorded.
        screen.lt_bt.view.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps Connect, filters the list by "HC" and picks what is left. */
    static void pickHc05(Screen1 screen) {
        AlertDialog picker = openPicker(screen);
        ((EditText) shadowOf(picker).getView()).setText("HC");
        assertArrayEquals(new CharSequence[] {HC05}, shadowOf(picker).getItems());
        shadowOf(picker).clickOnItem(0);
    }

    /** Connect lists the paired devices with a filter bar; picking one connects and stores it. */
    @Test
    public void pickingAPairedDeviceConnectsAndStoresIt() throws IOException {
        Screen1 screen = Launcher.start().get();
        AlertDialog picker = openPicker(screen);
        // The items are sorted before comparing because Launcher.pair collects the devices in a
        // HashSet, whose order is not fixed.
        String[] shown = Arrays.stream(shadowOf(picker).getItems()).map(CharSequence::toString).sorted().toArray(String[]::new);
        assertArrayEquals(new String[] {HC05, PRINTER}, shown);
        // Dismissed so that pickHc05 opens and reads a fresh picker, not this one.
        picker.dismiss();

        pickHc05(screen);

        // A successful pick shows up in three places: the socket is connected, and both the title
        // and the stored value become the picked text.
        assertTrue(socket().isConnected());
        assertEquals(HC05, screen.getTitle().toString());
        assertEquals(HC05, stored());
    }

    @Test
    public void withoutBluetoothOrWhenTheConnectFailsNothingIsStored() throws IOException {
        Screen1 screen = Launcher.start().get();
        AlertDialog picker = openPicker(screen);
        // Bluetooth is reported unsupported only after the list is shown, so the first pick cannot
        // connect.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        shadowOf(picker).clickOnItem(0);
        assertFalse(screen.BluetoothClient1.IsConnected());

        ShadowBluetoothAdapter.setIsBluetoothSupported(true);
        // Closing the socket first makes the second pick's connect fail as well.
        socket().close();
        shadowOf(openPicker(screen)).clickOnItem(0);

        assertFalse(screen.BluetoothClient1.IsConnected());
        // After both failures the title keeps its start text and nothing is stored.
        assertEquals("BT_Client", screen.getTitle().toString());
        assertEquals(null, stored());
    }

    /** A stored device is connected on start; one that could not be reached then, by LAST. */
    @Test
    public void theLastDeviceIsReconnectedOnStartAndByLast() throws IOException {
        // Stored before start so that the screen's Initialize finds a device to reconnect.
        storeLast(HC05);
        ActivityController<Screen1> first = Launcher.start();
        assertTrue(first.get().BluetoothClient1.IsConnected());
        // Reconnecting on start sets the title to "", unlike a pick from the list, which sets the
        // device text.
        assertEquals("", first.get().getTitle().toString());
        // Exit in the first run closes the socket, so the second start's reconnect fails; only
        // after ShadowBluetoothDevice.reset does LAST connect again.
        first.get().CB_Exit.view.performClick();
        first.pause().stop().destroy();

        Screen1 screen = Launcher.start().get();
        assertFalse(screen.BluetoothClient1.IsConnected());
        assertEquals("BT_Client", screen.getTitle().toString());

        ShadowBluetoothDevice.reset();
        screen.cb_last.view.performClick();
        assertTrue(screen.BluetoothClient1.IsConnected());
        assertEquals("", screen.getTitle().toString());
        // LAST keeps the stored value as it was.
        assertEquals(HC05, stored());
    }

    /** Send Text writes the box's text unchanged while connected, and nothing otherwise. */
    @Test
    public void sendTextWritesTheBoxWhileConnected() throws IOException {
        Screen1 screen = Launcher.start().get();
        // The sink collects every byte the app writes to the socket.
        InputStream peer = shadowOf(socket()).getOutputStreamSink();
        ((TextView) screen.T_Send.view).setText("AT+1\nsecond line");
        screen.CB_Send.view.performClick();
        // Before any pick there is no connection, so clicking Send writes nothing.
        assertEquals(0, peer.available());

        pickHc05(screen);
        screen.CB_Send.view.performClick();

        // All 16 bytes arrive unchanged, the newline included and no terminator added.
        assertEquals("AT+1\nsecond line", new String(peer.readNBytes(peer.available()), StandardCharsets.UTF_8));
    }

    /** Each tick counts, alerts and appends what arrived; "CLS" or the CLS button clear. */
    @Test
    public void ticksAppendWhatArrivesAndClsClears() throws IOException {
        // A stored device makes the start connect at once, so data fed before the first tick is
        // read then.
        storeLast(HC05);
        ActivityController<Screen1> controller = Launcher.start();
        Screen1 screen = controller.get();
        java.io.OutputStream peer = shadowOf(socket()).getInputStreamFeeder();

        // The label starts at "0" and what arrived is appended to it: "0" then "12" gives "012",
        // while the counter goes from 0 to 1.
        peer.write("12".getBytes(StandardCharsets.UTF_8));
        Launcher.tick(1);
        assertEquals("012", text(screen.l_inp));
        assertEquals("1", text(screen.l_CNT));
        peer.write("3\n".getBytes(StandardCharsets.UTF_8));
        Launcher.tick(1);
        // The second tick appends "3\n", giving "0123\n".
        assertEquals("0123\n", text(screen.l_inp));
        // Turning the phone keeps the screen, what it received and its connection.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals("0123\n", text(controller.get().l_inp));
        assertTrue(controller.get().BluetoothClient1.IsConnected());
        Launcher.tick(1);
        // The counter counts ticks, not arrivals: the third tick received nothing and still raised
        // it to 3.
        assertEquals("3", text(screen.l_CNT));
        // One toast per tick, three in all; the latest is empty because nothing arrived on the
        // third tick.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // CLS empties the received text to "" (not the start value "0") and resets the counter to
        // "0".
        screen.CB_cls.view.performClick();
        assertEquals("", text(screen.l_inp));
        assertEquals("0", text(screen.l_CNT));
        // A character whose bytes arrive in two ticks is shown whole.
        peer.write(new byte[] {'2', (byte) 0xC2});
        Launcher.tick(1);
        assertEquals("1", text(screen.l_CNT));
        peer.write(new byte[] {(byte) 0xB0, 'C'});
        Launcher.tick(1);
        assertEquals("2\u00B0C", text(screen.l_inp));

        // "CLS" anywhere in the received text clears the label, even with other characters before
        // and after it.
        peer.write("xxCLSyy".getBytes(StandardCharsets.UTF_8));
        Launcher.tick(1);
        assertEquals("", text(screen.l_inp));
    }

    /** Exit closes the connection and the app; leaving the app by Back closes the connection too. */
    @Test
    public void exitDisconnectsAndCloses() throws IOException {
        // Leaving by Back and then destroying the activity must close the socket.
        storeLast(HC05);
        ActivityController<Screen1> left = Launcher.start();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        assertFalse(socket().isConnected());

        // Reset so that the next start's reconnect can succeed after the socket was closed.
        ShadowBluetoothDevice.reset();
        Screen1 screen = Launcher.start().get();
        assertTrue(screen.BluetoothClient1.IsConnected());
        screen.CB_Exit.view.performClick();
        assertFalse(socket().isConnected());
        // Exit both closes the socket and finishes the activity.
        assertTrue(screen.isFinishing());
    }
}
