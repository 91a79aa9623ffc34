// Stand-in for the game's GameRenderer; updateCrosshairTarget does Mixin's part.
package net.minecraft;

import nrz.bettercam.client.mixin.GameRendererMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_757 {
    final class_310 client;
    final class_4184 camera = new class_4184();

    class_757(class_310 client) {
        this.client = client;
    }

    public class_4184 method_19418() {
        return camera;
    }

    /**
     * Runs only the injected handler and returns whether vanilla code would continue; the game's
     * method returns nothing.
     */
    public boolean updateCrosshairTarget(float tickDelta) throws ReflectiveOperationException {
        var mixin = new GameRendererMixin();
        var field = GameRendererMixin.class.getDeclaredField("field_4015");
        field.setAccessible(true);
        field.set(mixin, client);
        var handler = GameRendererMixin.class.getDeclaredMethod("onUpdateCrosshairTarget", float.class, CallbackInfo.class);
        handler.setAccessible(true);
        var ci = new CallbackInfo("updateCrosshairTarget", true);
        handler.invoke(mixin, tickDelta, ci);
        return !ci.isCancelled();
    }
}
