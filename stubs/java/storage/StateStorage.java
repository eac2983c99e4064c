// Stand-in for a UI library's internal storage of card states.
package storage;

public interface StateStorage {
}
