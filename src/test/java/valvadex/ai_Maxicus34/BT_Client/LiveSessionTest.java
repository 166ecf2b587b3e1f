/*
 * Runs Screen1 with the static runtime flag runtime.$Stthis$Mnis$Mnthe$Mnrepl$St set to TRUE and
 * checks that the screen looks and behaves as it does in a normal start. In this mode the lists
 * components$Mnto$Mncreate and events$Mnto$Mnregister stay empty, yet the whole screen is built,
 * and connecting, sending, receiving, clearing and reconnecting all work. Messages given to
 * sendError are expected in the log under tag RetValManager. Because the flag is static, @After
 * sets it back so that later tests in the same JVM start with it FALSE.
 */
package valvadex.ai_Maxicus34.BT_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveSessionTest {

    @After
    public void endTheSession() {
        // A static field keeps its value between tests, so it is reset even when the test fails.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    /** In a live session the screen registers itself directly, and works as it does built. */
    @Test
    public void aLiveSessionShowsTheSameScreenAndRunsItsJobs() throws IOException {
        Launcher.grantBluetooth();
        Launcher.pair("00:11:22:33:44:55", "HC-05");
        // Set before start, so the screen's creation already runs in this mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        Screen1 screen = Launcher.start().get();

        // Both lists are still the shared empty list, checked with assertSame rather than with a
        // size.
        assertSame(LList.Empty, screen.components$Mnto$Mncreate);
        assertSame(LList.Empty, screen.events$Mnto$Mnregister);
        StartTest.assertWholeScreen(screen);
        BluetoothJobsTest.pickHc05(screen);
        assertEquals(BluetoothJobsTest.HC05, screen.getTitle().toString());

        InputStream sent = shadowOf(BluetoothJobsTest.socket()).getOutputStreamSink();
        ((TextView) screen.T_Send.view).setText("AT");
        screen.CB_Send.view.performClick();
        assertEquals("AT", new String(sent.readNBytes(sent.available()), StandardCharsets.UTF_8));
        shadowOf(BluetoothJobsTest.socket()).getInputStreamFeeder().write("12".getBytes(StandardCharsets.UTF_8));
        Launcher.tick(1);
        assertEquals("012", BluetoothJobsTest.text(screen.l_inp));
        assertEquals("1", BluetoothJobsTest.text(screen.l_CNT));
        screen.CB_cls.view.performClick();
        assertEquals("0", BluetoothJobsTest.text(screen.l_CNT));
        // Disconnecting and resetting the shadow devices let LAST make a fresh connection to the
        // stored device.
        screen.BluetoothClient1.Disconnect();
        ShadowBluetoothDevice.reset();
        screen.cb_last.view.performClick();
        assertTrue(screen.BluetoothClient1.IsConnected());

        // Each message becomes one log entry in call order, and a null message is logged as null
        // rather than dropped or turned into text.
        screen.sendError("lost");
        screen.sendError(null);
        List<ShadowLog.LogItem> sentToHost = ShadowLog.getLogsForTag("RetValManager");
        assertEquals("lost", sentToHost.get(0).msg);
        assertNull(sentToHost.get(1).msg);
    }
}
