/*
 * Receives ThermaLib client callbacks in one process-wide singleton, writes many of them to the
 * log and forwards a subset to at most one registered ThermoStatusListeners. Until a listener is
 * set through setListener or the listeners property, events are only logged or dropped, and
 * callbacks missing from the interface are never forwarded. Device notifications pass through a
 * throttle that shares the pressedTime field across all devices. A successful revoke request
 * deletes the device through ThermaLib, provided the app instance exists.
 */
package com.britebex.book.recordtemp.thermaworks.interfaces

import android.util.Log
import com.britebex.book.managers.BookAppManager
import uk.co.etiltd.thermalib.Device
import uk.co.etiltd.thermalib.ThermaLib

object ThermoLibCallbacks : ThermaLib.ClientCallbacks {

    /**
     * Holds a single listener, so a later assignment replaces the earlier one; while null, each
     * forwarding call is skipped by the safe call.
     */
    var listeners: ThermoStatusListeners? = null

    fun setListener(mListeners: ThermoStatusListeners) {
        listeners = mListeners
    }

    override fun onNewDevice(device: Device, timestamp: Long) {
        showLogcat("onNewDevice")
        listeners?.onNewDevice(device, timestamp)
    }

    override fun onDeviceUpdated(device: Device, timestamp: Long) {
        showLogcat("onDeviceUpdated")
        listeners?.onDeviceUpdated(device, timestamp)
    }

    /**
     * Unlike the four-argument overload, this one forwards without logging.
     */
    override fun onScanComplete(transport: Int, numDevices: Int) {
         listeners?.onScanComplete(transport, numDevices)
    }



    override fun onScanComplete(
        transport: Int,
        scanResult: ThermaLib.ScanResult,
        numDevices: Int,
        errorMsg: String?
    ) {
        showLogcat("onScanComplete $numDevices ${scanResult.desc} $scanResult")
        listeners?.onScanComplete( transport,  scanResult,  numDevices,  errorMsg)
    }

    override fun onDeviceReady(device: Device, timestamp: Long) {
        showLogcat("onDeviceReady")
        listeners?.onDeviceReady(device, timestamp)
    }

    /**
     * Timestamp of the last forwarded notification, shared by every device. It starts at 0, so the
     * first notification is forwarded only if its timestamp exceeds the delay.
     */
    var pressedTime: Long = 0
    override fun onDeviceNotificationReceived(
        device: Device,
        notificationType: Int,
        bytes: ByteArray?,
        timestamp: Long
    ) {
        showLogcat(
            "onDeviceNotificationReceived " + device.deviceName.toString() + " " + notificationType
        )

        // ignore repeated notifications arriving within DEVICE_NOTIFICATION_DELAY of the last one
        if (timestamp - pressedTime > DEVICE_NOTIFICATION_DELAY) {
            listeners?.onDeviceNotificationReceived(device, notificationType, bytes, timestamp)
            // Updated only on a forward, so dropped notifications do not extend the quiet window.
            pressedTime = timestamp
        }
    }

    override fun onUnexpectedDeviceDisconnection(
        device: Device,
        s: String?,
        deviceDisconnectionReason: ThermaLib.ClientCallbacks.DeviceDisconnectionReason?,
        timestamp: Long
    ) {
        showLogcat("onUnexpectedDeviceDisconnection $deviceDisconnectionReason")
        listeners?.onUnexpectedDeviceDisconnection(device, s, deviceDisconnectionReason, timestamp)
    }

    /**
     * This overload is neither logged nor forwarded; only the four-argument version reaches the
     * listener.
     */
    override fun onUnexpectedDeviceDisconnection(device: Device, timestamp: Long) {

    }


    override fun onDeviceRevokeRequestComplete(
        device: Device,
        succeeded: Boolean,
        errorMessage: String?
    ) {
        showLogcat("onDeviceRevokeRequestComplete")
        // Deletion needs both a successful revoke and a non-null app instance; otherwise the
        // callback only logs.
        if (succeeded && BookAppManager.appInstance != null) {
            // Delete device from database including revocation data.
            ThermaLib.instance(BookAppManager.appInstance!!).deleteDevice(
                device
            )
        }
    }

    override fun onDeviceConnectionStateChanged(
        device: Device,
        connectionState: Device.ConnectionState?,
        timestamp: Long
    ) {
        showLogcat("onDeviceConnectionStateChanged $connectionState")
        listeners?.onDeviceConnectionStateChanged(device, connectionState, timestamp)
    }

    /**
     * Logged here but not part of ThermoStatusListeners, so listeners never learn of deletions or
     * refreshes.
     */
    override fun onDeviceDeleted(deviceId: String, status: Int) {
        showLogcat("onDeviceDeleted")
    }

    override fun onRefreshComplete(device: Device, succeeded: Boolean, timestamp: Long) {
        showLogcat("onRefreshComplete")
    }


    override fun onDeviceAccessRequestComplete(device: Device, succeeded: Boolean, errorMessage: String?) {
    }


    override fun onRequestServiceComplete(
        requestId: Int,
        succeeded: Boolean,
        message: String?,
        detail: String?
    ) {
    }


    override fun onMessage(device: Device, message: String?, timestamp: Long) {

    }

    override fun onBatteryLevelReceived(device: Device, level: Int, timestamp: Long) {

    }

    override fun onRssiUpdated(device: Device, rssi: Int) {

    }

    override fun onRemoteSettingsReceived(device: Device?) {

    }

    private fun showLogcat(msg: String) {
        // Every message goes out at error level under one fixed tag.
        Log.e("TL-Callback", "" + msg)
    }

    /**
     * Implementers must supply every member, including both onScanComplete overloads, because none
     * has a default body.
     */
    interface ThermoStatusListeners {
        fun onNewDevice(device: Device, timestamp: Long)
        fun onDeviceUpdated(device: Device, timestamp: Long)
        fun onScanComplete(transport: Int, numDevices: Int)
        fun onScanComplete(
            transport: Int,
            scanResult: ThermaLib.ScanResult,
            numDevices: Int,
            errorMsg: String?
        )

        fun onDeviceReady(device: Device, timestamp: Long)
        fun onDeviceNotificationReceived(
            device: Device, notificationType: Int, bytes: ByteArray?, timestamp: Long
        )

        fun onUnexpectedDeviceDisconnection(
            device: Device, s: String?, deviceDisconnectionReason: ThermaLib.ClientCallbacks.DeviceDisconnectionReason?,
            timestamp: Long
        )

        fun onDeviceConnectionStateChanged(
            device: Device, connectionState: Device.ConnectionState?, timestamp: Long
        )

    }

    /**
     * Compared with a strict greater-than, so notifications exactly this far apart are still
     * dropped.
     */
    private const val DEVICE_NOTIFICATION_DELAY = 500



}
