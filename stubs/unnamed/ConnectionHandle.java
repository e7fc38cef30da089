package unnamed;

/** Stand-in for a network library's connection handle (not served here): only AppHelpers' abstract factory names it; no job reaches it. */
public class ConnectionHandle {
}
