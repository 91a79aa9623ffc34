// Stand-in for the game's start: the example.
package net.minecraft.client.main;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_5498;
import net.minecraft.class_746;
import nrz.bettercam.client.CameraState;

public class Main {
    /**
     * Unlike the game's launcher, this takes pitch, yaw and an optional third argument that turns
     * shift-lock off, then prints the result of one aim.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        class_1297 mob = world(client);
        CameraState.cameraPitch = Float.parseFloat(args[0]);
        CameraState.cameraYaw = Float.parseFloat(args[1]);
        CameraState.shiftLock = args.length < 3;
        System.out.println("game's own update runs: " + client.field_1773.updateCrosshairTarget(1)
                + ", mob targeted: " + (client.field_1692 == mob));
        if (client.field_1765 != null) {
            class_243 p = client.field_1765.method_17784();
            System.out.printf("%s at %.2f %.2f %.2f%n", "miss block entity".split(" ")[client.field_1765.method_17783().ordinal()],
                    p.field_1352, p.field_1351, p.field_1350);
        }
    }

    // A player, the camera 4 blocks behind its eyes, a block and a mob ahead.
    public static class_1297 world(class_310 client) {
        class_1937 world = new class_1937();
        client.field_1724 = new class_746(world, new class_238(0.2, 64, 0.2, 0.8, 66, 0.8));
        client.cameraEntity = client.field_1724;
        client.field_1690.perspective = class_5498.field_26665;
        client.field_1773.method_19418().pos = client.field_1724.method_5836(1).method_1031(0, 0, -4);
        world.blocks.add(new class_238(1, 64, 1, 2, 65, 2));
        return new class_1297(world, new class_238(1, 64, 2, 3, 66, 4));
    }
}
