// Stand-in for an RPC library's channel settings: its negotiation type (unboxed enum value).
package stream;

public class ChannelConfig {
    public int negotiationType;
}
