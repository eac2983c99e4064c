// Stand-in for an ad SDK's internal session settings.
package sessions;

public final class SessionConfig {
}
