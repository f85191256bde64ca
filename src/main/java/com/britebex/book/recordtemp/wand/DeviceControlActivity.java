/*
 * A screen that finds one BLE thermometer of the type given in the launching intent, connects to
 * it through a bound BluetoothLeService, subscribes to its temperature characteristic, and returns
 * either that reading or a typed one to the caller. The flow runs as follows: scan filtered by the
 * device's service UUID, store the found address in BookAppManager, then bind the service, which
 * connects once bound. After that, broadcasts from the service drive the screen: connected and
 * disconnected state, service discovery leading to setChar, and readings arriving in displayData.
 * The service instance, device address and last device type sit in static fields on
 * BookAppManager, so a later visit can reconnect without scanning.
 */
package com.britebex.book.recordtemp.wand;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.britebex.book.R;
import com.britebex.book.managers.AppPermissionManager;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.recordtemp.util.BluetoothUtil;
import com.britebex.book.recordtemp.wand.helper.InputTextDialogHelper;
import com.britebex.book.util.ColorHelper;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.util.TempUnitHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class DeviceControlActivity extends AppPermissionManager {

    public static final String EXTRAS_RECORD_BY = "RECORD_BY";
    public static final String EXTRAS_TEMP_STRING = "TEMP_STRING";
    public static final String EXTRAS_INFO = "extra_info";
    public static final int REQUEST_HEALTH_FORM_TEMP_RECORD = 2;
    public static final int REQUEST_QUESTION_TEMP_RECORD = 3;

    private static final int REQUEST_ENABLE_BT = 1;
    private static final long SCAN_PERIOD = 60000; //Stops scanning after 60 seconds.

    /**
     * True when mTempValue came from the device and false after manual entry; sent back under
     * EXTRAS_RECORD_BY.
     */
    private boolean mRecordByDevice;
    /**
     * Current reading, already converted to the configured unit. A value of 0 means no reading,
     * which disables the record button and keeps the background green.
     */
    private float mTempValue = 0;

    public static final String TAG = DeviceControlActivity.class.getSimpleName();

    private BleDeviceConstant mDeviceType;

    // Code to manage Service lifecycle.

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        // Publishes the bound service through BookAppManager, then initializes it for the current
        // device type before connecting. If initialize fails, the screen closes without trying to
        // connect.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            BookAppManager.mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            if (!BookAppManager.mBluetoothLeService.initialize(mDeviceType)) {
                Log.i(TAG, "Unable to initialize Bluetooth");
                finish();
                return;
            }
            // Automatically connects to the device upon successful start-up initialization.
            BookAppManager.mBluetoothLeService.connect(BookAppManager.mDeviceAddress);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the shared reference makes onResume and onConnectButtonClick skip
            // reconnecting until the service is bound again.
            BookAppManager.mBluetoothLeService = null;
        }
    };

    /**
     * Characteristic that currently has notifications enabled, so setChar can turn them off before
     * a fresh read.
     */
    private BluetoothGattCharacteristic mNotifyCharacteristic;

    /**
     * Set only by connection broadcasts; the scan timeout checks it to decide whether to show
     * "device not found".
     */
    private boolean mConnected = false;

    private BluetoothLeScanner mBluetoothLeScanner;

    private Handler mHandler;
    /**
     * Guards bindService so the service is bound at most once per activity, and tells onDestroy
     * whether to unbind.
     */
    private boolean mConnectionServiceRunning;
    /**
     * True while a scan started here is active; the scan callback stops the scan only when this is
     * set.
     */
    private boolean mScanning;

    private TextView tvTitle;
    private LinearLayout layClose;
    private TextView tvDeviceName;
    private TextView tvConnect;
    private TextView tvConnectionState;
    private ImageView ivBluetooth;
    private TextView tvTemp;
    private TextView tvUnit;
    private LinearLayout layTemp;
    private TextView btnRecord;
    private TextView btnRecordManually;

    private BluetoothAdapter mBluetoothAdapter;
    private TargetRecordingInfo mDeviceInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!getResources().getBoolean(R.bool.isTablet)) {
            setTheme(R.style.AppTheme_NoActionBar);
        }

        setContentView(R.layout.activity_gatt_services_characteristics);

        // The launching intent must carry a TargetRecordingInfo under EXTRAS_INFO; without it, the
        // next line throws.
        mDeviceInfo = (TargetRecordingInfo) getIntent().getSerializableExtra(EXTRAS_INFO);
        mDeviceType = mDeviceInfo.getDevice();
        // A different device type was used before, so drop the old GATT connection.
        if (BookAppManager.mBleDeviceConstant != null && !BookAppManager.mBleDeviceConstant.equals(mDeviceType)) {
            Objects.requireNonNull(BookAppManager.Companion.getAppInstance()).disconnectGatt();
        }

        // Stored after the comparison above, so a later launch with a different type knows to drop
        // this connection.
        BookAppManager.mBleDeviceConstant = mDeviceType;

        mHandler = new Handler();

        tvTitle = findViewById(R.id.tv_title);
        layClose = findViewById(R.id.lay_close);
        tvDeviceName = findViewById(R.id.txt_device_name);
        tvConnect = findViewById(R.id.txt_connect);
        tvConnectionState = findViewById(R.id.txt_connection_state);
        tvConnect = findViewById(R.id.txt_connect);
        btnRecord = findViewById(R.id.record);
        btnRecordManually = findViewById(R.id.recordManually);
        ivBluetooth = findViewById(R.id.iv_bluetooth);
        tvTemp = findViewById(R.id.txt_temp);
        tvUnit = findViewById(R.id.txt_unit);
        layTemp = findViewById(R.id.lay_temp);

        init();
        setListeners();

        // Starts with an empty reading (value 0, record button disabled) in the configured unit.
        // The scan then either searches or, when an address is already known, binds the service
        // directly.
        displayData(null, mDeviceInfo.getTempUnit(), true);
        startBleScan();
    }

    private void init() {
        tvTitle.setText(mDeviceInfo.getTitle());
        tvDeviceName.setText(mDeviceType.getDeviceName());
    }

    private void setListeners() {
        layClose.setOnClickListener(v -> onBackPressed());
        btnRecord.setOnClickListener(v -> onActivityFinish());
        // Manual entry bypasses displayData, so the typed value is returned exactly as entered,
        // with no unit conversion or range colouring.
        btnRecordManually.setOnClickListener(v ->
                new InputTextDialogHelper(this, mDeviceInfo.getTitle(), String.format(getResources().getString(R.string.hint_enter_temp), mDeviceInfo.getTempUnit()), s -> {
                    mRecordByDevice = false;
                    mTempValue = Float.parseFloat(s);
                    onActivityFinish();
                }).showInputDialog());

        tvConnect.setOnClickListener(v -> onConnectButtonClick());

    }


    @Override
    protected void onResume() {
        KeyboardUtil.hideImKeyboard(this);
        ScreenSizeRatioUtil.setActivityUI(this);
        super.onResume();
        // Registered here and unregistered in onPause, so broadcasts from the service update the
        // screen only while it is in the foreground.
        ContextCompat.registerReceiver(this, mGattUpdateReceiver, makeGattUpdateIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
        // fire an intent to display a dialog asking the user to grant permission to enable it.
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // On Android 12 and later, launching the enable request needs BLUETOOTH_CONNECT.
                // Without that permission, the method returns early and also skips the reconnect
                // below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        }

        // When returning to the screen, reconnects if a service and an address survive from an
        // earlier connection.
        if (BookAppManager.mBluetoothLeService != null) {
            if (BookAppManager.mDeviceAddress != null) {
                final boolean result = BookAppManager.mBluetoothLeService.connect(BookAppManager.mDeviceAddress);
                Log.d(TAG, "Connect request result=" + result);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending scan timeout so it cannot run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        stopBleScan();
        super.onDestroy();
        // Unbinds only if connectService bound the service; unbinding a connection that was never
        // bound throws IllegalArgumentException.
        if (mConnectionServiceRunning) {
            unbindService(mServiceConnection);
            Toast.makeText(this, "Unbind the service", Toast.LENGTH_LONG);
        }
    }


    /**
     * Shows the status text and derives the icon, the manual button and the connect button from
     * it. Only "connected" disables manual entry, and the connect button is hidden while
     * connected, scanning or connecting. For example, device_not_found shows the disconnected
     * icon, enables manual entry and shows the connect button.
     */
    private void updateConnectionState(final int resourceId) {
        runOnUiThread(() -> tvConnectionState.setText(resourceId));
        if (resourceId == R.string.connected) {
            updateBluetoothIcon(R.drawable.ic_bluetooth_connected);
            btnRecordManually.setEnabled(false);
        } else {
            updateBluetoothIcon(R.drawable.ic_bluetooth_disconnected);
            btnRecordManually.setEnabled(true);
        }
        updateConnectButtonState((resourceId != R.string.connected) && (resourceId != R.string.scanning) && (resourceId != R.string.connecting));
    }

    private void updateBluetoothIcon(@DrawableRes int icon) {
        runOnUiThread(() -> ivBluetooth.setImageResource(icon));
    }


    /**
     * Reconnects directly when the service and a remembered address exist. Otherwise it starts a
     * new scan, which binds the service once a device is found.
     */
    private void onConnectButtonClick() {
        if ((BookAppManager.mBluetoothLeService != null) && (BookAppManager.mDeviceAddress != null)) {
            BookAppManager.mBluetoothLeService.connect(BookAppManager.mDeviceAddress);
        } else {
            startBleScan();
        }
    }

    private void updateConnectButtonState(boolean isVisible) {
        if (isVisible)
            tvConnect.setVisibility(View.VISIBLE);
        else
            tvConnect.setVisibility(View.GONE);
    }

    /**
     * Parses the reading, converts it from the device's unit to the configured unit and refreshes
     * the view; a null reading resets the value to 0. The background turns red only when a
     * non-zero value lies outside the open range (minTemp, maxTemp). For example, with min 35.0
     * and max 37.5, 36.8 is green, 37.5 is red and 0 stays green. A parse or conversion exception
     * is logged, and the steps after it are skipped.
     */
    private void displayData(String data, String unit, boolean byDevice) {
        try {
            if (data != null) {
                float tempValue = Float.parseFloat(data);
                mTempValue = TempUnitHandler.convertUnit(tempValue, unit, mDeviceInfo.getTempUnit());
            } else {
                mTempValue = 0;
            }
            mRecordByDevice = byDevice;
            tvTemp.setText(String.valueOf(mTempValue));
            tvUnit.setText(mDeviceInfo.getTempUnit());
            layTemp.setBackgroundColor(mTempValue != 0 ? (mDeviceInfo.getMaxTemp() > mTempValue && mTempValue > mDeviceInfo.getMinTemp()) ? ColorHelper.getColor(R.color.green_color) : ColorHelper.getColor(R.color.red_color) : ColorHelper.getColor(R.color.green_color));
            updateButtonState();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void updateButtonState() {
        // A reading of exactly 0 counts as no reading, so it can never be recorded through this
        // button.
        btnRecord.setEnabled(mTempValue != 0);
    }

    // Finds the temperature characteristic in the device's service and subscribes to it.
    private void displayGattServices(List<BluetoothGattService> gattServices) {

        if (gattServices == null) return;

        for (BluetoothGattService gattService : gattServices) {

            String uuid = gattService.getUuid().toString();
            // Only the service matching the device type is examined. The outer break stops the
            // loop after that service whether or not the characteristic was found.
            if (uuid.equalsIgnoreCase(mDeviceType.getDeviceServiceId())) {
                // Loops through available Characteristics.
                List<BluetoothGattCharacteristic> mCharacteristics = gattService.getCharacteristics();
                for (final BluetoothGattCharacteristic gattCharacteristic : mCharacteristics) {
                    uuid = gattCharacteristic.getUuid().toString();
                    if (uuid.equalsIgnoreCase(mDeviceType.getTempCharacteristicId())) {
                        setChar(gattCharacteristic);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * A readable characteristic gets a one-off read, after notifications on any previously
     * subscribed characteristic are turned off. A characteristic that supports notify is then
     * subscribed and remembered, so one with both properties is read once and also subscribed.
     */
    public void setChar(BluetoothGattCharacteristic characteristic) {
        final int charaProp = characteristic.getProperties();
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            // If there is an active notification on a characteristic, clear
            // it first so it doesn't update the data field on the user interface.
            if (mNotifyCharacteristic != null) {
                BookAppManager.mBluetoothLeService.setCharacteristicNotification(mNotifyCharacteristic, false);
                mNotifyCharacteristic = null;
            }
            BookAppManager.mBluetoothLeService.readCharacteristic(characteristic);
        }
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            mNotifyCharacteristic = characteristic;
            BookAppManager.mBluetoothLeService.setCharacteristicNotification(characteristic, true);
        }
    }

    // Handles the connection and data events broadcast by the Bluetooth service.
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // These action strings must match the ones the service broadcasts and the ones added
            // in makeGattUpdateIntentFilter.
            if ("ACTION_GATT_CONNECTED".equals(action)) {
                mConnected = true;
                updateConnectionState(R.string.connected);
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                mConnected = false;
                updateConnectionState(R.string.disconnected);
                clearUI();
            } else if ("ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Service discovery is what triggers subscribing to the temperature
                // characteristic.
                displayGattServices(BookAppManager.mBluetoothLeService.getSupportedGattServices());
            } else if ("ACTION_DATA_AVAILABLE".equals(action)) {
                // Readings arrive as text plus a unit; passing true marks the value as measured by
                // the device.
                displayData(intent.getStringExtra("EXTRA_DATA"), intent.getStringExtra("extra_unit"), true);
            }
        }

        private void clearUI() {

        }
    };

    /**
     * BIND_AUTO_CREATE starts the service if needed. The connect call happens in
     * onServiceConnected once the binder arrives.
     */
    private void connectService() {
        if (!mConnectionServiceRunning) {
            updateConnectionState(R.string.connecting);
            Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
            bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
            mConnectionServiceRunning = true;
        }
    }

    /**
     * Closes the screen when Bluetooth is unavailable. With a remembered address, it skips
     * scanning and binds the service. Otherwise it starts a scan filtered by service UUID and
     * schedules a stop after SCAN_PERIOD (60 s), which shows "device not found" if no connection
     * was made by then.
     */
    private void startBleScan() {
        if (BluetoothUtil.checkBluetooth()) {
            final BluetoothManager bluetoothManager = (BluetoothManager) BookAppManager.Companion.getActivityInstance().getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();

            if (BookAppManager.mDeviceAddress != null) {
                connectService();
            } else {
                mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                if (mBluetoothLeScanner != null) {
                    mHandler.postDelayed(() -> {
                        if (!mConnected) {
                            updateConnectionState(R.string.device_not_found);
                        }
                        stopBleScan();
                    }, SCAN_PERIOD);

                    mScanning = true;
                    updateConnectionState(R.string.scanning);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                    mBluetoothLeScanner.startScan(getFilters(), getScanSettings(), mLeScanCallback);
                }
            }
        } else {
            finish();
        }
    }

    private void stopBleScan() {
        // Cleared first so a result arriving after this point does not try to stop the scan again.
        mScanning = false;
        if (mBluetoothLeScanner != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
        if (mBluetoothLeScanner != null)
            mBluetoothLeScanner.stopScan(mLeScanCallback);
    }

    /**
     * Reports each matching advertisement immediately (report delay 0) in the lowest-latency, most
     * aggressive mode, so the first device is found quickly.
     */
    private ScanSettings getScanSettings() {
        return new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
                .setReportDelay(0)
                .build();
    }

    /**
     * Builds one filter per service UUID. The array holds only this device type's service, so only
     * devices advertising it are reported.
     */
    private List<ScanFilter> getFilters() {
        List<ScanFilter> filters = new ArrayList<>();
        for (UUID uuid : new UUID[]{UUID.fromString(mDeviceType.getDeviceServiceId())}) {
            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build();
            filters.add(filter);
        }
        return filters;
    }

    // Device scan callback. we stop scanning right after we find the first device
    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            if (device != null && device.getAddress() != null) {
            } else {
                Toast.makeText(DeviceControlActivity.this, "Unable to find device. Please try again.", Toast.LENGTH_LONG).show();
            }
            if (mScanning) {
                stopBleScan();
            }
            BookAppManager.mDeviceAddress = device.getAddress();
            connectService();
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Shows only a status message; the batched results themselves are not used.
            super.onBatchScanResults(results);
            updateConnectionState(R.string.batch_scan_results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            updateConnectionState(R.string.scanning_failed);
        }
    };

    /**
     * Lists the four actions the receiver handles; registering with any other set would drop those
     * events.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * Returns the launching intent itself as the result, adding the source flag and the value as a
     * string such as "36.8" under EXTRAS_RECORD_BY and EXTRAS_TEMP_STRING.
     */
    public void onActivityFinish() {
        Intent intentResult = getIntent();
        intentResult.putExtra(DeviceControlActivity.EXTRAS_RECORD_BY, mRecordByDevice);
        intentResult.putExtra(DeviceControlActivity.EXTRAS_TEMP_STRING, String.valueOf(mTempValue));
        setResult(Activity.RESULT_OK, intentResult);
        finish();
    }
}
