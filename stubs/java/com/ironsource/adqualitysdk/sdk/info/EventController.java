// Stand-in for the ad-quality SDK's EventController: keeps stored events and retries sending them.
// There is no report server here: every batch ends in the sender's error callback, and stays stored.
package com.ironsource.adqualitysdk.sdk.info;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventController {
    private static final int BATCH_SIZE = 10;
    private static final long RETRY_DELAY_MS = 30_000L;

    private final String appKey;
    private final EventReporter reporter;
    private final List<EventReceiver> receivers;
    private final ReportSink sink;
    private final Handler handler;
    private final EventGenerator generator = new EventGenerator();
    private final BatchSender batchSender = new BatchSender();
    private final PayloadBuilder payloadBuilder = new PayloadBuilder();
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private int retries;
    private boolean stopped;

    EventController(String appKey, EventReporter reporter, List<EventReceiver> receivers, ReportSink sink) {
        this.appKey = appKey;
        this.reporter = reporter;
        this.receivers = receivers;
        this.sink = sink;
        HandlerThread thread = new HandlerThread("EventController");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    static final class PayloadBuilder {
        JSONObject build(String appKey) {
            JSONObject header = new JSONObject();
            try {
                header.put("app_key", appKey).put("time", TimeUtils.now());
            } catch (JSONException ignored) {
            }
            return header;
        }
    }

    static final class BatchSender {
        void send(JSONObject header, JSONObject event, BatchEventSender callback) {
            callback.onError(new ReportData(header, event), 0, "no report server");
        }
    }

    static void flush(EventController controller) {
        if (!controller.stopped) {
            controller.reporter.fetchCount(new DelayedRetryCallback(controller, false));
        }
    }

    static Handler getHandler(EventController controller) {
        return controller.handler;
    }

    static boolean shouldRetry(EventController controller, int count) {
        return count >= BATCH_SIZE;
    }

    static long getRetryDelay(EventController controller) {
        return RETRY_DELAY_MS * (1 + controller.retries);
    }

    // hands the stored events to the batch sender again
    static void retryPending(EventController controller) {
        if (controller.stopped) {
            return;
        }
        controller.retries++;
        controller.reporter.fetchItems(BATCH_SIZE, items -> {
            EventBatchListener listener = new EventBatchListener(controller, new JSONArray(), items, controller.sink);
            for (JsonPayload item : items) {
                try {
                    listener.onEventGenerated(item.toJson());
                } catch (JSONException e) {
                    SdkLogger.logException("EventController", "stored event unreadable", e);
                }
            }
        });
    }

    static void resetRetry(EventController controller) {
        controller.retries = 0;
    }

    static Thread.UncaughtExceptionHandler getDefaultHandler(EventController controller) {
        return controller.defaultHandler;
    }

    static EventGenerator getGenerator(EventController controller) {
        return controller.generator;
    }

    static BatchSender getBatchSender(EventController controller) {
        return controller.batchSender;
    }

    static PayloadBuilder getPayloadBuilder(EventController controller) {
        return controller.payloadBuilder;
    }

    static String getAppKey(EventController controller) {
        return controller.appKey;
    }

    // hands the event to the receivers, then runs the task, on the controller's thread
    static void postTask(EventController controller, JSONObject event, Task2 task) {
        controller.handler.post(new EventDispatchTask(controller.receivers, event));
        controller.handler.post(task);
    }

    void shutdown() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }
}
