// Stand-in for Firebase In-App Messaging's internal network monitor collaborator of its event pipeline.
package network;

public class NetworkMonitor {
}
