/*
 * Holds the collaborators for view transitions and builds tab-change animations.
 * createTransitionAnimations turns the outgoing tab's transitionOut and the incoming tab's
 * transitionIn into one TransitionSet, evaluating each animation with the resolver of the view it
 * targets. applyRecursive walks a view tree depth first and dispatches each child's bound div
 * through the action dispatcher. The constructor takes every dependency except DefaultSettings,
 * which it fills from the shared INSTANCE.
 */
package app.ui;

import model.AnimationInterpolator;
import model.AnimationName;
import model.DivAnimation;
import model.DivChildRef;
import model.DivTabItem;

import android.view.View;
import android.view.ViewGroup;

import app.actions.ActivityRef;
import binding.BindingContext;
import binding.BoundsCalculator;
import binding.DivView;
import collections.EmptyList;
import config.DefaultSettings;
import data.AnimatorFactory;
import data.InterpolatorConfig;
import expression.Expression;
import expression.ExpressionResolver;
import helpers.ActionDispatcher;
import app.view.ViewIdStore;
import layout.LayoutMapper;
import providers.VariableProvider;
import scene.Transition;
import scene.TransitionSet;
import store.TransitionStateStore;
import transitions.TransitionUtils;
import util.DivUtils;
import variables.VisibilityAnimator;

import java.util.List;

public final class TransitionDelegate {
    public final InterpolatorConfig interpolator;
    public final BoundsCalculator boundsCalculator;
    public final LayoutMapper layoutMapper;
    public final AnimatorFactory animatorFactory;
    public final VariableProvider transitionDelegateHelper;
    public final BinderSupport transitionDelegate;
    public final TransitionStateStore transitionState;
    public final ActivityRef stateRegistry;
    public final ViewIdStore viewIdStore;
    public final DefaultSettings defaultSettings;
    public final ActionDispatcher transitionHelper;
    public final VariableProvider fallbackInterpolator;
    public final VisibilityAnimator visibilityAnimator;

    public TransitionDelegate(
            InterpolatorConfig interpolator,
            BoundsCalculator boundsCalculator,
            LayoutMapper layoutMapper,
            AnimatorFactory animatorFactory,
            VariableProvider transitionDelegateHelper,
            BinderSupport transitionDelegate,
            TransitionStateStore transitionState,
            ActivityRef stateRegistry,
            ViewIdStore viewIdStore,
            ActionDispatcher transitionHelper,
            VariableProvider fallbackInterpolator,
            VisibilityAnimator visibilityAnimator) {
        DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
        this.interpolator = interpolator;
        this.boundsCalculator = boundsCalculator;
        this.layoutMapper = layoutMapper;
        this.animatorFactory = animatorFactory;
        this.transitionDelegateHelper = transitionDelegateHelper;
        this.transitionDelegate = transitionDelegate;
        this.transitionState = transitionState;
        this.stateRegistry = stateRegistry;
        this.viewIdStore = viewIdStore;
        this.defaultSettings = defaultSettings;
        this.transitionHelper = transitionHelper;
        this.fallbackInterpolator = fallbackInterpolator;
        this.visibilityAnimator = visibilityAnimator;
    }

