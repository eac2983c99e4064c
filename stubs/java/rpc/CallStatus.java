// Stand-in for gRPC's Status (only passed through here).
package rpc;

public class CallStatus {
}
