/*
 * Estimates how much of a view is visible, and whether it is on screen at all. getVisibleAreaRatio
 * starts from the view's global visible rect and walks up the parent chain. At each level it
 * shrinks that rect by siblings drawn above the current view and multiplies in that level's scale,
 * then divides what is left by the scaled view area. isViewVisibleOnScreen is a yes/no check over
 * view state, screen power, lock state and the alpha of every ancestor.
 */
package com.elvovia.ad.internal.view;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashSet;

public final class VisibilityCalculator {

    /**
     * viewの可視面積の割合を返す。
     *
     * @param view  可視面積を算出したいview。
     * @param fullyVisible trueの場合、他のviewとの重なりと拡大率を考慮しない。
     * @param excludeViews 可視面積を算出する対象に含まれないview。
     * @return 可視面積/viewの面積。
     */
    public static double getVisibleAreaRatio(MeasurableView view,
                                             boolean fullyVisible, HashSet<View> excludeViews) {
        int viewArea = view.getWidth() * view.getHeight();
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect))
            return 0;

        if (fullyVisible)
            return getArea(rect) / (double) viewArea;

        // zoom collects scaleX*scaleY of the view and every View ancestor. For example, a 100x100
        // view scaled 0.5 on both axes gives zoom 0.25, so a 50x50 on-screen rect yields 2500/2500
        // = 1.
        double zoom = 1;
        View tmpView = view;
        while (tmpView != null) {
            ViewParent viewParent = tmpView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup &&
                    !excludeViews.contains(viewParent)) {
                ViewGroup curParent = (ViewGroup) viewParent;
                // 対象viewより前の子viewは対象viewの下に描画される
                boolean belowCurrentView = true;
                // A sibling counts as covering only if it is not the current view, is shown, has
                // alpha above 0, is not an empty ViewGroup and is not excluded. It must also sit
                // above by Z, or at equal Z after the current view in child order.
                for (int i=0; i < curParent.getChildCount(); i++) {
                    View neighbor = curParent.getChildAt(i);
                    if (neighbor == tmpView) {
                        belowCurrentView = false;
                    } else if (!neighbor.isShown()) {

                    } else if (neighbor.getAlpha() <= 0) {

                    } else if (neighbor instanceof ViewGroup &&
                            ((ViewGroup) neighbor).getChildCount() == 0){

                    } else if (tmpView.getZ() > neighbor.getZ()) {

                    } else if (tmpView.getZ() == neighbor.getZ() && belowCurrentView) {

                    } else if (excludeViews.contains(neighbor)) {

                    } else {
                        Rect neighborRect = new Rect();
                        if (!neighbor.getGlobalVisibleRect(neighborRect))
                            continue;

                        if (rect.right <= neighborRect.left ||
                                rect.bottom <= neighborRect.top ||
                                neighborRect.right <= rect.left ||
                                neighborRect.bottom <= rect.top)
                            continue;

                        // Keeps the largest of up to four full-width or full-height strips outside
                        // the sibling, so an L-shaped remainder shrinks to its biggest strip.
                        // Example: with rect (0,0,100,100) and sibling (60,0,200,30), the left
                        // strip (0,0,60,100) is 6000 and the bottom strip (0,30,100,100) is 7000,
                        // so the bottom strip wins. A sibling covering the whole rect leaves
                        // (0,0,0,0), area 0.
                        Rect largestVisibleRect = new Rect(0, 0, 0, 0);
                        if (rect.left < neighborRect.left) {
                            largestVisibleRect = new Rect(rect.left, rect.top, neighborRect.left, rect.bottom);
                        }
                        if (neighborRect.right < rect.right) {
                            Rect tmpRect = new Rect(neighborRect.right, rect.top, rect.right, rect.bottom);
                            if (getArea(largestVisibleRect) < getArea(tmpRect)) {
                                largestVisibleRect = tmpRect;
                            }
                        }
                        if (neighborRect.bottom < rect.bottom) {
                            Rect tmpRect = new Rect(rect.left, neighborRect.bottom, rect.right, rect.bottom);
                            if (getArea(largestVisibleRect) < getArea(tmpRect)) {
                                largestVisibleRect = tmpRect;
                            }
                        }
                        if (rect.top < neighborRect.top) {
                            Rect tmpRect = new Rect(rect.left, rect.top, rect.right, neighborRect.top);
                            if (getArea(largestVisibleRect) < getArea(tmpRect)) {
                                largestVisibleRect = tmpRect;
                            }
                        }
                        rect = largestVisibleRect;
                    }
                }
            }
            zoom *= tmpView.getScaleX() * tmpView.getScaleY();
            // The walk ends at the first parent that is not a View, including null.
            if (!(tmpView.getParent() instanceof View))
                break;
            else
                tmpView = (View) tmpView.getParent();
        }
        double areaWithZoom = viewArea * zoom;
        // Covers a zero-sized view and any ancestor scaled to 0, which would otherwise divide by
        // zero.
        if (areaWithZoom <= 0)
            return 0;
        return getArea(rect) / areaWithZoom;
    }

    public static int getArea(Rect rect) {
        // Not clamped: a rect with right below left, or bottom above top, gives a negative width
        // or height.
        return (rect.bottom - rect.top) * (rect.right - rect.left);
    }

    /**
     * Viewが画面に表示されているか否かを判定する。
     * @param context アプリのコンテキスト
     * @param view 対象のview
     * @return 画面に表示されている場合にtrue
     */
    public static boolean isViewVisibleOnScreen(Context context, View view) {
        if (!view.isShown())
            return false;
        // Checks run from the cheapest view flags to system services, returning false at the first
        // failure.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isScreenOn())
            return false;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        //ロック中でないかチェック
        if (keyguardManager.inKeyguardRestrictedInputMode())
            return false;
        if (view.getWindowVisibility() != View.VISIBLE)
            return false;
        // isShown only checks visibility flags up the tree, so this walk adds the alpha test for
        // the view itself and for each View ancestor.
        Object tmpView = view;
        // viewの親をたどり、すべての階層でalphaが0より大きいかチェックしてる。
        while (tmpView != null && tmpView instanceof View) {
            View currentView = (View) tmpView;
            if (currentView.getAlpha() <= 0)
                return false;
            tmpView = currentView.getParent();
        }
        return true;
    }
}
