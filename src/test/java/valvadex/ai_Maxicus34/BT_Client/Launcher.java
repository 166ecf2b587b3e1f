/*
 * Test helpers standing in for Android's launcher, the clock and the Bluetooth side. start checks
 * that the package declares exactly one launcher activity and that it is Screen1, then builds and
 * runs it. tick advances the main looper's clock so scheduled timer events fire. grantBluetooth
 * and pair set the shadow permission and adapter state, and the tests call them before start so
 * that the screen's start-up sees them.
 */
package valvadex.ai_Maxicus34.BT_Client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android's launcher does, and stands in for the user and the paired device. */
final class Launcher {

    /**
     * The UUID BluetoothJobsTest.socket uses to ask the adapter for the socket it checks.
     */
    static final UUID SERIAL_PORT_PROFILE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private Launcher() {
    }

    /** Resolves the launcher intent of this package, which must name Screen1, and starts it. */
    static ActivityController<Screen1> start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Fails the test when the package declares no launcher activity or more than one.
        assertEquals(1, found.size());
        assertEquals(Screen1.class.getName(), found.get(0).activityInfo.name);
        // The launch intent is pointed at Screen1 by class name, and setup takes the activity
        // through creation up to resumed and visible.
        return Robolectric.buildActivity(Screen1.class, launch.setClassName(app, Screen1.class.getName())).setup();
    }

    static void tick(int seconds) {
        // idleFor runs every main-looper task due within the span; the tests use one second per
        // clock tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void grantBluetooth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** Pairs the devices, given as address and name in turn. */
    static void pair(String... addressesAndNames) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled so that the app's Bluetooth calls find it on.
        shadowOf(adapter).setEnabled(true);
        Set<BluetoothDevice> bonded = new HashSet<>();
        // Arguments are consumed two at a time, address then name; an odd count throws
        // ArrayIndexOutOfBoundsException on the missing last name.
        for (int i = 0; i < addressesAndNames.length; i += 2) {
            BluetoothDevice device = adapter.getRemoteDevice(addressesAndNames[i]);
            shadowOf(device).setName(addressesAndNames[i + 1]);
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
            bonded.add(device);
        }
        // The bonded set is replaced as a whole, so each call to pair gives the adapter a new set
        // of bonded devices.
        shadowOf(adapter).setBondedDevices(bonded);
    }
}
