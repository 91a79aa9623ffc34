// Stand-in for the game's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_746(class_1937 world, class_238 box) {
        super(world, box);
    }

    /**
     * Fixed values; the game reads attributes.
     */
    public double method_55754() {
        return 4.5;
    }

    public double method_55755() {
        return 3;
    }
}
