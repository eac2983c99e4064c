// Stand-in for AppCompat's MenuBuilder as the cascading popup's hover listener sees it (a token).
package menu;

public class MenuTree {
}
