package unnamed;

/** A value passed through SubwayNotiCoroutine's last case unchanged. */
public final class ResultHolder {
}
