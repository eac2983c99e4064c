// Stand-in for Firebase In-App Messaging's internal ConfigStore collaborator of its event pipeline.
package events.pipeline;

public class ConfigStore {
}
