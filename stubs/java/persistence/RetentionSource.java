// Stand-in for a datatransport internal: a store whose old events can be cleaned up.
package persistence;

public interface RetentionSource {
}
