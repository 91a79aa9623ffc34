/*
 * Runs the crosshair handler through the GameRenderer stub against the layout Main.world builds,
 * asserting the recorded hit type, the targeted entity and when the update is left to the game.
 * Because CameraState is static, aim resets all three fields on every call.
 */
package nrz.bettercam.client.mixin;

import static org.junit.Assert.*;

import net.minecraft.class_1297;
import net.minecraft.class_239.class_240;
import net.minecraft.class_310;
import net.minecraft.class_5498;
import net.minecraft.client.main.Main;
import nrz.bettercam.client.CameraState;
import org.junit.Test;

public class GameRendererMixinTest {
    /**
     * JUnit 4 creates a new instance for each test, so each test gets its own client, world and
     * mob.
     */
    private final class_310 client = new class_310();
    private final class_1297 mob = Main.world(client);

    // The target's type; null if the game's own update runs.
    private class_240 aim(boolean shiftLock, float pitch, float yaw) throws Exception {
        CameraState.shiftLock = shiftLock;
        CameraState.cameraPitch = pitch;
        CameraState.cameraYaw = yaw;
        // A true result means the handler did not cancel, so field_1765 is not read.
        return client.field_1773.updateCrosshairTarget(1) ? null : client.field_1765.method_17783();
    }

    @Test
    public void castsTheCrosshairTargetFromTheCamera() throws Exception {
        assertEquals(class_240.field_1331, aim(true, 2, -10));
        assertSame(mob, client.field_1692);
        assertEquals(class_240.field_1332, aim(true, 15, -12));
        assertNull(client.field_1692);
        // Reset so the miss below shows the handler clears a stale target.
        client.field_1692 = mob;
        assertEquals(class_240.field_1333, aim(true, 9, -4));
        // Expected 8.5: the camera sits 4 behind the eyes, and the stub player's method_55754
        // gives 4.5.
        assertEquals(4 + 4.5, client.field_1773.method_19418().method_71156().method_1022(client.field_1765.method_17784()), 1e-4);
        assertNull(client.field_1692);
        // The same aim that hit the mob earlier now misses once it is a spectator.
        mob.spectator = true;
        assertEquals(class_240.field_1333, aim(true, 2, -10));
    }

    @Test
    public void gameUpdateRunsOutsideShiftLockedBackView() throws Exception {
        assertNull(aim(false, 2, -10));
        client.field_1690.perspective = class_5498.field_26664;
        assertNull(aim(true, 2, -10));
        client.field_1690.perspective = class_5498.field_26665;
        client.cameraEntity = null;
        assertNull(aim(true, 2, -10));
        client.cameraEntity = client.field_1724;
        client.field_1724 = null;
        assertNull(aim(true, 2, -10));
    }
}
