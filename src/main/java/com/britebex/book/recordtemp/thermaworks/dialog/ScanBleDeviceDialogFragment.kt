/*
 * Scans for nearby thermometers through the shared ThermaLibManager state, lists them in a dialog
 * and connects to the one chosen. When the view is created it installs its event listener, shows
 * the scanning state, and then either connects to an already selected device or starts a scan.
 * Scan results and device events arrive through the listener built in setListeners. When exactly
 * one device is found it is connected automatically, and a ready device closes the dialog and
 * notifies the host. Pausing or destroying the fragment deregisters the callbacks and dismisses
 * the dialog.
 */
package com.britebex.book.recordtemp.thermaworks.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView.OnItemClickListener

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.britebex.book.R
import com.britebex.book.databinding.ScannedDeviceListBinding
import com.britebex.book.recordtemp.thermaworks.ThermaLibManager
import com.britebex.book.recordtemp.thermaworks.interfaces.ThermoLibCallbacks
import com.britebex.book.recordtemp.wand.BLEDevicesListAdapter
import com.britebex.book.util.ToastUtil

import uk.co.etiltd.thermalib.Device
import uk.co.etiltd.thermalib.ThermaLib

/**
 * The host receives results through the listener passed to the constructor.
 */
class ScanBleDeviceDialogFragment(var listener: BLEDeviceListingFragmentCallback) :
    DialogFragment() {
    /**
     * Time of the last handled onDeviceReady event, used to drop repeats.
     */
    private var mLastClickTime: Long = 0
    private lateinit var binding: ScannedDeviceListBinding
    /**
     * Set in onAttach and passed to the list adapter.
     */
    private var mContext: Context? = null
    /**
     * Created only in onViewCreated, and only when the library instance exists.
     */
    private var mAdapter: BLEDevicesListAdapter? = null
    /**
     * Holds DEVICE_SCAN_TIME while a scan is running and 0 otherwise; the rescan button checks it.
     */
    private var scanTimeout  = 0

    interface BLEDeviceListingFragmentCallback {
        fun onRecordManuallyClick()
        fun onListItemClick()
    }


    override fun onStart() {
        super.onStart()
        // Sizes the window to its content and clears the default frame background.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Requested before the view is inflated, because a window feature must be set before the
        // dialog gets its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scanned_device_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks and the listener are installed before any scan or connection starts, so
        // their events have a receiver.
        ThermaLibManager.registerTLCallback()
        setListeners()
        setUpClickListener()
        showScanningView()
        if (ThermaLibManager.mThermaLib != null) {
            // A device selected earlier skips scanning and goes straight to connecting.
            if (ThermaLibManager.selectedThermoDevice != null) {
                connectThermaDevice()
            } else {
                scanBleDevices()
            }
            // The adapter is given the library's deviceList, and refreshDeviceAdapter later calls
            // notifyDataSetChanged on it.
            mAdapter = BLEDevicesListAdapter(
                mContext, ThermaLibManager.mThermaLib?.deviceList
            )
            binding.deviceList.adapter = mAdapter
            binding.deviceList.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    private fun setUpClickListener() {
        binding.rescan.setOnClickListener {
            binding.deviceList.visibility = View.GONE
            showScanningView()
            // Only start a new scan when no scan is still running
            if (scanTimeout == 0) {
                scanBleDevices()
            }
        }
        binding.recordManually.setOnClickListener {
            listener.onRecordManuallyClick()
            dismissDialog()
        }
        // The clicked position is used as an index into the library's deviceList, so the list
        // order and the adapter order must match.
        binding.deviceList.onItemClickListener =
            OnItemClickListener { _, _, i, _ ->
                ThermaLibManager.selectedThermoDevice = ThermaLibManager.mThermaLib?.deviceList?.get(i)
                connectThermaDevice()
            }
    }

    private fun showScanningView() {
        showHideProgress(true)
        binding.deviceRescanLayout.visibility = View.GONE
        binding.title.setText(context?.resources?.getString(R.string.txt_scanning))
    }

    private fun showDeviceNotFoundView() {
        showHideProgress(false)
        binding.title.setText(context?.resources?.getString(R.string.ble_device_not_found))
        binding.deviceRescanLayout.visibility = View.VISIBLE
        binding.deviceList.visibility = View.GONE
    }

    private fun scanBleDevices() {
        if (ThermaLibManager.mThermaLib != null) {
            scanTimeout = DEVICE_SCAN_TIME
            // The current scanTimeout value is passed as the scan's timeout argument.
            ThermaLibManager.mThermaLib?.startScanForDevices(1, scanTimeout)
        }
    }

    private fun connectThermaDevice() {
        try {
            // An already connected device needs no connection request, so the dialog closes and
            // notifies the listener straight away.
            if (ThermaLibManager.selectedThermoDevice != null &&
                !ThermaLibManager.isDeviceConnected(ThermaLibManager.selectedThermoDevice)
            ) {
                showHideProgress(true)
                // Connection completes asynchronously, and onDeviceReady then closes the dialog.
                ThermaLibManager.selectedThermoDevice?.requestConnection()
            } else if (ThermaLibManager.selectedThermoDevice != null) {
                showHideProgress(false)
                dismissDialog()
                listener.onListItemClick()
            }
        } catch (e: Exception) {
            // A failure hides the progress bar and shows the exception message in a toast.
            showHideProgress(false)
            e.printStackTrace()
            ToastUtil.showCenterToast(activity, e.message)
        }
    }

    private fun refreshDeviceAdapter() {
        // When mAdapter is null, a new adapter is attached, but it is not stored in mAdapter, so
        // each later refresh builds another one.
        mAdapter?.notifyDataSetChanged() ?: run {
            if (ThermaLibManager.mThermaLib != null) {
                binding.deviceList.adapter = BLEDevicesListAdapter(
                    context,
                    ThermaLibManager.mThermaLib?.deviceList
                )
            }
        }
    }

    private fun showHideProgress(isShow: Boolean) {
        if (isShow) {
            binding.deviceSearchProgressbar.visibility = View.VISIBLE
        } else {
            binding.deviceSearchProgressbar.visibility = View.GONE
        }
    }

    private fun setListeners() {
        ThermoLibCallbacks.setListener(object : ThermoLibCallbacks.ThermoStatusListeners {
            override fun onNewDevice(device: Device, timeMs: Long) {
                // Each newly discovered device redraws the list.
                refreshDeviceAdapter()
            }

            override fun onScanComplete(
                commId: Int,
                scanResult: ThermaLib.ScanResult,
                numDevices: Int,
                s1: String?
            ) {
                // Only this four-argument scan callback drives the UI; the two-argument one is
                // ignored.
                scanComplete(scanResult, numDevices)
            }
            override fun onScanComplete(isSuccess: Int, numDevices: Int) {}

            override fun onDeviceUpdated(device: Device, timeMs: Long) {}

            override fun onDeviceReady(device: Device, timeMs: Long) {
                // Ignore repeated ready events within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                // For example, a ready event at 10000 ms is handled, one at 11500 ms is dropped
                // because 1500 is under 2000, and one at 12100 ms is handled again.
                mLastClickTime = SystemClock.elapsedRealtime()
                showHideProgress(false)
                dismissDialog()
                listener.onListItemClick()
            }

            override fun onDeviceConnectionStateChanged(
                device: Device,
                connectionState: Device.ConnectionState?,
                timeMs: Long
            ) {
            }

            override fun onDeviceNotificationReceived(
                device: Device,
                notificationCode: Int,
                args: ByteArray?,
                timeMs: Long
            ) {
                // On notification code 2 the progress bar is hidden and the selected device is
                // asked to disconnect.
                if (notificationCode == 2) {
                    showHideProgress(false)
                    ThermaLibManager.selectedThermoDevice?.requestDisconnection()
                }
            }

            override fun onUnexpectedDeviceDisconnection(
                device: Device,
                s: String?,
                reason: ThermaLib.ClientCallbacks.DeviceDisconnectionReason?,
                timeMs: Long
            ) {
                // Clearing the selection makes the next onViewCreated scan instead of
                // reconnecting.
                ThermaLibManager.selectedThermoDevice = null
                showDeviceNotFoundView()
            }

        })
    }

    private fun scanComplete(scanResult: ThermaLib.ScanResult, numDevices: Int) {
        try {
            // Marks the scan as finished, so that the rescan button can start a new one.
            scanTimeout = 0
            // Success needs three things: a SUCCESS result, a nonzero count and a non-empty
            // library list. If the library or its list is null, the !! throws, and the catch only
            // hides the progress bar.
            if (scanResult == ThermaLib.ScanResult.SUCCESS && numDevices > 0 &&
                ThermaLibManager.mThermaLib?.deviceList?.size!! > 0
            ) {

                showHideProgress(false)
                binding.title.setText(context?.resources?.getString(R.string.select_device))
                binding.deviceList.visibility = View.VISIBLE
                binding.deviceRescanLayout.visibility = View.GONE
                // Connect straight away when exactly one device was found
                if (ThermaLibManager.mThermaLib?.deviceList?.size == 1) {
                    // This auto-connect path follows the same route as a click on a list item.
                    ThermaLibManager.selectedThermoDevice = ThermaLibManager.mThermaLib?.deviceList?.get(0)
                    connectThermaDevice()
                }
            } else {
                showDeviceNotFoundView()
            }
            // The list is refreshed on both the found and the not-found paths.
            refreshDeviceAdapter()
        } catch (e: Exception) {
            showHideProgress(false)
            e.message?.let { Log.e(TAG, it) }
        }
    }

    private fun dismissDialog() {
        // Allowing state loss lets the dialog close from onPause or from library callbacks after
        // the host state has been saved, where a plain dismiss could throw.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Used as the log tag for scan errors, with an empty string if the class has no canonical
         * name.
         */
        val TAG: String = ScanBleDeviceDialogFragment::class.java.canonicalName?:""
        /**
         * Passed as the timeout argument to startScanForDevices.
         */
        const val DEVICE_SCAN_TIME = 5
    }

    override fun onPause() {
        super.onPause()
        // Putting the app in the background deregisters the library callbacks and closes the
        // dialog, so a new dialog is needed to scan again.
        ThermaLibManager.deRegisterTLCallback()
        dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the pause cleanup for the case where onDestroy runs without a preceding pause.
        ThermaLibManager.deRegisterTLCallback()
        dismissDialog()

    }
}
