package com.britebex.book.recordtemp.wand;

import java.io.Serializable;

/**
 * What DeviceControlActivity records for: the question's title, the unit the reading is shown in,
 * the probe type to use, and the range outside which a reading is flagged.
 */
public class TargetRecordingInfo implements Serializable {

    private final String title;
    private final String tempUnit;
    private final BleDeviceConstant device;
    private double minTemp;
    private double maxTemp;

    public TargetRecordingInfo(String title, String tempUnit, BleDeviceConstant device) {
        this.title = title;
        this.tempUnit = tempUnit;
        this.device = device;
    }

    public String getTitle() {
        return title;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    public BleDeviceConstant getDevice() {
        return device;
    }

    public double getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public double getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }
}
