// Stand-in for the game's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<class_238> blocks = new ArrayList<>();
    final List<class_1297> entities = new ArrayList<>();

    public class_3965 method_17742(class_3959 context) {
        // Misses get a null side and pos; the game computes both from the ray.
        class_3965 result = class_3965.method_17778(context.end, null, null);
        for (class_238 block : blocks) {
            class_243 p = block.hit(context.start, context.end);
            if (p != null && context.start.method_1022(p) < context.start.method_1022(result.point)) {
                result = new class_3965(class_239.class_240.field_1332, p);
            }
        }
        return result;
    }
}
