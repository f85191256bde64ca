/*
 * Robolectric tests of reading a Bluetooth thermometer probe into a temperature question. Setup
 * grants Bluetooth and location, reports a Wi-Fi network, and clears the probe state held by
 * ThermaLibManager and ThermoLibCallbacks. A dialog is opened either from a task's question row,
 * after signing in and walking the Tasks tab, or directly through TempRecordingHelper on a bare
 * host activity. Both paths then pass through scanAndConnect, which lets the scan time run out
 * until the reading dialog replaces the scan dialog. Readings are pushed with
 * ThermaLib.setSimulatedReading, with the main looper's clock advanced between them.
 */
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
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.AppTestSupport;
import com.britebex.book.R;
import com.britebex.book.activities.KnownDeviceActivity;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.recordtemp.model.TemperatureDto;
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference;
import com.britebex.book.recordtemp.thermaworks.dialog.ScanBleDeviceDialogFragment;
import com.britebex.book.recordtemp.thermaworks.dialog.ThermoTempDialogFragment;
import com.britebex.book.recordtemp.thermaworks.interfaces.ThermoLibCallbacks;
import com.britebex.book.recordtemp.thermaworks.manager.TempRecordingHelper;
import com.britebex.book.v2.task.constant.ReadingType;
import com.britebex.book.v2.task.TaskScreens;
import com.britebex.book.v2.task.fragments.TaskListFragment;
import com.britebex.book.v2.task.fragments.TaskMenuFragment;
import com.britebex.book.v2.task.taskdetails.activities.TaskDetailActivity;
import com.britebex.book.v2.task.taskdetails.fragments.TaskDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStandIn;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.ThermaLib;

