// Stand-in for Firebase In-App Messaging's internal RetryPolicy collaborator of its event pipeline.
package events.pipeline;

public class RetryPolicy {
}
