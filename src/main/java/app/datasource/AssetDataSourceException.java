/*
 * Carries a cause and an integer error code, both passed unchanged to BaseDataSourceException.
 */
package app.datasource;

public final class AssetDataSourceException extends BaseDataSourceException {
    public AssetDataSourceException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
