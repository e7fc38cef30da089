package unnamed;

/** Stand-in for Firebase data transport's upload step (not served here): the transport context it uploads. */
public final class UploadTask {
    public ContextHolder contextHolder;
}
