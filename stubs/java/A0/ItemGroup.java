// Stand-in for media3's internal group of tracks (its length).
package A0;

public class ItemGroup {
    public final int length;

    public ItemGroup(int length) {
        this.length = length;
    }
}
