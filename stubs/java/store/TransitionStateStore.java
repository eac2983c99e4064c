// Stand-in for a UI library's internal collaborator of the transition binder (TransitionStateStore).
package store;

public class TransitionStateStore {
}
