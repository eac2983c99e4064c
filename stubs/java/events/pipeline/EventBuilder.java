// Stand-in for Firebase In-App Messaging's internal EventBuilder collaborator of its event pipeline.
package events.pipeline;

public class EventBuilder {
}
