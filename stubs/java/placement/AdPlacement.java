// Stand-in for an ad SDK's internal ad placement.
package placement;

public class AdPlacement {
}
