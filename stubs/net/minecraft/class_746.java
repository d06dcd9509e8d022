// Stand-in for the game (not served here): [ClientPlayerEntity].
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3222 server;

    public class_746(class_1937 world, class_3222 server) {
        super(world);
        this.server = server;
    }

    // The game syncs the server player's position and status effects to the client.
    @Override
    public double method_23317() {
        return server.method_23317();
    }

    @Override
    public double method_23318() {
        return server.method_23318();
    }

    @Override
    public double method_23321() {
        return server.method_23321();
    }

    @Override
    public boolean method_6059(class_6880<class_1291> effect) {
        return server.method_6059(effect);
    }
}
