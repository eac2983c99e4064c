// Stand-in for a task library's internal task spec.
package tasks;

public class TaskSpec {
    public final String id;
    public final int version;

    public TaskSpec(String id, int version) {
        this.id = id;
        this.version = version;
    }
}
