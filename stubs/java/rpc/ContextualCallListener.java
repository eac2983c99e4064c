// Stand-in for an RPC library's listener wrapper that carries the request and the context of its call.
package rpc;

import callcore.CallRequest;

public class ContextualCallListener implements CallListener {
    public final CallRequest request;
    public final CallListener delegate;
    public final CallContext context;

    public ContextualCallListener(CallRequest request, CallListener delegate, CallContext context) {
        this.request = request;
        this.delegate = delegate;
        this.context = context;
    }
}
