// Stand-in for a media library's internal (merged) callback: kind selects the job done for its owner.
package dispatch;

public final class Task {
    public final Object owner;
    public final int kind;

    public Task(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
