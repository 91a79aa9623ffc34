// Stand-in for the game's Box.
package net.minecraft;

import org.joml.Intersectiond;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class class_238 {
    final Vector3d min, max;

    class_238(Vector3d min, Vector3d max) {
        this.min = min;
        this.max = max;
    }

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Corners are not sorted; the game's Box takes the min and max of each axis.
        this(new Vector3d(x1, y1, z1), new Vector3d(x2, y2, z2));
    }

    static Vector3d vector(class_243 v) {
        return new Vector3d(v.field_1352, v.field_1351, v.field_1350);
    }

    public class_238 method_18804(class_243 v) {
        return new class_238(vector(v).min(new Vector3d()).add(min), vector(v).max(new Vector3d()).add(max));
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(new Vector3d(-x, -y, -z).add(min), new Vector3d(x, y, z).add(max));
    }

    class_243 hit(class_243 from, class_243 to) {
        Vector2d t = new Vector2d();
        Vector3d a = vector(from), b = vector(to);
        if (Intersectiond.intersectLineSegmentAab(a, b, min, max, t) == Intersectiond.OUTSIDE) {
            return null;
        }
        a.lerp(b, Math.max(t.x, 0));
        return new class_243(a.x, a.y, a.z);
    }
}
