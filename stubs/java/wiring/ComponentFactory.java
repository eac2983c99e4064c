// Stand-in for Firebase In-App Messaging's internal factory of one collaborator of its event pipeline.
package wiring;

import di.InstanceProvider;

public interface ComponentFactory extends InstanceProvider {
}
