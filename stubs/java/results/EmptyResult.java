// Stand-in for the Kotlin Unit-like empty result that OneSignal's backend calls resume with.
package results;

public final class EmptyResult {
}
