// Stand-in for the device SDK's report scheduler: each sync takes a snapshot of the meta values;
// nothing is sent anywhere.
package com.welvarix.ssdk;

import android.content.Context;

import com.welvarix.ssdk.device.MetaReporter;

import java.util.Map;

import org.json.JSONObject;

public final class ReportScheduler {
    private static Context context;
    private static String appKey;
    private static int syncCount;
    private static String lastReport;

    public static synchronized void init(Context context, String appKey) {
        ReportScheduler.context = context;
        ReportScheduler.appKey = appKey;
    }

    public static synchronized void sync() {
        JSONObject report = new JSONObject();
        for (Map.Entry<Integer, Object> entry : MetaReporter.snapshot().entrySet()) {
            try {
                report.put(String.valueOf(entry.getKey()), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            } catch (Exception ignored) {
            }
        }
        lastReport = report.toString();
        syncCount++;
    }

    // the number of syncs done so far
    public static synchronized String getReportState() {
        return String.valueOf(syncCount);
    }
}
