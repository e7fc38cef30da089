package unnamed;

/** Stand-in for Firebase data transport's Priority (not served here). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
