// Stand-in for a UI library's tab titles layout: its title listener and tab items.
package tabs;

import java.util.List;

public class TabTitlesLayout {
    public Object titleListener;
    public List<?> tabItems;
}
