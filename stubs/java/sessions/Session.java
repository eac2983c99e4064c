// Stand-in for an ad SDK's internal session, built from its settings and token provider.
package sessions;

import providers.TokenProvider;

public final class Session {
    public final SessionConfig config;
    public final TokenProvider tokenProvider;

    public Session(SessionConfig config, TokenProvider tokenProvider) {
        this.config = config;
        this.tokenProvider = tokenProvider;
    }
}
