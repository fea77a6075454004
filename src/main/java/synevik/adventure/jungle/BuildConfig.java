package synevik.adventure.jungle;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
