// Stand-in for the game's EntityHitResult.
package net.minecraft;

public class class_3966 extends class_239 {
    final class_1297 entity;

    /**
     * Package-private; the game's is public.
     */
    class_3966(class_1297 entity, class_243 point) {
        super(class_240.field_1331, point);
        this.entity = entity;
    }

    public class_1297 method_17782() {
        return entity;
    }
}
