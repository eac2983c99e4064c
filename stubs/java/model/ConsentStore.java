// Stand-in for Firebase In-App Messaging's internal consent store collaborator of its event pipeline.
package model;

public class ConsentStore {
}
