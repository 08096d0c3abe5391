/*
 * Static wrappers over the Android RenderNode API: one creates a node named Compose, and each of
 * the others forwards a single property or offset to the given node unchanged, so callers set node
 * state one call at a time.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeOps {
    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    public static void applyTranslationY(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }

    public static void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void applyRotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    public static void applyScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    /**
     * Moves the node's top and bottom bounds by the same offset, shifting it vertically without
     * changing its height.
     */
    public static void applyOffsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static void applyRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void applyScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    /**
     * The pivot coordinates set the point that rotation and scale are applied around.
     */
    public static void applyPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void applyPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    /**
     * The shadow colour is passed as a packed ARGB int, as Android colour values are.
     */
    public static void applySpotShadowColor(RenderNode node, int spotShadowColor) {
        node.setSpotShadowColor(spotShadowColor);
    }
}
