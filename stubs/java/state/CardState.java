// Stand-in for a UI library's internal saved state of a card: the state id and the children's states.
package state;

import collection.LinkedArrayMap;

public class CardState {
    public final long id;
    public final LinkedArrayMap<Object, Object> children;

    public CardState(long id) {
        this(id, new LinkedArrayMap<>());
    }

    @SuppressWarnings("unchecked")
    public CardState(long id, LinkedArrayMap<?, ?> children) {
        this.id = id;
        this.children = (LinkedArrayMap<Object, Object>) children;
    }
}
