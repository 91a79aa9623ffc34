// Stand-in for the game's MinecraftClient.
package net.minecraft;

public class class_310 {
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757(this);
    public class_746 field_1724;
    public class_1297 field_1692, cameraEntity;
    public class_239 field_1765;

    public class_1297 method_1560() {
        return cameraEntity;
    }
}
