/*
 * Runs one level. createScene builds a Box2D world, the ground and blocks from
 * resourcesManager.level, the player, a pool of three bullets, the on-screen controls and a pause
 * menu. A contact listener sorts each collision by height into the player's feet, the hits set or
 * a bullet bounce, and the block subclasses read hits when they collide. HUD buttons and keys both
 * go through onKeyPressed. onManagedUpdate applies a held run and detects a fall or the last
 * column, after which leave swaps scenes on a one-second timer. disposeScene resets the shared
 * camera and clears resourcesManager.gameScene before each swap.
 */
package prirora.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.util.HashSet;
import java.util.Set;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

import prirora.base.BaseScene;
import prirora.manager.SceneManager;
import prirora.manager.SceneManager.SceneType;
import prirora.object.BlockBase;
import prirora.object.BlockBonus;
import prirora.object.DestroyableBlock;
import prirora.object.FlameBullet;
import prirora.object.Player;

/**
 * A level from ResourcesManager.level, a character a 64 px column (see levels.txt). createScene runs
 * before this class's own fields are set, so none has an initializer.
 */
public class GameScene extends BaseScene {

	public Player player;

	public boolean levelFinished;

	public PhysicsWorld physicsWorld;

	private int lvl;

	private HUD hud;

	private Scene pauseMenu;

	// -1 or 1 while a run button is held
	private int run;

	private FlameBullet[] bullets;

	// Bodies that the player hit from below
	private Set<Body> hits;

	public GameScene(int lvl) {
		super(lvl);
		this.lvl = lvl;
	}

