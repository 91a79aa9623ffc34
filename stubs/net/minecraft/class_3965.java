// Stand-in for the game's BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {
    class_3965(class_240 type, class_243 point) {
        super(type, point);
    }

    public static class_3965 method_17778(class_243 point, class_2350 side, class_2338 pos) {
        // Drops side and pos, unlike the game.
        return new class_3965(class_240.field_1333, point);
    }
}
