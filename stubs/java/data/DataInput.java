// Stand-in for an SDK's internal data source type.
package data;

public interface DataInput {
}
