// Stand-in for a task library's internal key of a task: id and version.
package tasks;

public class TaskKey {
    public final String id;
    public final int version;

    public TaskKey(String id, int version) {
        this.id = id;
        this.version = version;
    }
}
