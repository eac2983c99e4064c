// Stand-in for a media3 codec-selection internal: scores a decoder candidate (1 = matches, 0 = not).
package codec;

public interface MatchPredicate {
    int matches(Object candidate);
}
