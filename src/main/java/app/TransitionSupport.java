/*
 * Provides view-tree helpers for fragment transitions, while abstract methods leave the handling
 * of the untyped transition objects to subclasses. captureTransitionNames and mapSharedElements
 * clear or move transition names at once. mapSharedElements, restoreNames and setNames also
 * register tasks with OneShotPreDrawListener, so that renaming runs just before the next draw of
 * the given view. Tree walks collect visible views as targets or index them by name, and
 * addTransitionView gathers a view with all its descendants, skipping views the list already held.
 */
package app;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionSupport {
    /**
     * Leaves rect untouched for a view that is not laid out. Otherwise the method maps the view's
     * bounds through its matrix, then climbs each View parent, undoing its scroll, applying its
     * matrix and adding its position. Finally it adds the root view's screen location and rounds
     * each edge to the nearest pixel.
     */
    protected void computeScreenBounds(View view, Rect rect) {
        if (!ViewCompat.isLaidOut(view)) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset((float) view.getLeft(), (float) view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            rectF.offset((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
            parentView.getMatrix().mapRect(rectF);
            rectF.offset((float) parentView.getLeft(), (float) parentView.getTop());
            parent = parentView.getParent();
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        rectF.offset((float) location[0], (float) location[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Returns the names in the same order as views, nulls included, and clears each view's name,
     * so the list is the only record of them until they are set again.
     */
    ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View view = views.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, (String) null);
        }
        return names;
    }

    // Moves each source view's name to the target view whose name it maps to; the names are put back afterwards.
    void mapSharedElements(View view, ArrayList<View> sourceViews, ArrayList<View> targetViews, ArrayList<String> targetNames, Map<String, String> map) {
        // Only the first targetViews.size() entries of sourceViews and targetNames are read, so
        // both must hold at least that many; the first target whose name matches wins.
        final int count = targetViews.size();
        ArrayList<String> originalNames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View sourceView = sourceViews.get(i);
            String name = ViewCompat.getTransitionName(sourceView);
            originalNames.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(sourceView, (String) null);
                String mappedName = map.get(name);
                int targetIndex = 0;
                while (true) {
                    if (targetIndex >= count) {
                        break;
                    } else if (mappedName.equals(targetNames.get(targetIndex))) {
                        ViewCompat.setTransitionName(targetViews.get(targetIndex), name);
                        break;
                    } else {
                        targetIndex++;
                    }
                }
            }
        }
        // On the next pre-draw, this gives each target its entry from targetNames and gives each
        // source its captured name, which undoes both the clearing and the moves.
        Runnable restoreTask = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    ViewCompat.setTransitionName(targetViews.get(i), targetNames.get(i));
                    ViewCompat.setTransitionName(sourceViews.get(i), originalNames.get(i));
                }
            }
        };
        OneShotPreDrawListener.add(view, restoreTask);
    }

    /**
     * Only visible views are added. A group for which ViewGroupCompat.isTransitionGroup
     * returns true is added whole, and its children are skipped. Other groups add their children,
     * not themselves.
     */
    void addVisibleTargets(ArrayList<View> targets, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (ViewGroupCompat.isTransitionGroup(viewGroup)) {
                    targets.add(viewGroup);
                    return;
                }
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    addVisibleTargets(targets, viewGroup.getChildAt(i));
                }
                return;
            }
            targets.add(view);
        }
    }

    /**
     * A view that is not VISIBLE hides its whole subtree. Views are visited parent first,
     * so a repeated name ends up pointing to the last view visited.
     */
    void addNamedViews(Map<String, View> map, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            String name = ViewCompat.getTransitionName(view);
            if (name != null) {
                map.put(name, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    addNamedViews(map, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * On the next pre-draw of view, each named view's name is replaced by the map key whose value
     * it is, which reverses the forward mapping; a name that is no value becomes null through
     * findKey.
     */
    void restoreNames(View view, final ArrayList<View> views, final Map<String, String> map) {
        Runnable restoreTask = new Runnable() {
            @Override
            public void run() {
                int size = views.size();
                for (int i = 0; i < size; i++) {
                    View target = views.get(i);
                    String name = ViewCompat.getTransitionName(target);
                    if (name != null) {
                        ViewCompat.setTransitionName(target, TransitionSupport.findKey(map, name));
                    }
                }
            }
        };
        OneShotPreDrawListener.add(view, restoreTask);
    }

    /**
     * The base version ignores host, transition and signal and runs runnable at once on the
     * calling thread.
     */
    public void runTransition(Fragment host, Object transition, CancellationSignal signal, Runnable runnable) {
        runnable.run();
    }

    /**
     * On the next pre-draw of viewGroup, each view's name is swapped for its value in map, so a
     * name with no entry gets whatever map.get returns, which is null for standard maps.
     */
    void setNames(ViewGroup viewGroup, final ArrayList<View> views, final Map<String, String> map) {
        Runnable nameTask = new Runnable() {
            @Override
            public void run() {
                int size = views.size();
                for (int i = 0; i < size; i++) {
                    View view = views.get(i);
                    String name = ViewCompat.getTransitionName(view);
                    ViewCompat.setTransitionName(view, map.get(name));
                }
            }
        };
        OneShotPreDrawListener.add(viewGroup, nameTask);
    }

    public abstract void addTarget(Object transition, View view);

    public abstract void addTargetLists(Object transition, ArrayList<View> first, ArrayList<View> second);

    public abstract void addTargets(Object transition, View view, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract void excludeTarget(Object transition, View view);

    public abstract void excludeTargets(Object transition, View view, ArrayList<View> views);

    public abstract Object mergeTransitions(Object first, Object second, Object third);

    public abstract Object mergeTransitionsTogether(Object first, Object second, Object third);

    public abstract void removeTargets(Object transition, ArrayList<View> views);

    public abstract void setEpicenter(Object transition, View view);

    public abstract void setEpicenterRect(Object transition, Rect rect);

    public abstract void setTargetLists(Object transition, ArrayList<View> first, ArrayList<View> second);

    public abstract void setTransitionSequence(Object transition, Object first, ArrayList<View> firstViews, Object second, ArrayList<View> secondViews, Object third, ArrayList<View> thirdViews);

    public abstract Object wrapTransition(Object transition);

    /**
     * Does nothing if view is already in the list. Otherwise it appends view and walks the
     * appended part breadth first, adding the children of each appended group, so the whole
     * subtree lands after the old entries. Example: with [A], adding B whose children are C and D
     * gives [A, B, C, D], and then the children of C and D follow.
     */
    protected static void addTransitionView(List<View> list, View view) {
        int size = list.size();
        if (!containsUpTo(list, view, size)) {
            list.add(view);
            for (int i = size; i < list.size(); i++) {
                View current = list.get(i);
                if (current instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) current;
                    int childCount = viewGroup.getChildCount();
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        View childAt = viewGroup.getChildAt(childIndex);
                        // Only entries present before the call are checked, so a child is skipped
                        // only if it was listed beforehand.
                        if (!containsUpTo(list, childAt, size)) {
                            list.add(childAt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by identity, not equals, over indexes 0 to limit - 1.
     */
    private static boolean containsUpTo(List<View> list, View view, int limit) {
        for (int i = 0; i < limit; i++) {
            if (list.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns the first key, in the map's iteration order, whose value equals value, or null if
     * none does; value must not be null because equals is called on it.
     */
    static String findKey(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
