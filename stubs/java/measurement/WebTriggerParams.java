// Stand-in for androidx.privacysandbox's measurement request type WebTriggerParams.
package measurement;

public class WebTriggerParams {
}
