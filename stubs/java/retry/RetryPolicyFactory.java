// Stand-in for Firebase In-App Messaging's internal factory of one collaborator of its event pipeline.
package retry;

import di.InstanceProvider;

public interface RetryPolicyFactory extends InstanceProvider {
}
