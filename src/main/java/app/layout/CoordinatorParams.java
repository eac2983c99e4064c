/*
 * Layout parameters for children of a coordinator-style layout. They hold gravity, anchor, keyline
 * and inset-edge settings, plus working state that the layout fills in during passes: the
 * nested-scroll and anchor flags, the anchor views, the offsets and bounds. The XML constructor
 * reads styled attributes and, when a behavior class name is given, builds it by reflection
 * through parseBehavior and attaches it. In the defaults, -1 means no anchor id or no inset edge,
 * and 0 means no gravity, keyline, anchor gravity or dodged edges.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import app.ui.attrs.AttrIds;
import util.HashUtils;

public final class CoordinatorParams extends ViewGroup.MarginLayoutParams {

    public Behavior behavior;
    public boolean didBlockInteraction;
    public boolean didAcceptNestedScroll;
    public boolean didAcceptNonTouchNestedScroll;
    public boolean didChangeAnchor;
    public View anchorDirectChild;
    public View anchorView;
    public int keyline;
    public int gravity;
    public int insetEdge;
    public int anchorId;
    public int anchorGravity;
    public int dodgeInsetEdges;
    public int offsetX;
    public int offsetY;
    public boolean hasBehavior;
    public final Rect bounds;
    /**
     * Caches behavior constructors per thread, keyed by the fully qualified class name, so each
     * name is looked up by reflection once per thread. ThreadLocal keeps the plain HashMap from
     * being shared across threads.
     */
    static final ThreadLocal<Map<String, Constructor<Behavior>>> CONSTRUCTORS = new ThreadLocal<>();

    public CoordinatorParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdges = 0;
        this.bounds = new Rect();
    }

    /**
     * Every copy constructor passes only the base size and margins to super. The coordinator
     * fields reset to their defaults, and no behavior is carried over.
     */
    public CoordinatorParams(CoordinatorParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdges = 0;
        this.bounds = new Rect();
    }

    public CoordinatorParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdges = 0;
        this.bounds = new Rect();
    }

    public CoordinatorParams(ViewGroup.LayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdges = 0;
        this.bounds = new Rect();
    }

    public CoordinatorParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdges = 0;
        this.bounds = new Rect();
        // The numeric indices 0 to 6 below are positions in AttrIds.materialAttrIds. They must
        // stay in step with that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.materialAttrIds);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.keyline = a.getInteger(2, 0);
        this.insetEdge = a.getInteger(6, -1);
        this.anchorGravity = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        // Presence is checked with hasValue, so a declared but empty behavior string still reaches
        // parseBehavior, which returns null for it.
        this.hasBehavior = a.hasValue(3);
        if (this.hasBehavior) {
            this.behavior = parseBehavior(context, attrs, a.getString(3));
        }
        // The TypedArray is recycled only after every read, including the behavior name used
        // above.
        a.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            // The behavior is attached last, once all fields hold their parsed values.
            behavior.attachTo(this);
        }
    }

    /**
     * Type 0 is touch scrolling and 1 is non-touch scrolling. Any other type reports false.
     */
    public boolean isNestedScrollAccepted(int type) {
        if (type == 0) {
            return this.didAcceptNestedScroll;
        }
        if (type != 1) {
            return false;
        }
        return this.didAcceptNonTouchNestedScroll;
    }

    static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        Behavior obj = null;
        // A null or empty name yields no behavior without any reflection.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Relative names resolve against the app package, bare names against the widget package
        if (name.startsWith(".")) {
            // For example, ".SnapBehavior" in app package pkg becomes "pkg.SnapBehavior".
            name = context.getPackageName() + name;
        } else if (name.indexOf('.') < 0) {
            // If the widget package cannot be found, a bare name stays unqualified and is loaded
            // as written.
            String str = CoordinatorLayout.class.getPackage() != null ? CoordinatorLayout.class.getPackage().getName() : null;
            if (!TextUtils.isEmpty(str)) {
                name = str + '.' + name;
            }
        }
        try {
            // Constructors are cached per thread
            Map<String, Constructor<Behavior>> constructors = (Map<String, Constructor<Behavior>>) CONSTRUCTORS.get();
            if (constructors == null) {
                constructors = new HashMap<>();
                CONSTRUCTORS.set(constructors);
            }
            Constructor<Behavior> c = constructors.get(name);
            if (c == null) {
                // The class is loaded without running its static initialiser. getConstructor finds
                // only a public (Context, AttributeSet) constructor, so every behavior must
                // declare one.
                c = (Constructor<Behavior>) Class.forName(name, false, context.getClassLoader()).getConstructor(Context.class, AttributeSet.class);
                c.setAccessible(true);
                constructors.put(name, c);
            }
            // Only the constructor is cached. Each call creates a new behavior instance.
            obj = c.newInstance(new Object[]{context, attrs});
            return obj;
        } catch (Exception e) {
            // A missing class, a missing constructor, or a constructor that throws all surface as
            // one RuntimeException naming the class, which fails inflation of the child.
            throw new RuntimeException(HashUtils.concat("Could not inflate Behavior subclass ", name), e);
        }
    }
}
