package unnamed;

public final class DataHolder {
    public NavDeepLinkBuilder value;

    public DataHolder() {
    }
}
