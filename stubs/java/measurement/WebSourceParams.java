// Stand-in for androidx.privacysandbox's measurement request type WebSourceParams.
package measurement;

public class WebSourceParams {
}