    /**
     * Returns null only when neither tab defines a transition. Otherwise it returns a set, which
     * may be empty when views or resolvers are missing or no animation yields a Transition.
     */
    public static TransitionSet createTransitionAnimations(BindingContext bindingContext, DivTabItem from, DivTabItem to, View fromView, View toView) {
        DivAnimation transitionOut = from.transitionOut;
        ExpressionResolver toResolver = null;
        DivAnimation transitionIn = to.transitionIn;
        if (transitionOut == null && transitionIn == null) {
            return null;
        }
        // For example, an outgoing SET with two items plus a non-SET incoming animation adds at
        // most three transitions to this set.
        TransitionSet transitionSet = new TransitionSet();
        // The empty list is the fallback for a SET without items, and it is also the starting
        // value of the incoming list.
        List list = EmptyList.INSTANCE;
        AnimationName setName = AnimationName.SET;

        if (transitionOut != null && fromView != null) {
            Expression name = transitionOut.name;
            // Outgoing animations are evaluated with the binding context passed in, while incoming
            // ones use the context found on toView.
            ExpressionResolver expressionResolver = bindingContext.expressionResolver;
            List animations;
            // a non-SET animation stands alone, a SET one contributes its items
            if (name.evaluate(expressionResolver) != setName) {
                animations = TransitionUtils.singleAnimationList(transitionOut);
            } else {
                animations = transitionOut.items;
                if (animations == null) {
                    animations = list;
                }
            }
            for (DivAnimation animation : (List<DivAnimation>) animations) {
                // Animations for which this returns null are skipped. Every other transition
                // targets fromView and takes its duration, delay and interpolator from the
                // animation's expressions.
                Transition transition = com.android.billingclient.api.s_2.f(animation, true, expressionResolver);
                if (transition != null) {
                    transition.targets.add(fromView);
                    // Duration and delay evaluate to Numbers narrowed to long; for example, 300
                    // becomes 300L.
                    transition.duration = ((Number) animation.duration.evaluate(expressionResolver)).longValue();
                    transition.startDelay = ((Number) animation.startDelay.evaluate(expressionResolver)).longValue();
                    transition.interpolator = TransitionUtils.toInterpolator((AnimationInterpolator) animation.interpolator.evaluate(expressionResolver));
                    transitionSet.addTransition(transition);
                }
            }
        }

        // The incoming resolver comes from the binding context attached to toView. Without a view
        // or a context it stays null, and the incoming side is skipped.
        if (toView != null) {
            BindingContext toContext = DivUtils.findBindingContext(toView);
            if (toContext != null) {
                toResolver = toContext.expressionResolver;
            }
        }

        // Mirrors the outgoing side, except that a SET with null items keeps the shared empty
        // list.
        if (transitionIn != null && toResolver != null) {
            if (transitionIn.name.evaluate(toResolver) != setName) {
                list = TransitionUtils.singleAnimationList(transitionIn);
            } else {
                List items = transitionIn.items;
                if (items != null) {
                    list = items;
                }
            }
            for (DivAnimation animation : (List<DivAnimation>) list) {
                // Same conversion as the outgoing loop, but called with false and the incoming
                // resolver, and each result targets toView.
                Transition transition = com.android.billingclient.api.s_2.f(animation, false, toResolver);
                if (transition != null) {
                    transition.targets.add(toView);
                    transition.duration = ((Number) animation.duration.evaluate(toResolver)).longValue();
                    transition.startDelay = ((Number) animation.startDelay.evaluate(toResolver)).longValue();
                    transition.interpolator = TransitionUtils.toInterpolator((AnimationInterpolator) animation.interpolator.evaluate(toResolver));
                    transitionSet.addTransition(transition);
                }
            }
        }

        // Clears any animation on toView before returning, even when the set ended up empty.
        if (toView != null) {
            toView.clearAnimation();
        }

        return transitionSet;
    }

    /**
     * Does nothing for a view that is not a group. For a group, it visits each child in index
     * order, dispatches the child's bound div if one is found, and then recurses into that child,
     * so the root itself is never dispatched.
     */
    public final void applyRecursive(View view, DivView divView, ExpressionResolver expressionResolver) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        View childAt;
        ViewGroup viewGroup = (ViewGroup) view;
        // getChildCount is read on every iteration, so the loop follows changes to the child count
        // made during a dispatch.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            childAt = viewGroup.getChildAt(i);
            // A null child at an index below the count is reported as an
            // IndexOutOfBoundsException.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            DivChildRef child = divView.getDivForView(childAt);
            if (child != null) {
                ActionDispatcher.dispatch(this.transitionHelper, divView, expressionResolver, null, child);
            }
            applyRecursive(childAt, divView, expressionResolver);
        }
    }
}
