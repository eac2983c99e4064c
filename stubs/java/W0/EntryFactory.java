// Stand-in for media3's internal factory of the entries of a track group.
package W0;

public interface EntryFactory {
    p4.RegularImmutableSeq<GroupEntry> createEntries(int rendererIndex, A0.ItemGroup group, int[] support);
}
