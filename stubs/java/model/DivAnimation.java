// Stand-in for a UI library's internal animation of an element: name, items of a set, duration, delay and interpolator.
package model;

import java.util.List;

import expression.Expression;

public class DivAnimation {
    public Expression name = new Expression(AnimationName.FADE);
    public List<DivAnimation> items;
    public Expression duration = new Expression(300L);
    public Expression startDelay = new Expression(0L);
    public Expression interpolator = new Expression(AnimationInterpolator.EASE_IN_OUT);
}
