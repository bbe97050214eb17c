// Stand-in for an animated drawable (AnimatedDrawable): compile-only, no job reaches it.
package drawable;

import java.util.ArrayList;

public class AnimatedDrawable {
    public ArrayList callbacks;
}
