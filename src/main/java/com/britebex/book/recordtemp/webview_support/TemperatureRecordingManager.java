/*
 * Routes a temperature request either to a manual number-entry dialog or to DeviceControlActivity
 * for a Bluetooth reading. A WandBluePreference setting of 0, or MANUAL, opens NumberDialog. Its
 * callbacks forward typed values to the TemperatureRecordListener, tagged MANUAL. The dialog's
 * device button can instead launch the activity for a BLUE2 device. Readings taken through the
 * activity are not passed to the listener here. They return as activity results on the activity
 * from BookAppManager. A NumberDialog is returned only when the manual dialog is opened; otherwise
 * the result is null.
 */
package com.britebex.book.recordtemp.webview_support;

import android.content.Intent;

import com.britebex.book.managers.BookAppManager;
import com.britebex.book.model.AnswerReadings;
import com.britebex.book.recordtemp.enums.TempRecordBy;
import com.britebex.book.recordtemp.model.TemperatureDto;
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference;
import com.britebex.book.recordtemp.preference.WandBluePreference;
import com.britebex.book.recordtemp.util.BluetoothUtil;
import com.britebex.book.recordtemp.wand.BleDeviceConstant;
import com.britebex.book.recordtemp.wand.DeviceControlActivity;
import com.britebex.book.recordtemp.wand.TargetRecordingInfo;
import com.britebex.book.recordtemp.webview_support.dialog.NumberDialog;

public class TemperatureRecordingManager {

    /**
     * A setting of 0 overrides tempRecordBy. For example, a WAND request with setting 0 still
     * opens the manual dialog.
     */
    public NumberDialog webViewRecordTemp(TemperatureDto temperatureDto, TempRecordBy tempRecordBy, TemperatureRecordListener temperatureRecordListener) {
        if (new WandBluePreference().getSettings() == 0) {
            return openNoDialog(temperatureDto,temperatureRecordListener);
        }
        switch (tempRecordBy) {
            case WAND:
                // If the Bluetooth check fails, nothing is launched and the method returns null.
                if (BluetoothUtil.checkBluetooth()) {
                    Intent intent = new Intent(BookAppManager.Companion.getActivityInstance(), DeviceControlActivity.class);
                    TargetRecordingInfo recordingInfo = new TargetRecordingInfo(temperatureDto.getQuestion(),
                            temperatureDto.getUnitName(), BleDeviceConstant.WAND);
                    // The question's allowed range travels with the request so the device screen
                    // receives min and max.
                    recordingInfo.setMinTemp(temperatureDto.getMinRange());
                    recordingInfo.setMaxTemp(temperatureDto.getMaxRange());
                    intent.putExtra("extra_info", recordingInfo);
                    // REQUEST_HEALTH_FORM_TEMP_RECORD marks a wand reading in the activity result.
                    BookAppManager.Companion.getActivityInstance().startActivityForResult(intent, DeviceControlActivity.REQUEST_HEALTH_FORM_TEMP_RECORD);
                }
                break;

            case MANUAL:
                return openNoDialog(temperatureDto, temperatureRecordListener);

            // Any other TempRecordBy value does nothing and returns null.
            default:
                break;
        }
        return null;
    }

    /**
     * Returns whatever NumberDialog.openNoDialog returns, wrapping the caller's listener in a
     * NumberDialogCallBack.
     */
    public NumberDialog openNoDialog(TemperatureDto temperatureDto, TemperatureRecordListener temperatureRecordListener) {
        return new NumberDialog().openNoDialog(temperatureDto, new NumberDialog.NumberDialogCallBack() {
            @Override
            public void onSingleReadingDone(String readingValue) {
                // Both reading callbacks tag their result MANUAL because the value was typed into
                // the dialog.
                temperatureRecordListener.onRecordTemp(readingValue, TempRecordBy.MANUAL);
            }

            @Override
            public void onMultipleReadingDone(String temp, AnswerReadings readings) {
                temperatureRecordListener.onMultipleRecordTemp(temp, readings, TempRecordBy.MANUAL);
            }

            @Override
            public void onRecordByDeviceClick(boolean canShow) {

                // The device path runs only when isBlue2AccessOn() is positive and the Bluetooth
                // check passes; otherwise the click has no effect.
                if (new TempRecordingDevicePreference().isBlue2AccessOn() > 0 && BluetoothUtil.checkBluetooth()) {
                    Intent intent = new Intent(BookAppManager.Companion.getActivityInstance(), DeviceControlActivity.class);
                    TargetRecordingInfo recordingInfo = new TargetRecordingInfo(temperatureDto.getQuestion(),
                            temperatureDto.getUnitName(), BleDeviceConstant.BLUE2);
                    recordingInfo.setMinTemp(temperatureDto.getMinRange());
                    recordingInfo.setMaxTemp(temperatureDto.getMaxRange());
                    intent.putExtra("extra_info", recordingInfo);
                    // Uses the literal request code 3, whereas the wand path uses
                    // REQUEST_HEALTH_FORM_TEMP_RECORD.
                    BookAppManager.Companion.getActivityInstance().startActivityForResult(intent, 3);
                }
            }
        });
    }
}
