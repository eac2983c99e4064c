// Stand-in for media3's SequenceableLoader type.
package source;

public interface Loadable {
}
