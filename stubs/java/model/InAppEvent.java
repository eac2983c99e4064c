// Stand-in for Firebase In-App Messaging's internal in-app message event.
package model;

public class InAppEvent {
}
