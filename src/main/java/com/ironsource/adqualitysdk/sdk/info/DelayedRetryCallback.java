/*
 * Receives a count from EventReporter and schedules a RetryTask on the controller's handler,
 * either at once or after the controller's retry delay.
 */
package com.ironsource.adqualitysdk.sdk.info;

final class DelayedRetryCallback implements EventReporter.CountCallback {
    final EventController controller;
    private boolean immediate;

    public DelayedRetryCallback(EventController controller, boolean immediate) {
        this.controller = controller;
        this.immediate = immediate;
    }

    @Override
    public final void onCount(int count) {
        // removeCallbacksAndMessages(null) drops everything pending on that handler first, so
        // repeated counts leave one retry queued. The delay is zero when shouldRetry accepts the
        // count or immediate is set, otherwise it is getRetryDelay.
        EventController.getHandler(this.controller).removeCallbacksAndMessages(null);
        EventController.getHandler(this.controller).postDelayed(new RetryTask(this), !EventController.shouldRetry(this.controller, count) && !this.immediate ? EventController.getRetryDelay(this.controller) : 0L);
    }
}
