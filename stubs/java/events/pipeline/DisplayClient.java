// Stand-in for Firebase In-App Messaging's internal display client.
package events.pipeline;

public class DisplayClient {
}
