/*
 * Base for every game scene. Each constructor copies the engine, activity, vertex buffer manager
 * and camera from the ResourcesManager singleton into protected fields and then calls createScene,
 * so subclasses build their content with these already set. SceneManager works with scenes through
 * the abstract methods for scene type, back and other keys, and disposal.
 */
package prirora.base;

import android.app.Activity;
import android.view.KeyEvent;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import prirora.manager.ResourcesManager;
import prirora.manager.SceneManager;

public abstract class BaseScene extends Scene
{
// ===========================================================
// Fields
// ===========================================================

protected ResourcesManager resourcesManager;
protected Engine engine;
protected Activity activity;
protected VertexBufferObjectManager vbom;
protected BoundCamera camera;

// ===========================================================
// Constructors
// ===========================================================

public BaseScene()
{
// The references are copied once, so the manager must be prepared before any scene is built, and
// later changes to its fields are not seen here.
this.resourcesManager = ResourcesManager.getInstance();
this.engine = resourcesManager.engine;
this.activity = resourcesManager.activity;
this.vbom = resourcesManager.vbom;
this.camera = resourcesManager.camera;

// Runs inside the superclass constructor, before the subclass's own field initialisers and
// constructor body, so subclass fields read in createScene still hold their defaults.
createScene();
}

/**
 * Takes the same steps as the no-argument constructor.
 */
public BaseScene(int x)
{
this.resourcesManager = ResourcesManager.getInstance();
this.engine = resourcesManager.engine;
this.activity = resourcesManager.activity;
this.vbom = resourcesManager.vbom;
this.camera = resourcesManager.camera;

createScene();
}

// ===========================================================
// Abstract Methods
// ===========================================================
abstract public void createScene();
abstract public void onBackKeyPressed();
abstract public SceneManager.SceneType getSceneType();
abstract public void disposeScene();
abstract public boolean onKeyPressed(int keyCode, KeyEvent event);
}
