// Stand-in for the game's BlockPos.
package net.minecraft;

public class class_2338 extends class_243 {
    class_2338(class_243 p) {
        // BlockPos holds integers; this keeps floored doubles.
        super(Math.floor(p.field_1352), Math.floor(p.field_1351), Math.floor(p.field_1350));
    }

    public static class_2338 method_49638(class_243 p) {
        return new class_2338(p);
    }
}
