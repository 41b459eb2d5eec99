// Stand-in for CameraX's androidx.camera.core.UseCase (no camera device under this build).
package androidx.camera.core;

public abstract class UseCase {
}
