/*
 * Declares two calls that mark a notification as opened or as received for an application and
 * recipient; each reports completion through a ResumeHandle of EmptyResult and may throw
 * ServiceCallException or JSONException.
 */
package notifications.api;

import async.ResumeHandle;

import errors.ServiceCallException;

import org.json.JSONException;

import results.EmptyResult;

import tracking.NotificationContext;

public interface NotificationStatusUpdater {
    Object updateNotificationAsOpened(String applicationId, String notificationId, String recipientId, NotificationContext context, ResumeHandle<? super EmptyResult> continuation) throws ServiceCallException, JSONException;

    Object updateNotificationAsReceived(String applicationId, String notificationId, String recipientId, NotificationContext context, ResumeHandle<? super EmptyResult> continuation) throws ServiceCallException, JSONException;

}
