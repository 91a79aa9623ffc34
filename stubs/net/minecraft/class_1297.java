// Stand-in for the game's Entity.
package net.minecraft;

import org.joml.Vector3d;

public class class_1297 {
    final class_1937 world;
    final class_238 box;
    public boolean spectator;

    public class_1297(class_1937 world, class_238 box) {
        this.world = world;
        this.box = box;
        world.entities.add(this);
    }

    public class_238 method_5829() {
        return box;
    }

    public class_1937 method_73183() {
        return world;
    }

    /**
     * Ignores tickDelta and places the eyes at 85% of the box height; the game interpolates by
     * tickDelta.
     */
    public class_243 method_5836(float tickDelta) {
        Vector3d eye = new Vector3d(box.max).sub(box.min).mul(0.5, 0.85, 0.5).add(box.min);
        return new class_243(eye.x, eye.y, eye.z);
    }

    public boolean method_7325() {
        return spectator;
    }

    public boolean method_5863() {
        return true;
    }
}
