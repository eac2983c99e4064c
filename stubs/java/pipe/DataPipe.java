// Stand-in for an SDK's internal source-to-sink pipe: joins the two.
package pipe;

import data.DataInput;
import sink.DataSink;

public class DataPipe {
    public final DataInput input;
    public final DataSink sink;

    public DataPipe(DataInput input, DataSink sink) {
        this.input = input;
        this.sink = sink;
    }
}
