package com.britebex.book.recordtemp.wand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britebex.book.R;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.model.AnswerReadings;
import com.britebex.book.recordtemp.enums.TempRecordBy;
import com.britebex.book.recordtemp.model.TemperatureDto;
import com.britebex.book.recordtemp.preference.WandBluePreference;
import com.britebex.book.recordtemp.webview_support.TemperatureRecordListener;
import com.britebex.book.recordtemp.webview_support.TemperatureRecordingManager;
import com.britebex.book.util.ColorHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.UUID;

/**
 * A Wand probe read for the Forms page's temperature field: DeviceControlActivity scans, binds
 * BluetoothLeService, which connects over GATT and subscribes to the probe's temperature
 * characteristic, and returns the reading to its caller. Robolectric's Bluetooth shadows stand in
 * for the radio; the test plays the probe (advertisement, connection, characteristic values).
 */
@RunWith(RobolectricTestRunner.class)
public class WandProbeTest {
    private static final String ADDRESS = "C4:4F:33:12:34:56";
    private Application app;
    private FragmentActivity forms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The system's part in binding: the app's BluetoothLeService, created as Android creates it.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));
        // As in a new process: no probe remembered.
        BookAppManager.mBluetoothLeService = null;
        BookAppManager.mDeviceAddress = null;
        BookAppManager.mBleDeviceConstant = null;
        new WandBluePreference().setOn(1);
        forms = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Forms page asks for a temperature (its bridge's call), which opens the device screen. */
    private ActivityController<DeviceControlActivity> openForFormsField(String min, String max) {
        TemperatureDto field = new TemperatureDto(null, "Body temperature", "°F");
        field.setMinRange(Double.parseDouble(min));
        field.setMaxRange(Double.parseDouble(max));
        new TemperatureRecordingManager().webViewRecordTemp(field, TempRecordBy.WAND, new TemperatureRecordListener() {
            @Override
            public void onRecordTemp(String temp, TempRecordBy tempRecordBy) {
            }

            @Override
            public void onMultipleRecordTemp(String temp, AnswerReadings readings, TempRecordBy tempRecordBy) {
            }
        });
        Intent started = shadowOf(forms).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DeviceControlActivity.class, started).setup();
    }

    /** The probe advertises; the app connects to it; the probe accepts and offers its service. */
    private BluetoothGattCharacteristic probeConnects(BleDeviceConstant type, String firstValue) {
        BluetoothDevice probe = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        for (ScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(1, new ScanResult(probe, null, -50, 0));
        }
        idle();
        BluetoothGatt gatt = shadowOf(probe).getBluetoothGatts().get(shadowOf(probe).getBluetoothGatts().size() - 1);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(type.getDeviceServiceId()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic temperature = new BluetoothGattCharacteristic(UUID.fromString(type.getTempCharacteristicId()),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        temperature.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(type.getDescriptorId()), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(temperature);
        temperature.setValue(firstValue);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(ADDRESS);
        idle();
        return temperature;
    }

    private static void probeSends(BluetoothGattCharacteristic temperature, String value) {
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).getBluetoothGatts().get(0);
        temperature.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, temperature);
        idle();
    }

    @Test
    public void wandReadingFromTheProbesCharacteristicIsReturnedToTheFormsPage() {
        DeviceControlActivity screen = openForFormsField("97.7", "99.5").get();
        BluetoothGattCharacteristic temperature = probeConnects(BleDeviceConstant.WAND, "98.4*F");
        assertEquals(app.getString(R.string.connected), ((TextView) screen.findViewById(R.id.txt_connection_state)).getText().toString());
        assertEquals("98.4", ((TextView) screen.findViewById(R.id.txt_temp)).getText().toString());

        probeSends(temperature, "98.6*F");
        screen.findViewById(R.id.record).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("98.6", result.getStringExtra(DeviceControlActivity.EXTRAS_TEMP_STRING));
        assertTrue(result.getBooleanExtra(DeviceControlActivity.EXTRAS_RECORD_BY, false));
    }

    @Test
    public void readingOutsideTheRangeIsShownRed() {
        DeviceControlActivity screen = openForFormsField("97.7", "99.5").get();
        BluetoothGattCharacteristic temperature = probeConnects(BleDeviceConstant.WAND, "98.4*F");
        int inRange = ((ColorDrawable) screen.findViewById(R.id.lay_temp).getBackground()).getColor();

        probeSends(temperature, "101.2*F");

        assertEquals(ColorHelper.getColor(R.color.green_color), inRange);
        assertEquals(ColorHelper.getColor(R.color.red_color), ((ColorDrawable) screen.findViewById(R.id.lay_temp).getBackground()).getColor());
    }
}
