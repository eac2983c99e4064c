// Stand-in for the device SDK's sensor reader: the names of the device's sensors.
package com.welvarix.ssdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.welvarix.ssdk.device.SdkCore;

import org.json.JSONArray;

public final class SensorInfo {
    public static String getSensorInfo() {
        SdkCore core = SdkCore.getInstance();
        JSONArray names = new JSONArray();
        SensorManager sm = core == null ? null : (SensorManager) core.context.getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) {
            for (Sensor sensor : sm.getSensorList(Sensor.TYPE_ALL)) {
                names.put(sensor.getName());
            }
        }
        return names.toString();
    }
}
