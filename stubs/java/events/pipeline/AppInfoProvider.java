// Stand-in for Firebase In-App Messaging's internal AppInfoProvider collaborator of its event pipeline.
package events.pipeline;

public class AppInfoProvider {
}
