// Stand-in for a library task's state (0 = active).
package shared;

public class TaskState {
    public int state;
}