	@Override
	public void createScene() {
		resourcesManager.gameScene = this;
		hits = new HashSet<Body>();
		physicsWorld = new PhysicsWorld(new Vector2(0, -20), false);
		registerUpdateHandler(physicsWorld);
		createLevel(resourcesManager.level);

		// Starts at x 32, the centre of column 0, standing over the first ground tile.
		player = new Player(32, 96, resourcesManager.player_region, vbom, physicsWorld);
		attachChild(player);
		camera.setChaseEntity(player);

		// A fixed pool: fire reuses the first free bullet, so at most three fly at once.
		bullets = new FlameBullet[3];
		FixtureDef bulletFixture = PhysicsFactory.createFixtureDef(1, 0, 0);
		for (int i = 0; i < bullets.length; i++) {
			bullets[i] = new FlameBullet(0, 0, resourcesManager.bullet_region, vbom, physicsWorld,
					bulletFixture) {
				@Override
				public void update() {
					// A visible bullet is retired once a wall slows it below 1 m/s, or once it is
					// more than half a screen width from the camera centre, that is, out of view.
					if (isVisible() && canUpdate() && (Math.abs(body.getLinearVelocity().x) < 1
							|| Math.abs(getX() - camera.getCenterX()) > camera.getWidth() / 2)) {
						deactivateBullet();
					}
				}
			};
			attachChild(bullets[i]);
		}
		physicsWorld.setContactListener(new ContactListener() {
			public void beginContact(Contact contact) {
				// Called in both orders so that touch can treat either fixture's body as the one
				// being tested.
				touch(contact.getFixtureA().getBody(), contact.getFixtureB().getBody());
				touch(contact.getFixtureB().getBody(), contact.getFixtureA().getBody());
			}

			// Both bodies are removed because either could be the one the player stood on;
			// removing a body that is not in the set does nothing.
			public void endContact(Contact contact) {
				player.feet.remove(contact.getFixtureA().getBody());
				player.feet.remove(contact.getFixtureB().getBody());
			}

			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			public void postSolve(Contact contact, ContactImpulse impulse) {
			}
		});

		hud = new HUD();
		// Only the two run buttons pass a direction; the fire and jump buttons pass 0 and leave
		// run alone.
		control(100, resourcesManager.left_region, KeyEvent.KEYCODE_DPAD_LEFT, -1);
		control(260, resourcesManager.right_region, KeyEvent.KEYCODE_DPAD_RIGHT, 1);
		control(940, resourcesManager.fire_region, KeyEvent.KEYCODE_DPAD_CENTER, 0);
		control(1100, resourcesManager.jump_region, KeyEvent.KEYCODE_DPAD_UP, 0);
		camera.setHUD(hud);

		pauseMenu = new Scene();
		ButtonSprite resume = new ButtonSprite(camera.getWidth() / 2, 420,
				resourcesManager.resume_region, vbom, new ButtonSprite.OnClickListener() {
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						clearChildScene();
						camera.setHUD(hud);
					}
				});
		ButtonSprite levels = new ButtonSprite(camera.getWidth() / 2, 280,
				resourcesManager.levels_region, vbom, new ButtonSprite.OnClickListener() {
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						// Disposes first, so the camera is reset and gameScene is cleared before
						// level select loads.
						disposeScene();
						SceneManager.getInstance().loadLevelSelectScene(engine);
					}
				});
		pauseMenu.attachChild(resume);
		pauseMenu.attachChild(levels);
		pauseMenu.registerTouchArea(resume);
		pauseMenu.registerTouchArea(levels);
	}

	// A static body a run of ground, a BlockBase a ground tile
	private void createLevel(String level) {
		FixtureDef fixture = PhysicsFactory.createFixtureDef(0, 0, 0.5f);
		Body lineBody = null;
		for (int col = 0; col < level.length(); col++) {
			char c = level.charAt(col);
			if (c == '_') {
				lineBody = null;
				continue;
			}
			// This starts a ground run. end is the next '_' or the end of the line, and one static
			// box spans columns col to end - 1. For "###?##b###B##__#####", the first run is
			// columns 0 to 12, so end is 13, the centre x is (0 + 13) * 32 = 416 px and the width
			// is 13 * 64 = 832 px.
			if (lineBody == null) {
				int end = level.indexOf('_', col);
				end = end < 0 ? level.length() : end;
				lineBody = PhysicsFactory.createBoxBody(physicsWorld, (col + end) * 32, 32,
						(end - col) * 64, 64, BodyDef.BodyType.StaticBody, fixture);
				lineBody.setUserData("ground");
			}
			// Each tile records its column and the run body under it, so all tiles of one run
			// share a single body.
			BlockBase ground = new BlockBase(col * 64 + 32, 32, resourcesManager.ground_region, vbom);
			ground.column = col;
			ground.lineBody = lineBody;
			attachChild(ground);
			// Bonus and brick blocks sit at y 224, three tiles above the ground row at 32.
			if (c == '?') {
				attachChild(new BlockBonus(col * 64 + 32, 224, resourcesManager.bonus_region, vbom,
						physicsWorld, fixture) {
					@Override
					public void Collided() {
						// remove both tests and consumes the hit, so a block reacts once per hit
						// from below and ignores side or top contacts.
						if (hits.remove(body)) {
							afterCollision();
						}
					}
				});
			} else if (c == 'b' || c == 'B') {
				DestroyableBlock brick = new DestroyableBlock(col * 64 + 32, 224,
						resourcesManager.brick_region, vbom, physicsWorld, fixture) {
					@Override
					public void Collided() {
						if (hits.remove(body)) {
							afterCollision(type == 1);
						}
					}
				};
				// 'B' gives type 1, which afterCollision receives as true; the type also picks the
				// brick's frame.
				brick.type = c == 'B' ? 1 : 0;
				brick.setCurrentTileIndex(brick.type);
				attachChild(brick);
			}
		}
	}

	// The player stands on what is below and hits what is above; a bullet bounces
	private void touch(Body body, Body other) {
		// Positions are in metres. The player at 96 px is 3 m, over ground centred at 1 m, so
		// below is 2 and the ground joins feet. Jumping to 5 m under a block at 7 m gives -2, and
		// the block joins hits. Differences within 1.5 m either way are side contacts and are
		// ignored.
		float below = body.getPosition().y - other.getPosition().y;
		if (body == player.body && below > 1.5f) {
			player.feet.add(other);
		} else if (body == player.body && below < -1.5f) {
			hits.add(other);
		} else if ("bullet".equals(body.getUserData()) && below > 0) {
			body.setLinearVelocity(body.getLinearVelocity().x, 8);
		}
	}

	// Touch-down acts as the key; a run button runs while held
	private void control(float x, ITiledTextureRegion region, final int keyCode,
			final int direction) {
		ButtonSprite button = new ButtonSprite(x, 80, region, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				if (pSceneTouchEvent.isActionDown()) {
					// Only touch-down sends the key, so one tap gives one jump or one shot. The
					// event is null here, and onKeyPressed never reads it.
					onKeyPressed(keyCode, null);
				}
				if (direction != 0) {
					// While the button is held, run stays set and onManagedUpdate applies it every
					// frame; releasing sets run back to 0.
					run = isPressed() ? direction : 0;
				}
				return true;
			}
		};
		hud.attachChild(button);
		hud.registerTouchArea(button);
	}

	private void fire() {
		for (FlameBullet bullet : bullets) {
			// A free bullet is one that is hidden and able to update; when all three are in use,
			// nothing fires.
			if (!bullet.isVisible() && bullet.canUpdate()) {
				bullet.initVelocity = player.facing * 15;
				// The bullet spawns 2 m ahead of the player on its facing side, at the player's
				// height, moving 15 m/s that way.
				bullet.body.setTransform(player.body.getPosition().x + player.facing * 2,
						player.body.getPosition().y, 0);
				bullet.body.setActive(true);
				bullet.body.setLinearVelocity(bullet.initVelocity, 0);
				bullet.setVisible(true);
				return;
			}
		}
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Applied before super so that this frame's physics step already uses the run speed.
		if (run != 0) {
			player.run(run);
		}
		super.onManagedUpdate(pSecondsElapsed);

		// Falling below y 0 through a gap kills the player once; dead and levelFinished stop this
		// from repeating while the timer runs.
		if (!player.dead && !levelFinished && player.getY() < 0) {
			player.dead = true;
			leave(false);
		}
		// The last column: for a 20-character level, an x at or above 19 * 64 = 1216 px finishes
		// it.
		if (!levelFinished && player.getX() >= (resourcesManager.level.length() - 1) * 64) {
			levelFinished = true;
			SharedPreferences levels = activity.getSharedPreferences("levels",
					Context.MODE_PRIVATE);
			// Unlocks the next level, capped at 80, and never lowers a higher saved value.
			// Finishing level 1 with nothing saved stores max(1, 2) = 2.
			levels.edit().putInt("unlocked", Math.max(levels.getInt("unlocked", 1), Math.min(lvl + 1, 80)))
					.commit();
			resourcesManager.activity.loadInterstitial();
			leave(true);
		}
	}

	private void leave(final boolean toLevelSelect) {
		// The timer sits on the engine, not the scene, so it still fires after this scene is
		// replaced; it unregisters itself so that it runs only once.
		engine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
				engine.unregisterUpdateHandler(pTimerHandler);
				disposeScene();
				if (toLevelSelect) {
					SceneManager.getInstance().loadLevelSelectScene(engine);
				} else {
					SceneManager.getInstance().restartGameScene(engine, lvl);
				}
			}
		}));
	}

	public void pauseScene() {
		camera.setHUD(null);
		// The camera chases the player, so the menu is moved to the camera's lower-left corner to
		// appear on screen.
		pauseMenu.setPosition(camera.getXMin(), camera.getYMin());
		setChildScene(pauseMenu);
	}

	@Override
	public void onBackKeyPressed() {
		pauseScene();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		camera.setHUD(null);
		camera.setChaseEntity(null);
		// Recentres the camera on the first screen, for example (600, 352) for a 1200 by 704
		// camera, so the next scene starts unscrolled.
		camera.setCenter(camera.getWidth() / 2, camera.getHeight() / 2);
		resourcesManager.gameScene = null;
	}

	@Override
	public boolean onKeyPressed(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			player.run(-1);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			player.run(1);
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			player.jump();
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			fire();
			break;
		}
		return false;
	}
}
