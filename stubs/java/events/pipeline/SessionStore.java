// Stand-in for Firebase In-App Messaging's internal SessionStore collaborator of its event pipeline.
package events.pipeline;

public class SessionStore {
}
