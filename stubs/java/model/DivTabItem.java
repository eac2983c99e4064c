// Stand-in for a UI library's internal tab item with its out and in animations.
package model;

public class DivTabItem {
    public DivAnimation transitionOut;
    public DivAnimation transitionIn;
}
