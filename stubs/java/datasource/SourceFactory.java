// Stand-in for a media library's internal factory of byte sources.
package datasource;

public interface SourceFactory {
    ByteSource createSource();
}
