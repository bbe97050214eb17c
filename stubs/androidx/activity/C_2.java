// Stand-in for AndroidX EdgeToEdge's dark-mode test: true when the Resources' configuration is in night mode.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import lambdas.UnaryFunction;

public final class C_2 implements UnaryFunction {
    public static final C_2 d = new C_2();

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
