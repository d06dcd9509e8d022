// Stand-in for Fabric API (not served here).
package net.fabricmc.fabric.api.networking.v1;

/**
 * This interface is empty here, unlike Fabric API's PacketSender, which sends packets.
 */
public interface PacketSender {
}
