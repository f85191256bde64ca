package com.britebex.book.recordtemp.wand;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

/**
 * Bound service that does the GATT work for a Blue2 or Wand probe: it connects to the probe's
 * address, discovers its services, reads and subscribes to the temperature characteristic of the
 * device type it was initialised with, and tells the app through the broadcasts
 * ACTION_GATT_CONNECTED, ACTION_GATT_DISCONNECTED, ACTION_GATT_SERVICES_DISCOVERED and
 * ACTION_DATA_AVAILABLE (EXTRA_DATA holds the temperature as text, extra_unit its unit).
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {

    private static final String TAG = BluetoothLeService.class.getSimpleName();

    private final IBinder mBinder = new LocalBinder();
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private String mBluetoothDeviceAddress;
    private BleDeviceConstant mDeviceType;

    /** Hands the bound caller this service. */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate("ACTION_GATT_CONNECTED");
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcastUpdate("ACTION_GATT_DISCONNECTED");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate("ACTION_GATT_SERVICES_DISCOVERED");
            } else {
                Log.w(TAG, "onServicesDiscovered received: " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastData(characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastData(characteristic);
        }
    };

    private void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action).setPackage(getPackageName()));
    }

    /** The probe sends its reading as text, e.g. "68.0F" (Blue2) or "98.6*F" (Wand). */
    private void broadcastData(BluetoothGattCharacteristic characteristic) {
        String value = characteristic.getStringValue(0);
        Intent intent = new Intent("ACTION_DATA_AVAILABLE").setPackage(getPackageName());
        intent.putExtra("EXTRA_DATA", mDeviceType.getTempFromString(value));
        intent.putExtra("extra_unit", mDeviceType.getUnitFromString(value));
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /** Takes the Bluetooth adapter and the type of probe to talk to; false without an adapter. */
    public boolean initialize(BleDeviceConstant deviceType) {
        mDeviceType = deviceType;
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        return mBluetoothAdapter != null;
    }

    /**
     * Connects to the probe at the address; the outcome arrives as ACTION_GATT_CONNECTED. A probe
     * connected before is reconnected on its existing GATT.
     */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        if (mBluetoothGatt != null && address.equals(mBluetoothDeviceAddress)) {
            return mBluetoothGatt.connect();
        }
        close();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        return mBluetoothGatt != null;
    }

    /** Ends the connection and releases the GATT. */
    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mBluetoothDeviceAddress = null;
    }

    /** Asks the probe for the characteristic's value; it arrives as ACTION_DATA_AVAILABLE. */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.readCharacteristic(characteristic);
        }
    }

    /**
     * Subscribes to (or stops) the characteristic's updates. Subscribing also writes the probe's
     * configuration descriptor: indications for Blue2, notifications for Wand.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        if (enabled) {
            BluetoothGattDescriptor descriptor = mDeviceType.getDescriptor(characteristic);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /** The services the connected probe offers; null before discovery. */
    public List<BluetoothGattService> getSupportedGattServices() {
        return mBluetoothGatt == null ? null : mBluetoothGatt.getServices();
    }
}
