// Stand-in for the Tasks library's internal task: completes once, with a result or an exception.
package concurrent;

public final class TaskResult {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized void setResult(Object value) {
        checkNotComplete();
        this.result = value;
        this.complete = true;
    }

    public synchronized void setException(Exception e) {
        checkNotComplete();
        this.exception = e;
        this.complete = true;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
