package com.britebex.book.recordtemp.thermaworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.book.R;
import com.britebex.book.activities.KnownDeviceActivity;
import com.britebex.book.recordtemp.enums.TempRecordBy;
import com.britebex.book.recordtemp.model.TemperatureDto;
import com.britebex.book.recordtemp.thermaworks.dialog.ScanBleDeviceDialogFragment;
import com.britebex.book.recordtemp.thermaworks.dialog.ThermoTempDialogFragment;
import com.britebex.book.recordtemp.thermaworks.interfaces.ThermoLibCallbacks;
import com.britebex.book.recordtemp.thermaworks.manager.TempRecordingHelper;
import com.britebex.book.recordtemp.thermaworks.model.RecordTempDTO;
import com.britebex.book.v2.task.constant.ReadingType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.ThermaLib;

/**
 * A ThermaWorks Thermapen (the ThermaLib stand-in's simulated probe) read into a temperature
 * question: the scan dialog finds and connects it, the reading dialog takes what the probe sends,
 * and Settings' known devices list shows it. The library's classes run instrumented, so the
 * timestamps of its events follow the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "uk.co.etiltd.thermalib")
public class ThermaWorksProbeTest {
    private FragmentActivity host;
    private FragmentManager fragments;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: Bluetooth LE present and on, the app's runtime permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // As in a new process: no probe chosen or known yet, and no notification seen.
        ThermaLibManager.INSTANCE.setSelectedThermoDevice(null);
        if (ThermaLibManager.INSTANCE.getMThermaLib() != null) {
            for (Device device : new ArrayList<>(ThermaLibManager.INSTANCE.getMThermaLib().getDeviceList())) {
                ThermaLibManager.INSTANCE.getMThermaLib().deleteDevice(device);
            }
        }
        ThermoLibCallbacks.INSTANCE.setPressedTime(0);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragments = host.getSupportFragmentManager();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the probe for the question and lets the scan run its time; the one probe connects. */
    private ThermoTempDialogFragment scanAndConnect(TemperatureDto question) {
        new TempRecordingHelper().openThermoWork(fragments, question);
        idle();
        ScanBleDeviceDialogFragment scan = (ScanBleDeviceDialogFragment) fragments.findFragmentByTag(ScanBleDeviceDialogFragment.Companion.getTAG());
        ListView found = scan.requireView().findViewById(R.id.device_list);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("Thermapen (simulated)", ((TextView) found.getAdapter().getView(0, null, found)
                .findViewById(android.R.id.text1)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ScanBleDeviceDialogFragment.DEVICE_SCAN_TIME));
        assertNull(fragments.findFragmentByTag(ScanBleDeviceDialogFragment.Companion.getTAG()));
        return (ThermoTempDialogFragment) fragments.findFragmentByTag(ThermoTempDialogFragment.Companion.getTAG());
    }

    private RecordTempDTO answer() {
        return new ViewModelProvider(host).get(TempRecordSharedViewModel.class).getGetUpdatedAnswerDetails().getValue();
    }

    @Test
    public void scanFindsTheThermapenConnectsAndItsReadingBecomesTheAnswer() {
        TemperatureDto question = new TemperatureDto(null, "Walk-in cooler", "°F", true, 33, 41, null, 1,
                "Cooler probe", ReadingType.SINGLE_VALUE, null);
        ThermoTempDialogFragment reading = scanAndConnect(question);
        assertEquals("Walk-in cooler", ((TextView) reading.requireView().findViewById(R.id.question_title)).getText().toString());
        assertTrue(ThermaLibManager.INSTANCE.isDeviceConnected(ThermaLibManager.INSTANCE.getSelectedThermoDevice()));

        ThermaLib.setSimulatedReading(3.5f);
        idle();

        RecordTempDTO answer = answer();
        assertEquals("38.3", answer.getAnswer());
        assertEquals(TempRecordBy.THERMOWORK, answer.getTempRecordBy());
        assertNull(fragments.findFragmentByTag(ThermoTempDialogFragment.Companion.getTAG()));
    }

    @Test
    public void readingOutOfRangeIsFlaggedAndARepeatWithinHalfASecondIsDropped() {
        TemperatureDto question = new TemperatureDto(null, "Hot holding", "°C", true, 60, 75, null, 1,
                null, ReadingType.THREE_VALUE, null);
        View view = scanAndConnect(question).requireView();

        ThermaLib.setSimulatedReading(52.4f);
        idle();
        assertEquals("52.4", ((TextView) view.findViewById(R.id.thermo_answer)).getText().toString());
        assertEquals(R.drawable.device_temp_circle_red, shadowOf(view.findViewById(R.id.temp_circle).getBackground()).getCreatedFromResId());
        assertEquals("52.4", ((TextView) view.findViewById(R.id.et_reading_first)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ThermaLib.setSimulatedReading(63.0f);
        idle();
        assertEquals("", ((TextView) view.findViewById(R.id.et_reading_second)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ThermaLib.setSimulatedReading(63.0f);
        idle();
        assertEquals("63.0", ((TextView) view.findViewById(R.id.et_reading_second)).getText().toString());
        assertEquals(R.drawable.device_temp_circle_green, shadowOf(view.findViewById(R.id.temp_circle).getBackground()).getCreatedFromResId());
        assertNull(answer());
    }

    @Test
    public void knownDevicesListsTheFoundThermapenAndForgetsItsConnection() {
        scanAndConnect(new TemperatureDto(null, "Walk-in cooler", "°F"));
        KnownDeviceActivity known = Robolectric.buildActivity(KnownDeviceActivity.class).setup().get();
        ListView list = known.findViewById(R.id.listView);
        assertEquals(View.GONE, known.findViewById(R.id.tv_no_devices).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Thermapen (simulated)", ((TextView) row.findViewById(R.id.label)).getText().toString());
        assertFalse(row.findViewById(R.id.connect).isEnabled());

        row.findViewById(R.id.forgot).performClick();
        idle();
        row = list.getAdapter().getView(0, row, list);
        assertFalse(ThermaLibManager.INSTANCE.getSelectedThermoDevice().isConnected());
        assertTrue(row.findViewById(R.id.connect).isEnabled());
        assertFalse(row.findViewById(R.id.forgot).isEnabled());

        row.findViewById(R.id.connect).performClick();
        idle();
        assertTrue(ThermaLibManager.INSTANCE.getSelectedThermoDevice().isConnected());
    }
}
