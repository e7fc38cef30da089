package unnamed;

/** SubwayUtils' line and map helpers under another name (getMapAssetPath, getLineColorRes...). */
public abstract class LineUtils extends SubwayUtils {
}
