// Stand-in for Firebase In-App Messaging's internal factory of one collaborator of its event pipeline.
package monitoring;

import di.InstanceProvider;

public interface NetworkMonitorFactory extends InstanceProvider {
}
