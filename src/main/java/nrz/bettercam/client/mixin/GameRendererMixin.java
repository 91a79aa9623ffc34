/*
 * Replaces the crosshair-target update with a ray cast from the camera along the CameraState
 * angles, but only when the perspective check passes, CameraState.shiftLock is set and field_1724
 * is non-null. A block ray runs first; its hit then caps a second, entity ray. An entity hit wins
 * if it lies within entity range of the player's eyes, then a block hit within block range,
 * otherwise a miss result is stored. Each of these outcomes cancels the original method so it
 * cannot overwrite the stored target.
 */
package nrz.bettercam.client.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1675;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5498;
import net.minecraft.class_757;

import nrz.bettercam.client.CameraState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public class GameRendererMixin {

    @Shadow @Final private class_310 field_4015;

    @Inject(method = "updateCrosshairTarget", at = @At("HEAD"), cancellable = true)
    private void onUpdateCrosshairTarget(float tickDelta, CallbackInfo ci) {
        // If any condition fails, or method_1560 returns null below, nothing is cancelled and the
        // original update runs unchanged.
        if (field_4015.field_1690.method_31044() == class_5498.field_26665 
                && CameraState.shiftLock 
                && field_4015.field_1724 != null) {
            class_1297 entity = field_4015.method_1560();
            if (entity != null) {
                double blockInteractionRange = field_4015.field_1724.method_55754();
                double entityInteractionRange = field_4015.field_1724.method_55755();
                // The larger range makes the ray long enough for either kind of target; each hit
                // is later checked against its own range.
                double reach = Math.max(blockInteractionRange, entityInteractionRange);
                
                class_243 cameraPos = field_4015.field_1773.method_19418().method_71156();
                class_243 playerEyePos = field_4015.field_1724.method_5836(tickDelta);
                double camToPlayerDist = cameraPos.method_1022(playerEyePos);
                // The ray starts at the camera, behind the player, so the camera-to-eye gap is
                // added: 4 blocks back with reach 4.5 gives an 8.5-block ray.
                double maxDistance = camToPlayerDist + reach;
                
                // Perform block raycast from camera using CameraState angles
                class_239 blockHitResult = raycastFromCamera(entity, maxDistance, tickDelta, false);
                
                // Use camera pos as the ray origin for entity raycasting
                double entityRaycastLimit = maxDistance;
                // Capping the entity search at the block hit keeps entities behind a wall from
                // being chosen: a wall 5 blocks from the camera on an 8.5-block ray caps the
                // search at 5.
                if (blockHitResult.method_17783() != class_239.class_240.field_1333) {
                    entityRaycastLimit = blockHitResult.method_17784().method_1022(cameraPos);
                }
                
                class_243 rotationVec = calculateRotationVector(CameraState.cameraPitch, CameraState.cameraYaw);
                class_243 targetPos = cameraPos.method_1031(
                    rotationVec.field_1352 * entityRaycastLimit, 
                    rotationVec.field_1351 * entityRaycastLimit, 
                    rotationVec.field_1350 * entityRaycastLimit
                );
                
                // The search box is the entity's box stretched along the ray and grown by 1 on
                // every side, so it covers any candidate near the ray.
                class_238 box = entity.method_5829()
                    .method_18804(rotationVec.method_1021(entityRaycastLimit))
                    .method_1009(1.0, 1.0, 1.0);
                
                // The last argument is the squared limit, since the search compares squared
                // distances; candidates must fail method_7325 and pass method_5863.
                class_3966 entityHitResult = class_1675.method_18075(
                    entity,
                    cameraPos,
                    targetPos,
                    box,
                    e -> !e.method_7325() && e.method_5863(),
                    entityRaycastLimit * entityRaycastLimit
                );
                
                // Check if entity hit is within player's entity reach
                if (entityHitResult != null) {
                    // Distance is measured from the eyes, not the camera, so the camera offset
                    // never adds reach: a hit 7 blocks from a camera 4 blocks behind the player is
                    // about 3 from the eyes.
                    double entityDistToPlayer = entityHitResult.method_17784().method_1022(playerEyePos);
                    if (entityDistToPlayer <= entityInteractionRange) {
                        this.field_4015.field_1692 = entityHitResult.method_17782();
                        this.field_4015.field_1765 = entityHitResult;
                        ci.cancel();
                        return;
                    }
                }
                
                // Check if block hit is within player's block reach
                if (blockHitResult.method_17783() != class_239.class_240.field_1333) {
                    // Same eye-based check for blocks, using the block range rather than the
                    // larger combined reach.
                    double blockDistToPlayer = blockHitResult.method_17784().method_1022(playerEyePos);
                    if (blockDistToPlayer <= blockInteractionRange) {
                        this.field_4015.field_1765 = blockHitResult;
                        this.field_4015.field_1692 = null;
                        ci.cancel();
                        return;
                    }
                }
                
                // Both misses or out of reach
                class_243 missPos = cameraPos.method_1019(rotationVec.method_1021(maxDistance));
                // A miss still stores a non-null result built at that point, and field_1692 is
                // cleared so no stale entity remains targeted.
                this.field_4015.field_1765 = class_3965.method_17778(missPos, class_2350.field_11036, class_2338.method_49638(missPos));
                this.field_4015.field_1692 = null;
                ci.cancel();
            }
        }
    }

    /**
     * Performs a block raycast from the camera position using the current CameraState angles
     */
    @Unique
    private class_239 raycastFromCamera(class_1297 entity, double maxDistance, float tickDelta, boolean includeFluids) {
        // Camera position and direction are rebuilt the same way as in the caller, so this ray and
        // the entity ray share an origin and direction.
        class_243 cameraPos = field_4015.field_1773.method_19418().method_71156();
        class_243 rotationVec = calculateRotationVector(CameraState.cameraPitch, CameraState.cameraYaw);
        class_243 targetPos = cameraPos.method_1031(
            rotationVec.field_1352 * maxDistance,
            rotationVec.field_1351 * maxDistance,
            rotationVec.field_1350 * maxDistance
        );
        
        // The caller passes false for includeFluids, which selects field_1348 as the fluid mode.
        return entity.method_73183().method_17742(new class_3959(
            cameraPos, 
            targetPos, 
            class_3959.class_3960.field_17559, 
            includeFluids ? class_3959.class_242.field_1347 : class_3959.class_242.field_1348, 
            entity
        ));
    }

    @Unique
    private class_243 calculateRotationVector(float pitch, float yaw) {
        // Converts degrees to radians; yaw is negated before use.
        float pitchRad = pitch * 0.017453292f;
        float yawRad = -yaw * 0.017453292f;
        float cosYaw = class_3532.method_15362(yawRad);
        float sinYaw = class_3532.method_15374(yawRad);
        float cosPitch = class_3532.method_15362(pitchRad);
        float sinPitch = class_3532.method_15374(pitchRad);
        // Returns a unit vector: pitch 0, yaw 0 gives (0, 0, 1); pitch 90 gives (0, -1, 0),
        // pointing straight down.
        return new class_243(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }
}
