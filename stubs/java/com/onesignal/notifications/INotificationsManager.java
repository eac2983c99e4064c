// Stand-in for OneSignal's INotificationsManager: only the permission request.
package com.onesignal.notifications;

import kotlin.coroutines.Continuation;

public interface INotificationsManager {
    /** Answers with whether notifications may be posted; returns COROUTINE_SUSPENDED and resumes the continuation later. */
    Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation);
}
