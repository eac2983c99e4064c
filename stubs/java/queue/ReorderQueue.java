// Stand-in for a media library's internal queue that hands samples on in time order to its consumer.
package queue;

import dispatch.Task;

public class ReorderQueue {
    public final Task consumer;

    public ReorderQueue(Task consumer) {
        this.consumer = consumer;
    }
}
