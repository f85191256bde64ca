package uk.co.etiltd.thermalib;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a ThermaLib device (see {@link ThermaLib}): here always the one simulated Thermapen
 * probe, with one temperature sensor. Connecting and disconnecting change its state at once and
 * report it through the library's callbacks.
 */
public final class Device {

    /** Link state of a device. */
    public enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    /** Notification type of a reading the probe sends, as a press of its button does. */
    private static final int NOTIFICATION_READING_SENT = 1;

    final String mIdentifier;
    private final ThermaLib mLibrary;
    private final String mName;
    private final Sensor mSensor;
    private volatile ConnectionState mState = ConnectionState.DISCONNECTED;

    Device(ThermaLib library, String identifier, String name, float reading) {
        mLibrary = library;
        mIdentifier = identifier;
        mName = name;
        mSensor = new Sensor(reading);
    }

    public String getDeviceName() {
        return mName;
    }

    public ConnectionState getConnectionState() {
        return mState;
    }

    public boolean isConnected() {
        return mState == ConnectionState.CONNECTED;
    }

    /**
     * Connects a known device: CONNECTING, then CONNECTED and onDeviceReady. Throws for a device that
     * is not (or no longer) in the library's device list.
     */
    public void requestConnection() throws ThermaLibException {
        if (!mLibrary.isKnown(this)) {
            throw new ThermaLibException(mName + " is not a known device; scan for it first");
        }
        if (mState != ConnectionState.DISCONNECTED) {
            return;
        }
        mState = ConnectionState.CONNECTING;
        mLibrary.dispatch(cb -> cb.onDeviceConnectionStateChanged(this, ConnectionState.CONNECTING, System.currentTimeMillis()));
        mLibrary.post(() -> {
            if (mState != ConnectionState.CONNECTING) {
                return;
            }
            mState = ConnectionState.CONNECTED;
            mLibrary.dispatch(cb -> cb.onDeviceConnectionStateChanged(this, ConnectionState.CONNECTED, System.currentTimeMillis()));
            mLibrary.dispatch(cb -> cb.onDeviceReady(this, System.currentTimeMillis()));
        });
    }

    /** Ends the link; the device stays known. */
    public void requestDisconnection() {
        if (mState == ConnectionState.DISCONNECTED) {
            return;
        }
        mState = ConnectionState.DISCONNECTED;
        mLibrary.dispatch(cb -> cb.onDeviceConnectionStateChanged(this, ConnectionState.DISCONNECTED, System.currentTimeMillis()));
    }

    public Sensor getSensor(int index) {
        return getSensors().get(index);
    }

    public List<Sensor> getSensors() {
        return Collections.singletonList(mSensor);
    }

    /** Drops the link without an event (library reset). */
    void dropConnection() {
        mState = ConnectionState.DISCONNECTED;
    }

    /** The probe measures a new value; while connected it reports it and sends it. */
    void takeReading(float celsius) {
        mSensor.mReading = celsius;
        if (isConnected()) {
            mLibrary.dispatch(cb -> cb.onDeviceUpdated(this, System.currentTimeMillis()));
            mLibrary.dispatch(cb -> cb.onDeviceNotificationReceived(this, NOTIFICATION_READING_SENT, null, System.currentTimeMillis()));
        }
    }
}
