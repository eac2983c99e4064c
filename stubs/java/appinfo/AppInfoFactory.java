// Stand-in for Firebase In-App Messaging's internal factory of one collaborator of its event pipeline.
package appinfo;

import di.InstanceProvider;

public interface AppInfoFactory extends InstanceProvider {
}