/**
 * A ThermaWorks Thermapen (the ThermaLib stand-in's simulated probe) read into a task's temperature
 * question: the scan dialog finds and connects it, the reading dialog takes what the probe sends
 * into the question's answer, and Settings' known devices list shows it. The library's classes run instrumented, so the
 * timestamps of its events follow the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "uk.co.etiltd.thermalib")
public class ThermaWorksProbeTest {
    /**
     * This is the Robolectric application, used for permissions, system services, started
     * activities and strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStandIn server;
    /**
     * A plain activity rebuilt for each test: openFor shows dialogs on its fragment manager, and
     * the range test reads a view model scoped to it.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.setUpDevice();
        AppTestSupport.startProcessLifecycle();
        // The host's part: Bluetooth LE present and on, the app's runtime permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The Wi-Fi capabilities are attached to the active network.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        // As in a new process: no probe chosen or known yet, and no notification seen.
        ThermaLibManager.INSTANCE.setSelectedThermoDevice(null);
        if (ThermaLibManager.INSTANCE.getMThermaLib() != null) {
            // The loop walks a copy because deleting a device may change the library's own list.
            for (Device device : new ArrayList<>(ThermaLibManager.INSTANCE.getMThermaLib().getDeviceList())) {
                ThermaLibManager.INSTANCE.getMThermaLib().deleteDevice(device);
            }
        }
        ThermoLibCallbacks.INSTANCE.setPressedTime(0);
        // The host is built last, after the shared state is reset.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopServer(server);
    }

    private static void idle() {
        // This runs only the tasks already due; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread's clock run with the waiting (syncs end with short delays). */
    private static void waitFor(BooleanSupplier condition) {
        AppTestSupport.idleUntil(() -> {
            // Steps of 10 ms keep the clock close to the moment the condition first holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** The scan dialog lists the probe, and when the scan time is over the one probe connects. */
    private ThermoTempDialogFragment scanAndConnect(FragmentManager fragments) {
        ScanBleDeviceDialogFragment scan = (ScanBleDeviceDialogFragment) fragments.findFragmentByTag(ScanBleDeviceDialogFragment.Companion.getTAG());
        ListView found = scan.requireView().findViewById(R.id.device_list);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("Thermapen (simulated)", ((TextView) found.getAdapter().getView(0, null, found)
                .findViewById(android.R.id.text1)).getText().toString());
        // DEVICE_SCAN_TIME is taken in seconds. Once it passes, the single listed probe is
        // connected and the scan dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ScanBleDeviceDialogFragment.DEVICE_SCAN_TIME));
        assertNull(fragments.findFragmentByTag(ScanBleDeviceDialogFragment.Companion.getTAG()));
        // The reading dialog is looked up on the same manager that held the scan dialog.
        return (ThermoTempDialogFragment) fragments.findFragmentByTag(ThermoTempDialogFragment.Companion.getTAG());
    }

    /** The probe opened for a temperature field from a plain screen, as TempRecordingHelper's callers open it. */
    private ThermoTempDialogFragment openFor(TemperatureDto question) {
        new TempRecordingHelper().openThermoWork(host.getSupportFragmentManager(), question);
        idle();
        return scanAndConnect(host.getSupportFragmentManager());
    }

    /** The task's question rows, laid out at a phone's size. */
    private static RecyclerView questions(TaskDetailActivity task) {
        RecyclerView rows = task.findViewById(R.id.rvTaskList);
        // Rows exist only after layout, so the list is measured and laid out on every call before
        // its children are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    /** Signs in a shift lead with IoT permission and opens the general task of her location from the Tasks tab. */
    private TaskDetailActivity openHotHoldingTask() {
        AppTestSupport.signIn("ana.silva", "Harbor#14", "7777");
        // The sign-in queues the main screen's intent, which is consumed here.
        MainActivity main = AppTestSupport.openMainScreen(shadowOf(app).getNextStartedActivity());
        main.onTabTabbedAfterSubmit("Tasks");
        // Each fragment appears only after the previous one is committed, so the waits go from the
        // menu to its child list in turn.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(TaskMenuFragment.class.getCanonicalName()) != null);
        TaskMenuFragment menu = (TaskMenuFragment) main.getSupportFragmentManager().findFragmentByTag(TaskMenuFragment.class.getCanonicalName());
        waitFor(() -> menu.getChildFragmentManager().findFragmentByTag(TaskListFragment.class.getCanonicalName()) != null);
        TaskListFragment list = (TaskListFragment) menu.getChildFragmentManager().findFragmentByTag(TaskListFragment.class.getCanonicalName());
        TaskScreens.chooseType(list, R.id.rb_general);
        RecyclerView tasks = list.requireView().findViewById(R.id.rv);
        // The general filter must leave exactly one task, and its row must be bound before it can
        // be clicked.
        waitFor(() -> tasks.getAdapter().getItemCount() == 1 && tasks.findViewHolderForAdapterPosition(0) != null);
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The click only records an intent, so the detail screen is built here from it.
        TaskDetailActivity task = Robolectric.buildActivity(TaskDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> questions(task).getAdapter() != null && questions(task).getAdapter().getItemCount() > 0);
        return task;
    }

    @Test
    public void thermapenFoundConnectedAndItsReadingsBecomeTheTaskQuestionsAnswer() {
        // Settings: recording device on, Thermapen chosen (as the settings screen stores them).
        new TempRecordingDevicePreference().setSettingsOn(1);
        new TempRecordingDevicePreference().setThermapenOn(1);
        TaskDetailActivity task = openHotHoldingTask();
        View question = questions(task).getChildAt(1);
        assertEquals("Hot holding temperature", ((TextView) question.findViewById(R.id.question_label)).getText().toString());

        // The record icon opens the scan dialog in the detail fragment's child manager, not in the
        // activity's.
        question.findViewById(R.id.iv_record).performClick();
        idle();
        TaskDetailFragment detail = (TaskDetailFragment) task.getSupportFragmentManager().findFragmentByTag(TaskDetailFragment.class.getCanonicalName());
        ThermoTempDialogFragment reading = scanAndConnect(detail.getChildFragmentManager());
        assertEquals("Hot holding temperature", ((TextView) reading.requireView().findViewById(R.id.question_title)).getText().toString());
        // Three readings are asked for; two in range (135-180 °F) are enough.
        ThermaLib.setSimulatedReading(65f);
        // The 600 ms between the two readings is more than the half second in which a second
        // reading is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ThermaLib.setSimulatedReading(66f);
        // The reading dialog closes by itself once enough readings are in, which leaves the child
        // manager empty.
        waitFor(() -> detail.getChildFragmentManager().getFragments().isEmpty());

        assertEquals(app.getString(R.string.msg_third_reading_not_req), ShadowToast.getTextOfLatestToast());
        question = questions(task).getChildAt(1);
        // The values match the readings converted from Celsius: 65 × 9/5 + 32 = 149.0 and 66 × 9/5
        // + 32 = 150.8, and the answer shows the second.
        assertEquals("150.8 °F", ((TextView) question.findViewById(R.id.answer)).getText().toString());
        assertEquals("149.0", ((TextView) question.findViewById(R.id.et_reading_first)).getText().toString());
        assertEquals("150.8", ((TextView) question.findViewById(R.id.et_reading_second)).getText().toString());
    }

    @Test
    public void readingOutOfRangeIsFlaggedAndARepeatWithinHalfASecondIsDropped() {
        // The question is three-valued and in °C, so readings appear as sent, with no conversion.
        TemperatureDto question = new TemperatureDto(null, "Hot holding", "°C", true, 60, 75, null, 1,
                null, ReadingType.THREE_VALUE, null);
        View view = openFor(question).requireView();

        ThermaLib.setSimulatedReading(52.4f);
        idle();
        // An out-of-range reading is still shown and kept as the first reading; only its circle
        // turns red.
        assertEquals("52.4", ((TextView) view.findViewById(R.id.thermo_answer)).getText().toString());
        assertEquals(R.drawable.device_temp_circle_red, shadowOf(view.findViewById(R.id.temp_circle).getBackground()).getCreatedFromResId());
        assertEquals("52.4", ((TextView) view.findViewById(R.id.et_reading_first)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ThermaLib.setSimulatedReading(63.0f);
        idle();
        // A new value 300 ms after the first does not fill the second field.
        assertEquals("", ((TextView) view.findViewById(R.id.et_reading_second)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ThermaLib.setSimulatedReading(63.0f);
        idle();
        // The same value 600 ms after the first is taken, so the gap is counted from the last
        // reading taken, not from the dropped one.
        assertEquals("63.0", ((TextView) view.findViewById(R.id.et_reading_second)).getText().toString());
        assertEquals(R.drawable.device_temp_circle_green, shadowOf(view.findViewById(R.id.temp_circle).getBackground()).getCreatedFromResId());
        // With two of three readings in, the view model obtained from the host holds no updated
        // answer yet.
        assertNull(new ViewModelProvider(host).get(TempRecordSharedViewModel.class).getGetUpdatedAnswerDetails().getValue());
    }

    @Test
    public void knownDevicesListsTheFoundThermapenAndForgetsItsConnection() {
        // The three-argument question is enough here, since only finding and connecting the probe
        // matter.
        openFor(new TemperatureDto(null, "Walk-in cooler", "°F"));
        KnownDeviceActivity known = Robolectric.buildActivity(KnownDeviceActivity.class).setup().get();
        ListView list = known.findViewById(R.id.listView);
        assertEquals(View.GONE, known.findViewById(R.id.tv_no_devices).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Thermapen (simulated)", ((TextView) row.findViewById(R.id.label)).getText().toString());
        // Connect is disabled while the probe is connected.
        assertFalse(row.findViewById(R.id.connect).isEnabled());

        row.findViewById(R.id.forgot).performClick();
        idle();
        // Passing the row back as the view to reuse rebinds it with the new state.
        row = list.getAdapter().getView(0, row, list);
        assertFalse(ThermaLibManager.INSTANCE.getSelectedThermoDevice().isConnected());
        assertTrue(row.findViewById(R.id.connect).isEnabled());
        // Forget disconnects the selected probe but keeps it listed, with only connect enabled.
        assertFalse(row.findViewById(R.id.forgot).isEnabled());

        row.findViewById(R.id.connect).performClick();
        idle();
        // Connect from the list reconnects the same selected device.
        assertTrue(ThermaLibManager.INSTANCE.getSelectedThermoDevice().isConnected());
    }
}
