// Stand-in for gRPC's transport Attributes (only passed through here).
package rpc;

public class CallAttributes {
}
