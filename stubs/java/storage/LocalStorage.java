// Stand-in for Firebase In-App Messaging's internal local storage collaborator of its event pipeline.
package storage;

public class LocalStorage {
}
