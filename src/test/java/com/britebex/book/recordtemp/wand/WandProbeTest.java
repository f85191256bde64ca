/*
 * Tests the Wand temperature reading from scan to result under Robolectric's Bluetooth shadows.
 * setUp grants the Bluetooth and location permissions and enables the shadow adapter. It registers
 * a BluetoothLeService instance as what binding to that component returns, and clears the probe
 * fields held statically on BookAppManager. Each test opens DeviceControlActivity from a request.
 * probeConnects then delivers a scan result, takes the GATT the app opened, and gives it a service
 * and characteristic, and probeSends pushes later values through the app's GATT callback. One test
 * follows the value back through MainActivity to the page's JavaScript; the other checks the
 * colour that marks a value out of range.
 */
package com.britebex.book.recordtemp.wand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.model.AnswerReadings;
import com.britebex.book.recordtemp.enums.TempRecordBy;
import com.britebex.book.recordtemp.model.TemperatureDto;
import com.britebex.book.recordtemp.preference.WandBluePreference;
import com.britebex.book.recordtemp.webview_support.TemperatureRecordListener;
import com.britebex.book.recordtemp.webview_support.TemperatureRecordingManager;
import com.britebex.book.util.ColorHelper;
import com.britebex.book.webview.ui.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.UUID;

import stubs.server.BackendStandIn;

/**
 * A Wand probe read for the Forms page's temperature field: DeviceControlActivity scans, binds
 * BluetoothLeService, which connects over GATT and subscribes to the probe's temperature
 * characteristic, and returns the reading to the main screen, which hands it to the page.
 * Robolectric's Bluetooth shadows stand in for the radio; the test plays the probe (advertisement,
 * connection, characteristic values) and the system's binding of the service.
 */
@RunWith(RobolectricTestRunner.class)
public class WandProbeTest {
    /**
     * Both getRemoteDevice and notifyConnection use this one address, so the GATT that
     * probeConnects picks up belongs to the device the scan reported.
     */
    private static final String ADDRESS = "C4:4F:33:12:34:56";
    private Application app;
    private BackendStandIn server;
    /**
     * Set by probeConnects and read by probeSends, so probeSends only works after probeConnects
     * has run in the same test.
     */
    private BluetoothGatt gatt;

    @Before
    public void setUp() throws Exception {
        // Started before any sign-in so every request in the test reaches it; tearDown stops it.
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.startProcessLifecycle();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the app's checks on these permissions succeed without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // With the adapter on and the LE feature reported, the screen can go on to scanning rather
        // than stopping at a Bluetooth check.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The system's part in binding: the app's BluetoothLeService, created as Android creates it.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        // Any bindService call for this component receives this instance's binder, so the app
        // works with the service created just above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));
        // As in a new process: no probe remembered.
        BookAppManager.mBluetoothLeService = null;
        BookAppManager.mDeviceAddress = null;
        BookAppManager.mBleDeviceConstant = null;
        // Settings' Wand choice, as its check box stores it.
        new WandBluePreference().setOn(1);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    /**
     * Runs the tasks queued on the main looper; the app's Bluetooth and UI reactions post there,
     * so each step idles before its result is checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen after signing in, with the synced tabs built (the sync ends with a short delay). */
    private MainActivity signedInMainScreen() {
        // The sign-in starts the main screen; its intent is taken from the application and opened
        // as the signed-in main screen.
        AppTestSupport.signIn("dana.reyes", "Harbor#11", "7777");
        return AppTestSupport.openMainScreen(shadowOf(app).getNextStartedActivity());
    }

    /** A caller asks for a Wand reading with the call the Forms page's bridge makes. */
    private DeviceControlActivity openForField(String min, String max) {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The range comes in as strings, as the page sends it; "97.7" and "99.5" parse to 97.7 and
        // 99.5, the bounds behind the screen's colour.
        TemperatureDto field = new TemperatureDto(null, "Body temperature", "°F");
        field.setMinRange(Double.parseDouble(min));
        field.setMaxRange(Double.parseDouble(max));
        // The listener is left empty because this helper checks only what DeviceControlActivity
        // shows, not the value returned.
        new TemperatureRecordingManager().webViewRecordTemp(field, TempRecordBy.WAND, new TemperatureRecordListener() {
            @Override
            public void onRecordTemp(String temp, TempRecordBy tempRecordBy) {
            }

            @Override
            public void onMultipleRecordTemp(String temp, AnswerReadings readings, TempRecordBy tempRecordBy) {
            }
        });
        // The request's intent becomes the start intent of the screen built next, as the system
        // would deliver it.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DeviceControlActivity.class, started).setup().get();
    }

    /** The probe advertises; the app connects to it; the probe accepts and offers its service. */
    private BluetoothGattCharacteristic probeConnects(BleDeviceConstant type, String firstValue) {
        BluetoothDevice probe = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        // A copy is walked so that a callback that stops the scan during the loop does not change
        // the list being iterated.
        for (ScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks())) {
            // Callback type 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES; the result carries the
            // probe device, no scan record, an RSSI of -50 and a timestamp of 0.
            callback.onScanResult(1, new ScanResult(probe, null, -50, 0));
        }
        // Lets the app handle the scan result and open its GATT connection before that connection
        // is looked up.
        idle();
        // The newest GATT on the device is taken, the one opened in reaction to the scan just
        // delivered.
        gatt = shadowOf(probe).getBluetoothGatts().get(shadowOf(probe).getBluetoothGatts().size() - 1);
        // The service, characteristic and descriptor use the UUIDs from the given
        // BleDeviceConstant, so the app finds them under the ids it looks up.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(type.getDeviceServiceId()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic temperature = new BluetoothGattCharacteristic(UUID.fromString(type.getTempCharacteristicId()),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        temperature.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(type.getDescriptorId()), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(temperature);
        // The first value is in place before connecting, so the screen can show it once connected;
        // "98.4*F" is shown as "98.4".
        temperature.setValue(firstValue);
        // The service is registered before the connection is reported, so discovery after
        // connecting finds it.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(ADDRESS);
        idle();
        return temperature;
    }

