// Stand-in for Firebase In-App Messaging's internal EventClock collaborator of its event pipeline.
package events.pipeline;

public class EventClock {
}
