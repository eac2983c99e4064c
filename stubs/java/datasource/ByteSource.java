// Stand-in for a media library's internal source of bytes.
package datasource;

public interface ByteSource {
}
