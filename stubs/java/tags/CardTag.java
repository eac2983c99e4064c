// Stand-in for a UI library's internal tag of a card (its id); EMPTY is the tag of no card.
package tags;

public final class CardTag {
    public static final CardTag EMPTY = new CardTag("");
    public final String id;

    public CardTag(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CardTag && ((CardTag) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
