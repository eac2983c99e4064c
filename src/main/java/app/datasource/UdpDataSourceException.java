/*
 * Carries a cause and an integer type code, both passed unchanged to BaseDataSourceException.
 */
package app.datasource;

public final class UdpDataSourceException extends BaseDataSourceException {
    public UdpDataSourceException(Throwable cause, int type) {
        super(cause, type);
    }
}
