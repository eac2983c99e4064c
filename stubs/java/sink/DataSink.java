// Stand-in for an SDK's internal data sink type.
package sink;

public interface DataSink {
}
