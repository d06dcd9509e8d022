// Stand-in for Fabric API (not served here).
package net.fabricmc.fabric.api.client.rendering.v1;

/**
 * This interface is empty here, unlike Fabric API's WorldRenderContext, which gives the world, the
 * camera and the matrices.
 */
public interface WorldRenderContext {
}
