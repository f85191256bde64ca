package uk.co.etiltd.thermalib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the ThermaWorks ThermaLib Bluetooth thermometer SDK, which no registry serves. No
 * Bluetooth device is driven: the library holds ONE simulated Thermapen probe on the Bluetooth LE
 * transport (1). A scan finds it (onNewDevice, then onScanComplete when the scan time is over), it
 * connects on request (onDeviceConnectionStateChanged, onDeviceReady), and it sends the reading that
 * {@link #setSimulatedReading(float)} gives it. Callbacks arrive on the main thread, as posts to its
 * looper; their timestamps are System.currentTimeMillis(). Known devices stay in
 * {@link #getDeviceList()} until {@link #deleteDevice(Device)}.
 */
public final class ThermaLib {

    private static final int TRANSPORT_BLUETOOTH_LE = 1;
    private static ThermaLib sInstance;
    /** Celsius value the simulated probe measures; NaN until a run sets one. */
    private static float sSimulatedReading = Float.NaN;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<Object, ClientCallbacks> mCallbacks = new LinkedHashMap<>();
    private final List<Device> mDevices = new ArrayList<>();
    private final List<Device> mDeviceListView = Collections.unmodifiableList(mDevices);
    private final List<Integer> mSupportedTransports = new ArrayList<>(Collections.singletonList(TRANSPORT_BLUETOOTH_LE));
    private final Device mProbe = new Device(this, "SIM-THERMAPEN-1", "Thermapen (simulated)", sSimulatedReading);

    private ThermaLib() {
    }

    /** The one library instance of the process. */
    public static synchronized ThermaLib instance(Context context) {
        if (sInstance == null) {
            sInstance = new ThermaLib();
        }
        return sInstance;
    }

    /**
     * Sets what the simulated Thermapen measures, in degrees Celsius. While it is connected, the probe
     * at once reports the new value (onDeviceUpdated) and sends it, as a press of its button does
     * (onDeviceNotificationReceived with type 1).
     */
    public static synchronized void setSimulatedReading(float celsius) {
        sSimulatedReading = celsius;
        if (sInstance != null) {
            sInstance.mProbe.takeReading(celsius);
        }
    }

    public void setSupportedTransports(Collection<Integer> transports) {
        mSupportedTransports.clear();
        mSupportedTransports.addAll(transports);
    }

    /** Registers callbacks once; returns the handle that deregisters them. */
    public Object registerCallbacks(ClientCallbacks callbacks, String tag) {
        for (Map.Entry<Object, ClientCallbacks> entry : mCallbacks.entrySet()) {
            if (entry.getValue() == callbacks) {
                return entry.getKey();
            }
        }
        Object handle = new Object();
        mCallbacks.put(handle, callbacks);
        return handle;
    }

    public void deregisterCallbacks(Object handle) {
        mCallbacks.remove(handle);
    }

    /**
     * Scans the transport for the given number of seconds. The simulated probe is always in range on
     * Bluetooth LE; a transport that was not set as supported fails the scan.
     */
    public void startScanForDevices(int transport, int timeoutSeconds) {
        if (!mSupportedTransports.contains(transport)) {
            dispatch(cb -> cb.onScanComplete(transport, ScanResult.UNSUPPORTED_TRANSPORT, 0,
                    ScanResult.UNSUPPORTED_TRANSPORT.getDesc()));
            return;
        }
        int found = transport == TRANSPORT_BLUETOOTH_LE ? 1 : 0;
        if (found == 1) {
            mHandler.post(() -> {
                if (!mDevices.contains(mProbe)) {
                    mDevices.add(mProbe);
                    notifyNow(cb -> cb.onNewDevice(mProbe, System.currentTimeMillis()));
                }
            });
        }
        mHandler.postDelayed(() -> notifyNow(cb -> cb.onScanComplete(transport, ScanResult.SUCCESS, found, null)),
                timeoutSeconds * 1000L);
    }

    /** The known devices: found by a scan and not deleted since. The list follows later changes. */
    public List<Device> getDeviceList() {
        return mDeviceListView;
    }

    /** Forgets a device: it is disconnected and leaves the device list until a scan finds it again. */
    public void deleteDevice(Device device) {
        if (mDevices.remove(device)) {
            device.requestDisconnection();
            dispatch(cb -> cb.onDeviceDeleted(device.mIdentifier, 0));
        }
    }

    /** Stops scans and pending events and drops every connection; known devices stay known. */
    public void reset() {
        mHandler.removeCallbacksAndMessages(null);
        for (Device device : mDevices) {
            device.dropConnection();
        }
    }

    /** Delivers an event on the main thread to the callbacks registered at that time. */
    void dispatch(Consumer<ClientCallbacks> event) {
        mHandler.post(() -> notifyNow(event));
    }

    void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    boolean isKnown(Device device) {
        return mDevices.contains(device);
    }

    private void notifyNow(Consumer<ClientCallbacks> event) {
        for (ClientCallbacks callbacks : new ArrayList<>(mCallbacks.values())) {
            event.accept(callbacks);
        }
    }

    /** Outcome of a scan. */
    public enum ScanResult {
        SUCCESS("Scan completed"),
        UNSUPPORTED_TRANSPORT("Transport not supported");

        private final String mDesc;

        ScanResult(String desc) {
            mDesc = desc;
        }

        public String getDesc() {
            return mDesc;
        }
    }

    /** Events of the library, delivered on the main thread. */
    public interface ClientCallbacks {

        /** Why a device dropped its link; the simulated probe never drops it by itself. */
        enum DeviceDisconnectionReason {
        }

        void onScanComplete(int transport, int numDevices);

        void onScanComplete(int transport, ScanResult scanResult, int numDevices, String errorMsg);

        void onNewDevice(Device device, long timestamp);

        void onDeviceUpdated(Device device, long timestamp);

        void onDeviceReady(Device device, long timestamp);

        void onDeviceConnectionStateChanged(Device device, Device.ConnectionState connectionState, long timestamp);

        void onDeviceNotificationReceived(Device device, int notificationType, byte[] bytes, long timestamp);

        void onUnexpectedDeviceDisconnection(Device device, long timestamp);

        void onUnexpectedDeviceDisconnection(Device device, String details, DeviceDisconnectionReason reason,
                                             long timestamp);

        void onDeviceDeleted(String deviceId, int status);

        void onRefreshComplete(Device device, boolean succeeded, long timestamp);

        void onDeviceAccessRequestComplete(Device device, boolean succeeded, String errorMessage);

        void onDeviceRevokeRequestComplete(Device device, boolean succeeded, String errorMessage);

        void onRequestServiceComplete(int requestId, boolean succeeded, String message, String detail);

        void onMessage(Device device, String message, long timestamp);

        void onBatteryLevelReceived(Device device, int level, long timestamp);

        void onRssiUpdated(Device device, int rssi);

        void onRemoteSettingsReceived(Device device);
    }

    /** ClientCallbacks that ignore every event; subclasses override the ones they need. */
    public static class ClientCallbacksBase implements ClientCallbacks {
        @Override public void onScanComplete(int transport, int numDevices) { }
        @Override public void onScanComplete(int transport, ScanResult scanResult, int numDevices, String errorMsg) { }
        @Override public void onNewDevice(Device device, long timestamp) { }
        @Override public void onDeviceUpdated(Device device, long timestamp) { }
        @Override public void onDeviceReady(Device device, long timestamp) { }
        @Override public void onDeviceConnectionStateChanged(Device device, Device.ConnectionState connectionState, long timestamp) { }
        @Override public void onDeviceNotificationReceived(Device device, int notificationType, byte[] bytes, long timestamp) { }
        @Override public void onUnexpectedDeviceDisconnection(Device device, long timestamp) { }
        @Override public void onUnexpectedDeviceDisconnection(Device device, String details, DeviceDisconnectionReason reason, long timestamp) { }
        @Override public void onDeviceDeleted(String deviceId, int status) { }
        @Override public void onRefreshComplete(Device device, boolean succeeded, long timestamp) { }
        @Override public void onDeviceAccessRequestComplete(Device device, boolean succeeded, String errorMessage) { }
        @Override public void onDeviceRevokeRequestComplete(Device device, boolean succeeded, String errorMessage) { }
        @Override public void onRequestServiceComplete(int requestId, boolean succeeded, String message, String detail) { }
        @Override public void onMessage(Device device, String message, long timestamp) { }
        @Override public void onBatteryLevelReceived(Device device, int level, long timestamp) { }
        @Override public void onRssiUpdated(Device device, int rssi) { }
        @Override public void onRemoteSettingsReceived(Device device) { }
    }
}
