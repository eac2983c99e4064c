// Stand-in for the Datatransport client-metrics payload that a Timestamped entry carries.
package app.model;

public final class Payload {
}
