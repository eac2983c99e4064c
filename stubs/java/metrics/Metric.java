// Stand-in for a UI library's internal metric: how many calls and their total time.
package metrics;

public class Metric {
    public int count;
    public long totalTime;
}
