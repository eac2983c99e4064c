// Stand-in for a library item ranked by its score.
package ranking;

public interface ScoredItem {
    float score();
}
