// Stand-in for the app builder's BluetoothClient (its component runtime is served nowhere): a serial
// port profile (RFCOMM) connection to a paired device, over Android's Bluetooth API.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.appinventor.components.runtime.errors.PermissionException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient implements Component {

    private static final UUID SERIAL_PORT_PROFILE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Form form;
    private BluetoothSocket socket;
    /** Received bytes that end in the middle of a character, kept until the rest of it arrives. */
    private ByteBuffer partial = ByteBuffer.allocate(0);

    public BluetoothClient(ComponentContainer container) {
        form = container.$form();
        form.releaseOnDestroy(() -> {
            try {
                Disconnect();
            } catch (IOException e) {
                // The connection is let go either way.
            }
        });
    }

    /** "address name" of each paired device. */
    public List<String> AddressesAndNames() {
        requireConnectPermission();
        List<String> addressesAndNames = new ArrayList<>();
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                addressesAndNames.add(device.getAddress() + " " + device.getName());
            }
        }
        return addressesAndNames;
    }

    public boolean Available() {
        return adapter() != null;
    }

    public boolean IsConnected() {
        return socket != null && socket.isConnected();
    }

    /** Connects to the device whose address starts the given "address name"; false when it can't. */
    public boolean Connect(String address) throws IOException {
        int space = address.indexOf(' ');
        String mac = space < 0 ? address : address.substring(0, space);
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return false;
        }
        requireConnectPermission();
        Disconnect();
        try {
            socket = adapter.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE);
            socket.connect();
            return true;
        } catch (IOException e) {
            Disconnect();
            return false;
        }
    }

    public void SendText(String text) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public int BytesAvailableToReceive() throws IOException {
        return socket.getInputStream().available();
    }

    public String ReceiveText(int numberOfBytes) throws IOException {
        byte[] bytes = new byte[numberOfBytes];
        new DataInputStream(socket.getInputStream()).readFully(bytes);
        ByteBuffer received = ByteBuffer.allocate(partial.remaining() + numberOfBytes).put(partial).put(bytes);
        received.flip();
        CharBuffer text = CharBuffer.allocate(received.remaining());
        StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).decode(received, text, false);
        partial = received;
        text.flip();
        return text.toString();
    }

    public void Disconnect() throws IOException {
        if (socket != null) {
            BluetoothSocket closing = socket;
            socket = null;
            partial = ByteBuffer.allocate(0);
            closing.close();
        }
    }

    /** The device's Bluetooth, null where it has none. */
    private BluetoothAdapter adapter() {
        return ((BluetoothManager) form.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** From Android 12 on, paired devices and connections need BLUETOOTH_CONNECT. */
    private void requireConnectPermission() {
        if (Build.VERSION.SDK_INT >= 31
                && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }
}
