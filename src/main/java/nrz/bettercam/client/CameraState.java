/*
 * Mutable static shift-lock flag and camera angles, shared process-wide without synchronization.
 */
package nrz.bettercam.client;

public class CameraState {
    public static boolean shiftLock;
    public static float cameraPitch, cameraYaw;
}
