// Stand-in for androidx.privacysandbox's measurement request type SourceRegistrationRequest.
package measurement;

public class SourceRegistrationRequest {
}
