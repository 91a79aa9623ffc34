// Stand-in for the game's MathHelper.
package net.minecraft;

public class class_3532 {
    public static float method_15362(float a) {
        return (float) Math.cos(a);
    }

    public static float method_15374(float a) {
        return (float) Math.sin(a);
    }
}
