// Stand-in for a UI library's internal recorder of card states by card id and path.
package state;

public interface StateRecorder {
    void putState(String cardId, String path, String state);
}
