// Stand-in for the name under which media3's DataSourceException is extended here.
package app.datasource;

import androidx.media3.datasource.DataSourceException;

public class BaseDataSourceException extends DataSourceException {
    public BaseDataSourceException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
