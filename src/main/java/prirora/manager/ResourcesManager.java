/*
 * Holds one shared set of engine handles and loaded assets, which every scene reads through
 * getInstance(). prepareManager must run first, because each loader reads activity or engine to
 * reach the texture, font, sound and asset managers. Each graphics loader builds a bitmap atlas,
 * cuts one-row tiled regions from PNGs under gfx/ and uploads the atlas. The menu and level-select
 * atlases can later be freed and re-uploaded without rebuilding their regions. loadGameResources
 * also stores the chosen level's line from level/levels.txt in level, which GameScene turns into
 * ground and blocks.
 */
package prirora.manager;

import android.graphics.Typeface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import prirora.activity.GameActivity;
import prirora.scene.GameScene;
import prirora.scene.LevelSelectScene;

public class ResourcesManager {

	/**
	 * Created eagerly when the class loads; its engine handles stay null until prepareManager
	 * fills them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	// Set by the scenes; gameScene is null outside play.
	public GameScene gameScene;
	public LevelSelectScene lvlSelectScene;

	public boolean storeOpened;

	// The dialog's buttons sit 400 px below its panel's centre: a tall panel keeps them on screen.
	public float dialogrectwidth = 500;
	public float dialogrectheight = 700;

	// Line lvl of level/levels.txt, set by loadGameResources(lvl).
	public String level;

	public Font font;
	public Sound bubble_sound;
	public Sound boss_sound;

	private BitmapTextureAtlas splashTextureAtlas, loadingTextureAtlas, menuTextureAtlas,
			sharedTextureAtlas, levelSelectTextureAtlas, gameTextureAtlas;

	public ITiledTextureRegion splash_region, loading_region, play_region, confirmbutton_region,
			cancelbutton_region, level_region, reset_region;

	public ITiledTextureRegion player_region, ground_region, bonus_region, brick_region,
			bullet_region, left_region, right_region, jump_region, fire_region, resume_region,
			levels_region;

	/**
	 * SplashScene reads splash_region, so this must run before that scene is created.
	 */
	public void loadSplashScreen() {
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 600, 300);
		splash_region = tiled(splashTextureAtlas, "splash", 1);
		splashTextureAtlas.load();
	}

	/**
	 * Frees the texture and drops the region, so loadSplashScreen has to run again before another
	 * splash sprite can be made.
	 */
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		splash_region = null;
	}

	public void loadLoadingBack() {
		loadingTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 900, 60);
		loading_region = tiled(loadingTextureAtlas, "loading", 3);
		loadingTextureAtlas.load();
	}

	public void LoadSounds() {
		bubble_sound = sound("bubble.wav");
	}

	public void LoadFonts() {
		font = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 256, 256,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40);
		font.load();
	}

	/**
	 * Builds the atlas and region once. Later visits call loadMenuTextures and unloadMenuTextures,
	 * which re-upload or free this same atlas while play_region stays valid. Calling
	 * loadMenuTextures before this method would fail on a null atlas.
	 */
	public void loadMenuResources() {
		menuTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 720, 100);
		play_region = tiled(menuTextureAtlas, "menu/play", 3);
		loadMenuTextures();
	}

	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	public void loadSharedGraphics() {
		sharedTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 600, 160);
		confirmbutton_region = tiled(sharedTextureAtlas, "shared/confirm", 3);
		cancelbutton_region = tiled(sharedTextureAtlas, "shared/cancel", 3);
		sharedTextureAtlas.load();
	}

	/**
	 * Same pattern as the menu: the level and reset regions are built once, and the other two
	 * methods only upload or free the atlas.
	 */
	public void loadLevelSelectGraphics() {
		levelSelectTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 540, 144);
		level_region = tiled(levelSelectTextureAtlas, "level/level", 3);
		reset_region = tiled(levelSelectTextureAtlas, "level/reset", 3);
		loadLevelSelect();
	}

	public void loadLevelSelect() {
		levelSelectTextureAtlas.load();
	}

	public void unloadLevelSelectTextures() {
		levelSelectTextureAtlas.unload();
	}

	public void loadGameResources(int lvl) {
		gameTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024);
		player_region = tiled(gameTextureAtlas, "game/player", 1);
		ground_region = tiled(gameTextureAtlas, "game/ground", 1);
		bonus_region = tiled(gameTextureAtlas, "game/bonus", 6);
		brick_region = tiled(gameTextureAtlas, "game/brick", 2);
		bullet_region = tiled(gameTextureAtlas, "game/bullet", 4);
		left_region = tiled(gameTextureAtlas, "game/left", 3);
		right_region = tiled(gameTextureAtlas, "game/right", 3);
		jump_region = tiled(gameTextureAtlas, "game/jump", 3);
		fire_region = tiled(gameTextureAtlas, "game/fire", 3);
		resume_region = tiled(gameTextureAtlas, "game/resume", 3);
		levels_region = tiled(gameTextureAtlas, "game/levels", 3);
		gameTextureAtlas.load();

		try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets()
				.open("level/levels.txt")))) {
			// Skips lvl - 1 lines so that the next read returns line lvl, counting from 1. For lvl
			// 3, two lines are dropped and the third is kept.
			for (int i = 1; i < lvl; i++) {
				reader.readLine();
			}
			// If the file has fewer than lvl lines, this stores null and GameScene's createLevel
			// would then fail on it.
			level = reader.readLine();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Each boss loader replaces boss_sound; the earlier Sound is not released by this class.
	 */
	public void loadBoss12Sounds() {
		boss_sound = sound("boss12.wav");
	}

	public void loadBoss34Sounds() {
		boss_sound = sound("boss34.wav");
	}

	public void loadBoss5Sounds() {
		boss_sound = sound("boss5.wav");
	}

	public void loadBoss6Sounds() {
		boss_sound = sound("boss6.wav");
	}

	public void loadBoss78Sounds() {
		boss_sound = sound("boss78.wav");
	}

	public void unloadScene(Scene scene) {
		scene.detachChildren();
	}

	private ITiledTextureRegion tiled(BitmapTextureAtlas atlas, String file, int columns) {
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, "gfx/"
				+ file + ".png", 0, 0, columns, 1);
	}

	/**
	 * On IOException it prints the trace and returns null, so bubble_sound and boss_sound may be
	 * null.
	 */
	private Sound sound(String file) {
		try {
			return SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sfx/" + file);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Must be called before any load method or scene creation, since both read these four fields.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera,
			VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
