// Stand-in for an RPC library's call listener.
package rpc;

public interface CallListener {
}
