// Stand-in for an RPC library's request metadata.
package rpc;

public class RequestHeaders {
}
