// Stand-in for the game's Camera.
package net.minecraft;

public class class_4184 {
    public class_243 pos;

    public class_243 method_71156() {
        return pos;
    }
}
