package com.britebex.book.recordtemp.wand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import uk.co.etiltd.thermalib.Device;

/**
 * Rows of the ThermaWorks probes a scan found, by name. The list is the library's own device list,
 * so notifyDataSetChanged shows the devices found since.
 */
public class BLEDevicesListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Device> mDevices;

    public BLEDevicesListAdapter(Context context, List<Device> devices) {
        mContext = context;
        mDevices = devices;
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(mDevices.get(position).getDeviceName());
        return view;
    }
}
