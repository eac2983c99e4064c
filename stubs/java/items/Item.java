// Stand-in for the item type an SDK item handler receives.
package items;

public class Item {
}
