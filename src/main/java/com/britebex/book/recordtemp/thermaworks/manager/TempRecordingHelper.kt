/*
 * Decides which dialog opens when a temperature is recorded. If the Bluetooth check passes and the
 * selected ThermaLib device is not connected, a device scan dialog is shown. If the device is
 * connected, the temperature dialog opens directly. The manual number dialog can lead back to
 * openThermoWork, so the user can move between the manual and device paths repeatedly. If the
 * Bluetooth check fails, nothing is shown.
 */
package com.britebex.book.recordtemp.thermaworks.manager

import androidx.fragment.app.FragmentManager
import com.britebex.book.recordtemp.model.TemperatureDto
import com.britebex.book.recordtemp.thermaworks.ThermaLibManager
import com.britebex.book.recordtemp.thermaworks.dialog.NumberDialogFragment
import com.britebex.book.recordtemp.thermaworks.dialog.ScanBleDeviceDialogFragment
import com.britebex.book.recordtemp.thermaworks.dialog.ThermoTempDialogFragment
import com.britebex.book.recordtemp.util.BluetoothUtil

class TempRecordingHelper {

    fun openThermoWork(fm: FragmentManager, temperatureDto: TemperatureDto): Unit {
        if (BluetoothUtil.checkBluetooth()) {
            if (!ThermaLibManager.isDeviceConnected(ThermaLibManager.selectedThermoDevice)) {
                // Choosing a listed device leads to the temperature dialog, while manual entry
                // switches to the number dialog with the same DTO.
                ScanBleDeviceDialogFragment(object :
                    ScanBleDeviceDialogFragment.BLEDeviceListingFragmentCallback {
                    override fun onRecordManuallyClick() {
                        //  openNumberDialog
                        openNumberDialog(fm, temperatureDto)
                    }

                    override fun onListItemClick() {
                        //  showThermoTempDialog
                        showThermoTempDialog(fm, temperatureDto)
                    }

                }).show(fm, ScanBleDeviceDialogFragment.TAG)
            } else {
                showThermoTempDialog(fm, temperatureDto)
            }
        }
    }

    fun openNumberDialog(fm: FragmentManager, temperatureDto: TemperatureDto) {
        NumberDialogFragment(temperatureDto, object :
            NumberDialogFragment.NumberDialogFragmentCallBack {

            // The reScan flag is ignored; the call always reruns the full check, which may show
            // the scan dialog again.
            override fun onRecordByDeviceClick(reScan: Boolean) {
                openThermoWork(fm, temperatureDto)
            }
        }).show(
            fm,
            NumberDialogFragment.TAG
        )
    }

    private fun showThermoTempDialog(fm: FragmentManager, temperatureDto: TemperatureDto) {
        ThermoTempDialogFragment.newInstance(temperatureDto)
            .show(fm, ThermoTempDialogFragment.TAG)
    }


}
