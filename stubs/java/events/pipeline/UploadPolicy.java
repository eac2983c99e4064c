// Stand-in for Firebase In-App Messaging's internal UploadPolicy collaborator of its event pipeline.
package events.pipeline;

public class UploadPolicy {
}
