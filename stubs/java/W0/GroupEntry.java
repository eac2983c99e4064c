// Stand-in for media3's internal entry of one track of a group.
package W0;

public class GroupEntry {
    public final int rendererIndex;
    public final A0.ItemGroup group;
    public final int trackIndex;
    public final Parameters parameters;
    public final int support;

    public GroupEntry(int rendererIndex, A0.ItemGroup group, int trackIndex, Parameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
