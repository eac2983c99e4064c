// Stand-in for Firebase In-App Messaging's internal SessionIdProvider collaborator of its event pipeline.
package events.pipeline;

public class SessionIdProvider {
}