    private void probeSends(BluetoothGattCharacteristic temperature, String value) {
        temperature.setValue(value);
        // Calls the app's callback directly, the way a notification from the probe would arrive.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, temperature);
        idle();
    }

    @Test
    public void wandReadingFromTheProbesCharacteristicReachesTheFormsPage() throws Exception {
        MainActivity main = signedInMainScreen();
        // The Forms tab builds its WebViewFragment asynchronously, so the test waits for the
        // fragment's tag before reading the WebView.
        main.onTabTabbedAfterSubmit("Forms");
        AppTestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getCanonicalName()) != null);
        WebView page = main.getSupportFragmentManager().findFragmentByTag(WebViewFragment.class.getCanonicalName())
                .requireView().findViewById(R.id.webView);
        // The page's temperature field asks the app for a reading through its "ok" bridge.
        Object bridge = shadowOf(page).getJavascriptInterface("ok");
        // Called by reflection because the bridge is only reachable as an Object; the arguments
        // are an empty first value, the field's label and unit, and the range 97.7 to 99.5.
        bridge.getClass().getMethod("performClick", String.class, String.class, String.class, String.class, String.class)
                .invoke(bridge, "", "Body temperature", "°F", "97.7", "99.5");
        idle();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The request code is how MainActivity recognises the Wand result when it comes back.
        assertEquals(2, request.requestCode);
        DeviceControlActivity screen = Robolectric.buildActivity(DeviceControlActivity.class, request.intent).setup().get();

        // The "*F" suffix is dropped, so "98.4*F" appears as "98.4" once the state reads
        // connected.
        BluetoothGattCharacteristic temperature = probeConnects(BleDeviceConstant.WAND, "98.4*F");
        assertEquals(app.getString(R.string.connected), ((TextView) screen.findViewById(R.id.txt_connection_state)).getText().toString());
        assertEquals("98.4", ((TextView) screen.findViewById(R.id.txt_temp)).getText().toString());
        // Record is clicked after the second value, so the result must carry the latest value,
        // 98.6, and not the first one.
        probeSends(temperature, "98.6*F");
        screen.findViewById(R.id.record).performClick();

        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("98.6", result.getStringExtra(DeviceControlActivity.EXTRAS_TEMP_STRING));
        // The result goes back to MainActivity together with the original request intent and the
        // screen's result code, as the system would return it.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), result);
        // The page receives the value through setTempValue, with 98.6 and the string 'true' as its
        // arguments.
        assertEquals("javascript:setTempValue('98.6','true');", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void readingOutsideTheRangeIsShownRed() {
        DeviceControlActivity screen = openForField("97.7", "99.5");
        BluetoothGattCharacteristic temperature = probeConnects(BleDeviceConstant.WAND, "98.4*F");
        // The colour is read before the second value arrives; 98.4 lies within 97.7 to 99.5.
        int inRange = ((ColorDrawable) screen.findViewById(R.id.lay_temp).getBackground()).getColor();

        // 101.2 is above the 99.5 maximum, so the background must turn from green to red.
        probeSends(temperature, "101.2*F");

        assertEquals(ColorHelper.getColor(R.color.green_color), inRange);
        assertEquals(ColorHelper.getColor(R.color.red_color), ((ColorDrawable) screen.findViewById(R.id.lay_temp).getBackground()).getColor());
    }
}
