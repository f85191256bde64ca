/*
 * Lists the devices that ThermaLibManager reports as known, one row per device, where the user can
 * request a connection or a disconnection. onCreate fixes the orientation by device class and
 * binds the views. It then builds the adapter and registers ThermaLib client callbacks, but only
 * when the library instance exists and the known list is non-empty. Each connection state change
 * reported through those callbacks redraws the rows and the empty-state label, and an unexpected
 * disconnection shows a toast with its reason. onDestroy deregisters the callbacks using the
 * handle saved at registration.
 */
package com.britebex.book.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.britebex.book.recordtemp.thermaworks.ThermaLibManager;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.ToastUtil;

import java.util.List;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.ThermaLib;
import uk.co.etiltd.thermalib.ThermaLibException;

public class KnownDeviceActivity extends BaseActivity {
    private ListView listView;
    private TextView tvNoDevices;
    /**
     * Handle returned by registerCallbacks; it stays null when no callbacks were registered, and
     * onDestroy uses that to decide whether to deregister.
     */
    private Object mThermaLibCallbackHandle = null;
    private static final String TAG = KnownDeviceActivity.class.getName();

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_known_device);
        // The isMobile resource picks the lock: when true the screen follows the sensor in
        // portrait only, otherwise in landscape only.
        if (getResources().getBoolean(R.bool.isMobile)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // init must run first because setAdapterData and showNoDeviceFoundView use listView and
        // tvNoDevices.
        init();
        setAdapterData();

    }

    private void init() {
        listView = (ListView) findViewById(R.id.listView);
        tvNoDevices = findViewById(R.id.tv_no_devices);
        TextView textView = findViewById(R.id.textView);
        textView.setText(getString(R.string.label_known_device));

        findViewById(R.id.backButtonLayout).setOnClickListener(v -> finish());
    }

    private void showNoDeviceFoundView() {
        // The label shows when the library is absent or the known list is empty; with a null
        // library the list is never read because of short-circuit evaluation.
        if (ThermaLibManager.INSTANCE.getMThermaLib() == null || ThermaLibManager.INSTANCE.getKnownDeviceList().size() <= 0) {
            tvNoDevices.setVisibility(View.VISIBLE);
        } else {
            tvNoDevices.setVisibility(View.GONE);
        }
    }

    private void setAdapterData() {
        // When either condition fails, no adapter is set and no callbacks are registered, so the
        // handle stays null and only the empty label is shown.
        if (ThermaLibManager.INSTANCE.getMThermaLib() != null && ThermaLibManager.INSTANCE.getKnownDeviceList().size() > 0) {
            devicesListAdapter = new DevicesListAdapter(this, ThermaLibManager.INSTANCE.getKnownDeviceList());
            listView.setAdapter(devicesListAdapter);

            // register callbacks - this allows us to receive progress for connections,
            // disconnections, and also be notified of certain classes of error
            mThermaLibCallbackHandle = ThermaLibManager.INSTANCE.getMThermaLib().registerCallbacks(mThermalibCallbacks, TAG);
        }
        showNoDeviceFoundView();

    }

    /**
     * Created during field initialisation, so it already exists when setAdapterData registers it;
     * extending ClientCallbacksBase means only the two overridden events are handled here.
     */
    public ThermaLib.ClientCallbacks mThermalibCallbacks = new ThermaLib.ClientCallbacksBase() {
        @Override
        public void onDeviceConnectionStateChanged(Device device,
                                                   Device.ConnectionState state, long timestamp) {
            // Any connection state change refreshes the device list.
            refreshDeviceAdapter();
        }

        @Override
        public void onUnexpectedDeviceDisconnection(Device device,
                                                    String additionalDetails, ThermaLib.ClientCallbacks.DeviceDisconnectionReason cause,
                                                    long timestamp) {
            // The toast reads as the cause's enum constant name, then " - ", then the details,
            // which appear as the text "null" when absent.
            ToastUtil.showCenterToast(KnownDeviceActivity.this, cause.name() + " - " + additionalDetails);
        }
    };

    private DevicesListAdapter devicesListAdapter;

    /**
     * notifyDataSetChanged makes the ListView call getCount and getView again, so each row
     * re-reads the device's name and connection state; if no adapter exists yet, one is built from
     * the current known list.
     */
    private void refreshDeviceAdapter() {
        if (devicesListAdapter != null) {
            devicesListAdapter.notifyDataSetChanged();
        } else {
            devicesListAdapter = new DevicesListAdapter(this, ThermaLibManager.INSTANCE.getKnownDeviceList());
            listView.setAdapter(devicesListAdapter);
        }
        showNoDeviceFoundView();
    }


    @Override
    protected void onDestroy() {
        // Deregistration needs both the saved handle and a live library instance; the handle is
        // cleared afterwards so no stale handle remains.
        if(mThermaLibCallbackHandle != null && ThermaLibManager.INSTANCE.getMThermaLib() != null) {
            ThermaLibManager.INSTANCE.getMThermaLib().deregisterCallbacks(mThermaLibCallbackHandle);
            mThermaLibCallbackHandle = null;
        }
        super.onDestroy();
    }

    /**
     * Adapter over the given device list; a row's position indexes that list directly, and
     * recycled rows keep their child views in a ViewHolder stored as the view's tag.
     */
    private class DevicesListAdapter extends BaseAdapter {
        private final List<Device> list;
        private final Context context;

        public DevicesListAdapter(Context context, List<Device> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            DevicesListAdapter.ViewHolder holder;

            // A null view means there is no recycled row to reuse, so the layout is inflated and
            // its children are looked up once and cached in the tag.
            if (view == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(R.layout.known_device_cell, null);
                holder = new DevicesListAdapter.ViewHolder();
                holder.option = (TextView) view.findViewById(R.id.label);
                holder.connect = (Button) view.findViewById(R.id.connect);
                holder.forgot = (Button) view.findViewById(R.id.forgot);
                view.setTag(holder);
            } else {
                holder = (DevicesListAdapter.ViewHolder) view.getTag();
            }
            holder.option.setText(list.get(position).getDeviceName());
            // Connected: Connect is disabled and dimmed to 0.4 alpha while the other button is
            // enabled. Not connected: the reverse. Both branches set every button because a
            // recycled row may still show another device's state.
            final boolean connected = list.get(position).isConnected();
            holder.forgot.setEnabled(true);
            holder.forgot.setAlpha(1.0f);
            if (connected) {
                holder.connect.setEnabled(false);
                holder.connect.setAlpha(0.4f);
                holder.forgot.setEnabled(true);
                holder.forgot.setAlpha(1.0f);
            } else {
                holder.connect.setEnabled(true);
                holder.connect.setAlpha(1.0f);
                holder.forgot.setEnabled(false);
                holder.forgot.setAlpha(0.4f);
            }
            // Listeners are reassigned on every bind so a recycled row acts on the device at its
            // current position.
            holder.connect.setOnClickListener(view1 -> {
                if (ThermaLibManager.INSTANCE.getMThermaLib() != null) {
                    try {
                        list.get(position).requestConnection();
                    } catch (ThermaLibException e) {
                        // Appending "" turns a null exception message into the text "null" for the
                        // dialog.
                        DialogService.showDialog(KnownDeviceActivity.this,
                                Constant.ALERT_TITLE, e.getMessage() + "");
                        e.printStackTrace();
                    }
                } else {
                    // Without a library instance no request is made; a long toast shows the
                    // constant message instead.
                    Toast.makeText(KnownDeviceActivity.this, Constant.UNEXP_MSG, Toast.LENGTH_LONG).show();
                }
            });
            // Requests disconnection of this row's device; any Exception is caught and shown in a
            // dialog, and nothing happens when the library is absent.
            holder.forgot.setOnClickListener(view12 -> {
                if (ThermaLibManager.INSTANCE.getMThermaLib() != null) {
                    try {
                         list.get(position).requestDisconnection();
                    } catch (Exception e) {
                        DialogService.showDialog(KnownDeviceActivity.this,
                                Constant.ALERT_TITLE, e.getMessage() + "");
                        e.printStackTrace();
                    }
                }
            });

            return view;
        }

        /**
         * Caches the row's label and both buttons so rebinding a recycled row needs no
         * findViewById calls.
         */
        class ViewHolder {
            protected TextView option;
            protected Button connect;
            protected Button forgot;
        }
    }
}
