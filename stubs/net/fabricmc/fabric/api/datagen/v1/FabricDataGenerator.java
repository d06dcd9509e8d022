// Stand-in for Fabric API (not served here).
package net.fabricmc.fabric.api.datagen.v1;

/**
 * This class is empty here, unlike Fabric API's FabricDataGenerator, which creates packs to add
 * providers to.
 */
public class FabricDataGenerator {
}
