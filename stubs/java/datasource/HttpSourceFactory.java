// Stand-in for a media library's internal factory of HTTP byte sources; each source sends the agent name.
package datasource;

public class HttpSourceFactory implements SourceFactory {
    public String agentName;

    @Override
    public ByteSource createSource() {
        return new HttpSource(agentName);
    }

    public static final class HttpSource implements ByteSource {
        public final String userAgent;

        HttpSource(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
