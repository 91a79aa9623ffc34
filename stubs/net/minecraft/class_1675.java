// Stand-in for the game's ProjectileUtil.
package net.minecraft;

import java.util.function.Predicate;
import org.joml.Intersectiond;

public class class_1675 {
    public static class_3966 method_18075(class_1297 source, class_243 from, class_243 to, class_238 box,
            Predicate<class_1297> predicate, double maxSquared) {
        class_3966 nearest = null;
        for (class_1297 e : source.world.entities) {
            // Uses the bare box; the game first expands each entity's box by its targeting margin.
            class_243 p = e == source || !Intersectiond.testAabAab(e.box.min, e.box.max, box.min, box.max)
                    || !predicate.test(e) ? null : e.box.hit(from, to);
            double squared = p == null ? maxSquared : Math.pow(from.method_1022(p), 2);
            if (squared < maxSquared) {
                maxSquared = squared;
                nearest = new class_3966(e, p);
            }
        }
        return nearest;
    }
}
