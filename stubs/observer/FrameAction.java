// Stand-in for a LiveData observer (FrameAction): compile-only, no job reaches it.
package observer;

public class FrameAction {
}
