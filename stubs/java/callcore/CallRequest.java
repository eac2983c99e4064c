// Stand-in for an RPC library's request of one call.
package callcore;

public class CallRequest {
}
