// Stand-in for an SDK handler that receives an item with a flag.
package handlers;

import items.Item;

public interface ItemHandler {
    void handle(Item item, boolean flag);
}
