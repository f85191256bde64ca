/*
 * Maps each supported BLE thermometer type to its name resource, its GATT service and temperature
 * characteristic UUID strings, and the descriptor used to subscribe. It also routes a raw reading
 * string to the matching TempUnitHandler parser. DeviceControlActivity uses the service UUID as a
 * scan filter and to pick the service and characteristic out of the discovered services.
 */
package com.britebex.book.recordtemp.wand;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.britebex.book.R;
import com.britebex.book.util.TempUnitHandler;

import java.io.Serializable;
import java.util.UUID;

public enum BleDeviceConstant implements Serializable {
    BLUE2, WAND;

    public int getDeviceName() {
        switch (this) {
            case BLUE2:
                return R.string.label_blue2_name;
            case WAND:
                return R.string.label_WAND_name;
            default:
                return R.string.label_default_name;
        }
    }

    public String getDeviceServiceId() {
        switch (this) {
            case BLUE2:
                return "f2b32c77-ea68-464b-9cd7-a22cbffb98bd";
            case WAND:
                return "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
            default:
                return "";
        }

    }

    public String getTempCharacteristicId() {

        switch (this) {
            case BLUE2:
                return "78544003-4394-4fc2-8cfd-be6a00aa701b";
            case WAND:
                return "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
            default:
                return "";
        }

    }

    public String getDescriptorId() {

        switch (this) {
            case BLUE2:
            case WAND:
                return "00002902-0000-1000-8000-00805f9b34fb";
            default:
                return "";
        }

    }

    /**
     * Looks up the descriptor on the given characteristic and sets its value: indication for BLUE2
     * and notification for WAND. setValue only changes the value cached on the descriptor object,
     * so sending it to the peripheral takes a separate descriptor write.
     */
    public BluetoothGattDescriptor getDescriptor(BluetoothGattCharacteristic characteristic){

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(getDescriptorId()));

        switch (this) {
            case BLUE2:
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                break;
            case WAND:
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                break;
            default:
                break;
        }

        return descriptor;
    }

    /**
     * Delegates to the parser for this device type; the default branch returns "0", and neither
     * constant reaches it because both have their own case.
     */
    public String getTempFromString(String value) {
        switch (this) {
            case BLUE2:
                return TempUnitHandler.getTempFromBlue2String(value);
            case WAND:
                return TempUnitHandler.getTempFromWANDString(value);
            default:
                return "0";
        }
    }

    public String getUnitFromString(String value) {
        switch (this) {
            case BLUE2:
                return TempUnitHandler.getUnitFromBlue2String(value);
            case WAND:
                return TempUnitHandler.getUnitFromWANDString(value);
            default:
                return "";
        }
    }

    /**
     * Lets callers branch on BLUE2 without comparing constants; WAND returns false.
     */
    public boolean isBlue2Device() {
        switch (this) {
            case BLUE2:
                return true;
            default:
                return false;
        }
    }
}
