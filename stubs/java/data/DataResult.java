// Stand-in for an ad SDK's internal result of an ad load or build.
package data;

public class DataResult {
    public final Object value;

    public DataResult(Object value) {
        this.value = value;
    }
}
