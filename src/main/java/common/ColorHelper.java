package common;

/** Marker for a role of MainActivity; DialogManager's helper fields and its listeners hold it. */
public interface ColorHelper {
}
