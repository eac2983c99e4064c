// Stand-in for Firebase In-App Messaging's internal IdentityProvider collaborator of its event pipeline.
package events.pipeline;

public class IdentityProvider {
}
