// Stand-in for a UI library's internal tag of a shown data tree.
package app.tags;

public final class DataTag {
    public final String id;

    public DataTag(String id) {
        this.id = id;
    }
}
